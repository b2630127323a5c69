// Stand-in for true-sheet's host view (npm only, renamed package); it presents by state only.
package app.talnono;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;

import functions.LazyAction;

/**
 * The sheet as the JS side sees it: presents at a detent and hears of its content's size changes.
 */
public class SheetView extends ReactViewGroup implements RootViewDelegate {
    public final SheetController controller = new SheetController();

    public SheetView(Context context) {
        super(context);
    }

    /** Presents at the detent, then calls back. */
    public void present(int detentIndex, boolean dismissTop, LazyAction callback) {
        controller.presented = true;
        controller.dismissing = false;
        controller.currentDetentIndex = detentIndex;
        callback.invoke();
    }

    /** The sheet's content or container changed size: lay the sheet out again. */
    public void handleSizeChange() {
        requestLayout();
    }
}
