// Stand-in for Fresco's set of tracked pool and cache keys under a renamed name.
package app.pool;

import java.util.LinkedHashSet;

/**
 * An insertion-ordered set of keys.
 */
public class PoolKeySet extends LinkedHashSet<Object> {
}
