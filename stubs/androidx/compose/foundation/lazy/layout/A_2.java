// Compose foundation's LazyLayoutItemProvider under its shrunk name.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;

/** A LazyLayoutItemProvider; {@code e} is its lowered Item. */
public interface A_2 extends LazyLayoutItemProvider {
    default void e(int index, Object key, Composer composer, int changed) {
        Item(index, key, composer, changed);
    }
}
