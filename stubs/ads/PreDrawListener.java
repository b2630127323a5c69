// Stand-in for the platform's ViewTreeObserver.OnPreDrawListener under a renamed name.
package ads;

import android.view.ViewTreeObserver;

/** A pre-draw listener. */
public interface PreDrawListener extends ViewTreeObserver.OnPreDrawListener {
}
