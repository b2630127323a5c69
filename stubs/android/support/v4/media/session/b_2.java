// Stand-in for a shrunk helper that builds a shape's outline for a size, and @expo/ui's lowered shape content (`c`, body not in the tree), under the package the shrinker gave it.
package android.support.v4.media.session;

/** Builds outlines. */
public final class b_2 {
    private b_2() {
    }

    /** The outline of {@code shape} at the packed {@code size}, for the scope that draws it. */
    public static Object[] C(Object shape, long size, Object scope) {
        return new Object[] {shape, size};
    }

    /** A shape view's content; its body isn't in the tree, so nothing is composed. */
    public static void c(ads.ComposeChildRenderer renderer, expo.modules.ui.ShapeProps props, androidx.compose.runtime.Composer composer, int changed) {
    }
}
