/*
 * Runs one of two scroll actions on a SheetScrollObserver: id 0 nudges its scroll view, and any
 * other id calls restoreScrollPosition on it.
 */
package app.talnono;

import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewNudger implements Runnable {
  public final int id;
  public final SheetScrollObserver sheetView;

  public ScrollViewNudger(SheetScrollObserver observer, int id) {
    this.id = id;
    this.sheetView = observer;
  }

  @Override
  public final void run() {
    switch (this.id) {
      case 0:
        ViewGroup view = this.sheetView.scrollView;
        if (view != null) {
          // Scrolls down one pixel and then back up one, leaving the net position unchanged; a
          // null view, or one that is neither ScrollView nor NestedScrollView, is skipped.
          boolean isScrollView = view instanceof ScrollView;
          if (isScrollView) {
            ((ScrollView) view).smoothScrollBy(0, 1);
          } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).smoothScrollBy(0, 1);
          }
          if (isScrollView) {
            ((ScrollView) view).smoothScrollBy(0, -1);
          } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).smoothScrollBy(0, -1);
          }
        }
        return;
      default:
        SheetScrollObserver.restoreScrollPosition(this.sheetView);
        return;
    }
  }
}
