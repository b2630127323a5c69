// Stand-in for Kotlin's EmptyMap under its shrunk name (not reachable from Java under its own).
package app.collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** The empty map. */
public final class AnnotationScope {
    public static final Map<Object, Object> INSTANCE = MapsKt.emptyMap();

    private AnnotationScope() {
    }
}
