// Compose foundation's LazySaveableStateHolder (internal) under its shrunk name: a registry over restored values and a holder.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.List;
import java.util.Map;

/** The lazy layouts' saveable-state holder over a parent registry, restored values and a holder. */
public class Z_2 {
    public final SaveableStateRegistry registry;
    public final Map<String, List<Object>> restored;
    public final SaveableStateHolder holder;

    public Z_2(SaveableStateRegistry registry, Map<String, List<Object>> restored, SaveableStateHolder holder) {
        this.registry = registry;
        this.restored = restored;
        this.holder = holder;
    }
}
