/*
 * Watches a WatchedView through a weak reference. setPreDrawCallback stores the callback, swaps a
 * fresh pre-draw listener onto the view's tree observer, and reposts drawRunnable to the view.
 * Both the listener and the runnable are built around this watcher.
 */
package ads;

import android.view.ViewTreeObserver;

import expo.modules.kotlin.jni.fabric.NativeStatePropsGetter;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class LayoutWatcher {

    /**
     * Weak, so the watcher does not keep the view alive; once the reference is cleared,
     * setPreDrawCallback only stores the callback.
     */
    public final WeakReference viewRef;
    public final NativeStatePropsGetter statePropsGetter;
    public Function1 callback;
    public PreDrawListener preDrawListener;
    public final DispatchTask drawRunnable;

    public LayoutWatcher(WatchedView view) {
        this.viewRef = new WeakReference(view);
        this.statePropsGetter = new NativeStatePropsGetter();
        this.drawRunnable = new DispatchTask(1, this);
    }

    public final void setPreDrawCallback(Function1 callback) {
        this.callback = callback;
        WatchedView view = (WatchedView) this.viewRef.get();
        if (view != null) {
            ViewTreeObserver treeObserver = view.getViewTreeObserver();
            // A dead observer is treated as none: no listener is added, but the runnable is still
            // posted.
            if (treeObserver == null || !treeObserver.isAlive()) {
                treeObserver = null;
            }

            if (treeObserver != null) {
                // Replace any listener registered by an earlier call
                PreDrawListener previousListener = this.preDrawListener;
                if (previousListener != null) {
                    treeObserver.removeOnPreDrawListener(previousListener);
                }

                this.preDrawListener = new PreDrawListener(0, this);
                treeObserver.addOnPreDrawListener(this.preDrawListener);
            }

            DispatchTask runnable = this.drawRunnable;
            // Removing before posting leaves at most one pending drawRunnable, however often this
            // is called.
            view.removeCallbacks(runnable);
            view.post(runnable);
        }
    }

}
