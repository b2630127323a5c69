// Material 3's DatePickerKt under a renamed name: its private IconButtonWithTooltip, and a two-argument picker composable.
package material;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import vector.VectorIcon;

/** Date-picker pieces. */
public final class PickerWidgets {
    private PickerWidgets() {
    }

    /** The private {@code IconButtonWithTooltip(onClick, icon, description, modifier, enabled)}, called by reflection. */
    public static void iconButton(app.functions.LazyAction onClick, VectorIcon icon, String description, Modifier modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        try {
            Method m = DatePickerKt.class.getDeclaredMethod("IconButtonWithTooltip", Function0.class, ImageVector.class, String.class,
                    Modifier.class, boolean.class, Composer.class, int.class, int.class);
            m.setAccessible(true);
            m.invoke(null, onClick, icon.getImage(), description, modifier, enabled, composer, changed, defaults);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A two-argument picker composable whose target the code does not show; nothing is composed here. */
    public static void pickerContent(PickerOptions options, compose.PickerState state, Composer composer, int changed) {
    }
}
