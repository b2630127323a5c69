// Kotlin's empty map under a renamed holder (the alignment lines of a layout that has none).
package app.collections;

import java.util.Map;

/**
 * Shared empty collections.
 */
public final class EmptyCollections {
    public static final Map<Object, Object> EMPTY_MAP = kotlin.collections.MapsKt.emptyMap();

    private EmptyCollections() {
    }
}
