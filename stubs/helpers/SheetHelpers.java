// Stand-in for react-native-true-sheet's view helpers (npm only, renamed package).
package helpers;

import app.talnono.SheetView;

/**
 * Helpers the sheet's posted updates call.
 */
public final class SheetHelpers {
    private SheetHelpers() {
    }

    /**
     * Tells of the sheet's new size: the sheet is laid out again (true-sheet also moves the sheet
     * below it in its stack, a stack no stand-in keeps).
     */
    public static void notifySizeChange(SheetView view) {
        view.handleSizeChange();
    }
}
