// Stand-in for Compose runtime's ComposableLambdaImpl (Kotlin-internal, final) under its shrunk name `y0.c_2`.
package y0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * A composable lambda over a body, under the key its group is restarted with; {@code d} calls the
 * body with one argument.
 */
public final class c_2 {
    private final ComposableLambdaImpl lambda;

    public c_2(Object block, boolean tracked, int key) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    /** Invokes the body with {@code p1}, the composer and the changed flags. */
    public Object d(Object p1, Composer composer, int changed) {
        return lambda.invoke(p1, composer, changed);
    }
}
