/*
 * A view group whose own onLayout pass positions none of its children.
 */
package ads;

import android.content.Context;
import android.view.ViewGroup;

public final class NoOpLayoutGroup extends ViewGroup {
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public NoOpLayoutGroup(Context context) {
        super(context);
    }
}
