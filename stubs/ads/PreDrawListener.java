// Stand-in for expo-modules-core's merged pre-draw listener lambda (npm only), known by its kind.
package ads;

import android.view.ViewTreeObserver;

/**
 * A pre-draw listener; kind 0 serves a {@link LayoutWatcher}: on the first pre-draw it unregisters
 * itself and runs the watcher's posted task at once.
 */
public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final int kind;
    private final Object target;

    public PreDrawListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onPreDraw() {
        if (kind == 0) {
            LayoutWatcher watcher = (LayoutWatcher) target;
            Object view = watcher.viewRef.get();
            if (view instanceof android.view.View) {
                ((android.view.View) view).getViewTreeObserver().removeOnPreDrawListener(this);
            }
            watcher.drawRunnable.run();
        }
        return true;
    }
}
