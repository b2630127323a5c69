// Compose foundation's TextLinkScope (internal) under a renamed name: its private StyleAnnotation.
package textlayout;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.Composer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/** Holds a TextLinkScope; {@link #content} is its private StyleAnnotation composable, called by reflection. */
public final class KeyedContentHost {
    public final TextLinkScope scope;

    public KeyedContentHost(TextLinkScope scope) {
        this.scope = scope;
    }

    public void content(Object[] keys, Function1 block, Composer composer, int changed) {
        try {
            Method m = TextLinkScope.class.getDeclaredMethod("StyleAnnotation", Object[].class, Function1.class, Composer.class, int.class);
            m.setAccessible(true);
            m.invoke(scope, keys, block, composer, changed);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
