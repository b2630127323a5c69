// Stand-in for true-sheet's scroll view observer (npm only, renamed package).
package app.talnono;

import android.view.ViewGroup;

/**
 * Watches the sheet's scroll view and puts it back where it was.
 */
public class SheetScrollObserver {
    public ViewGroup scrollView;
    public RangeProvider scrollDelegate;
    public int savedScrollY;

    public static void restoreScrollPosition(SheetScrollObserver observer) {
        if (observer.scrollView != null) {
            observer.scrollView.scrollTo(0, observer.savedScrollY);
        }
    }
}
