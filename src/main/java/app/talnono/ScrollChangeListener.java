/*
 * Watches a view for vertical scrolling and, through the observer's scroll delegate and its sheet,
 * writes -1 into the sheet controller's cachedScrollOffset.
 */
package app.talnono;

import android.view.View;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
  public final SheetScrollObserver owner;

  public ScrollChangeListener(SheetScrollObserver owner) {
    this.owner = owner;
  }

  @Override
  public final void onScrollChange(
      View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // Horizontal-only changes are ignored, and a missing delegate or sheet at either step ends the
    // call with no effect.
    if (scrollY != oldScrollY) {
      RangeProvider rangeProvider = this.owner.scrollDelegate;
      if (rangeProvider != null) {
        RootViewDelegate sheetDelegate = ((SheetRootView) rangeProvider).sheetDelegate;
        if (sheetDelegate != null) {
          ((SheetView) sheetDelegate).controller.cachedScrollOffset = -1;
        }
      }
    }
  }
}
