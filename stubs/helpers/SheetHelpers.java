// Stand-in for react-native-true-sheet's view helpers (npm only, renamed package).
package helpers;

import app.talnono.SheetView;

/**
 * Helpers the sheet's posted updates call.
 */
public final class SheetHelpers {
    private SheetHelpers() {
    }

    /** Tells the sheet that its size changed, so it is laid out again. */
    public static void notifySizeChange(SheetView view) {
        view.handleSizeChange();
    }
}
