// Stand-in for a shrunk helper that builds a shape's outline for a size, under the package the shrinker gave it.
package android.support.v4.media.session;

/** Builds outlines. */
public final class b_2 {
    private b_2() {
    }

    /** The outline of {@code shape} at the packed {@code size}, for the scope that draws it. */
    public static Object[] C(Object shape, long size, Object scope) {
        return new Object[] {shape, size};
    }
}
