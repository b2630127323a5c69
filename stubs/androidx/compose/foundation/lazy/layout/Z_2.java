// Compose foundation's LazySaveableStateHolder (internal) under its shrunk name: a SaveableStateHolder; the keys it composed, `C`.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import composable.ComposableContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import saveable.StateHolder;

import java.util.List;
import java.util.Map;

/**
 * The lazy layouts' saveable-state holder over a holder and a registry, restored from a map;
 * {@code C} holds the composed keys and {@code e} is its SaveableStateProvider.
 */
public class Z_2 implements StateHolder {
    public final SaveableStateHolder holder;
    public final Map<?, ?> restored;
    public final SaveableStateRegistry registry;
    public final w.K_2 C = new w.K_2();

    public Z_2(SaveableStateHolder holder, Map<?, ?> restored, SaveableStateRegistry registry) {
        this.holder = holder;
        this.restored = restored;
        this.registry = registry;
    }

    /** The holder as foundation builds it: parent registry, restored values, then the wrapped holder. */
    public Z_2(SaveableStateRegistry registry, Map<String, List<Object>> restored, SaveableStateHolder holder) {
        this(holder, restored, registry);
    }

    @Override
    public void SaveableStateProvider(Object key, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        holder.SaveableStateProvider(key, content, composer, changed);
    }

    @Override
    public void removeState(Object key) {
        holder.removeState(key);
    }

    public void e(Object key, ComposableContent content, Composer composer, int changed) {
        provide(key, content, composer, changed);
    }
}
