// Stand-in for Kotlin's MapsKt under its shrunk name.
package app.collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map builders: they delegate to Kotlin's. */
public final class MapBuilderKt {
    private MapBuilderKt() {
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
