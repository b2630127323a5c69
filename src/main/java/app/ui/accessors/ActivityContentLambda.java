/*
 * Adapts an Activity into a two-argument function: invoke casts its first argument to a Composer
 * and passes it, with the stored activity and g_2.H(1), to HashBuilder.content.
 */
package app.ui.accessors;

import android.app.Activity;

import hashing.HashBuilder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g_2;

import kotlin.jvm.functions.Function2;

public final class ActivityContentLambda implements Function2 {
    public final int id;
    public final Activity activity;

    public ActivityContentLambda(Activity activity, int changed, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // Both branches make the same call, so the result does not depend on id.
        switch (this.id) {
            case 0:
                HashBuilder.content(activity, (Composer) composer, g_2.H(1));
                return hf.r.a;
            default:
                HashBuilder.content(activity, (Composer) composer, g_2.H(1));
                return hf.r.a;
        }
    }
}
