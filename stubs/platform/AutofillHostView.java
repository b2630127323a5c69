// Stand-in for the Compose host view that takes part in autofill, under a renamed name.
package platform;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view group that hosts content and takes part in autofill.
 */
public class AutofillHostView extends FrameLayout {
    public AutofillHostView(Context context) {
        super(context);
    }
}
