// Compose foundation's LazySaveableStateHolder (internal) under its shrunk name: the keys it composed, `C`.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

/** A saveable-state holder over a holder and a registry, restored from a map; {@code C} holds the composed keys. */
public class Z_2 {
    public final SaveableStateHolder holder;
    public final Map<?, ?> restored;
    public final SaveableStateRegistry registry;
    public final w.K_2 C = new w.K_2();

    public Z_2(SaveableStateHolder holder, Map<?, ?> restored, SaveableStateRegistry registry) {
        this.holder = holder;
        this.restored = restored;
        this.registry = registry;
    }
}
