// Stand-in for a shrinker-merged callback of Fresco whose int kind picks its role, under a renamed name.
package app.callback;

/**
 * A callback whose {@code kind} selects its role.
 */
public class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
