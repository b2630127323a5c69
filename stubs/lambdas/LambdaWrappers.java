// Compose runtime's rememberComposableLambda under a renamed name, called as the lowered code does (key, body, composer).
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Remembers composable lambdas. */
public final class LambdaWrappers {
    private LambdaWrappers() {
    }

    /** The tracked composable lambda over {@code block}, remembered under {@code key} (both static: changed 54). */
    public static ComposableLambda wrap(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
