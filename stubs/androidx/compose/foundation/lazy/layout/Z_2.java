// Compose foundation's LazySaveableStateHolder (internal) under its shrunk name: a SaveableStateHolder.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import composable.ComposableContent;
import saveable.StateHolder;

/** The lazy layouts' saveable-state holder; {@code e} is its SaveableStateProvider. */
public interface Z_2 extends StateHolder {
    default void e(Object key, ComposableContent content, Composer composer, int changed) {
        provide(key, content, composer, changed);
    }
}
