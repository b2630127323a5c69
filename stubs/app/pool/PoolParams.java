// Stand-in for a shrinker-merged pool helper of Fresco whose int kind picks its role, under a renamed name.
package app.pool;

/**
 * A pool helper whose {@code kind} selects its role.
 */
public class PoolParams {
    public final int kind;

    public PoolParams(int kind) {
        this.kind = kind;
    }
}
