// Stand-in for true-sheet's root view (npm only, renamed package): the sheet's views report to it.
package app.talnono;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;

/**
 * Holds the sheet's content: it keeps the container's height and tells its sheet of size changes.
 */
public class SheetRootView extends ReactViewGroup implements BillingConstants, ContentViewDelegate, RangeProvider {
    public int containerHeight;
    public RootViewDelegate sheetDelegate;

    public SheetRootView(Context context) {
        super(context);
    }

    /** Makes this root view the content view's delegate. */
    public void attachContentView(TrueSheetContentView contentView) {
        contentView.setDelegate(this);
    }
}
