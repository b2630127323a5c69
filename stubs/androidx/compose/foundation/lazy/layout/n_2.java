// Compose foundation's LazyLayoutItemContentFactoryKt under its shrunk name: its private SkippableItem.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** The item-content factory's statics. */
public final class n_2 {
    private n_2() {
    }

    /** The private {@code SkippableItem(itemProvider, key, index, contentKey)} composable, called by reflection. */
    public static void f(LazyLayoutItemProvider itemProvider, Object key, int index, Object contentKey, Composer composer, int changed) {
        try {
            Method m = LazyLayoutItemContentFactoryKt.class.getDeclaredMethod("SkippableItem-JVlU9Rs",
                    LazyLayoutItemProvider.class, Object.class, int.class, Object.class, Composer.class, int.class);
            m.setAccessible(true);
            m.invoke(null, itemProvider, key, index, contentKey, composer, changed);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
