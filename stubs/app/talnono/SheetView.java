// Stand-in for true-sheet's host view (npm only, renamed package); it presents by state only.
package app.talnono;

import android.content.Context;

import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.views.view.ReactViewGroup;

import kotlin.jvm.functions.Function0;

/**
 * The sheet as the JS side sees it: presents at a detent and hears of its content's size changes.
 */
public class SheetView extends ReactViewGroup implements RootViewDelegate {
    public final SheetController controller = new SheetController();
    /** Where the sheet's events go; set by its view manager, none before. */
    public EventDispatcher eventDispatcher;
    /** The detent to present at once mounted; -1 for none. */
    public int initialDetentIndex = -1;
    /** Set while a layout update of the sheet is posted and not run yet. */
    public boolean layoutUpdatePending;

    public SheetView(Context context) {
        super(context);
        controller.setDelegate(this);
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    /** Presents at the detent, then calls back. */
    public void present(int detentIndex, boolean dismissTop, Function0<?> callback) {
        controller.presented = true;
        controller.dismissing = false;
        controller.currentDetentIndex = detentIndex;
        callback.invoke();
    }

    /** Dismisses the sheet, then calls back. */
    public void dismiss(boolean animated, Function0<?> callback) {
        controller.presented = false;
        controller.dismissing = false;
        controller.currentDetentIndex = -1;
        callback.invoke();
    }

    /** The sheet's content or container changed size: lay the sheet out again. */
    public void handleSizeChange() {
        requestLayout();
    }
}
