/*
 * A plain View subclass that adds only the context constructor.
 */
package ads;

import android.content.Context;
import android.view.View;

public final class EmptyView extends View {
    public EmptyView(Context context) {
        super(context);
    }
}
