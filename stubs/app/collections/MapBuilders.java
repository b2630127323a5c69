// Stand-in for Kotlin's MapsKt (mapOf of several pairs) under a renamed name.
package app.collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map builders: they delegate to Kotlin's. */
public final class MapBuilders {
    private MapBuilders() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
