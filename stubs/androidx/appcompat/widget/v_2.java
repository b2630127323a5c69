// Compose runtime's ProvidedValue under a shrunk name (a final class, so held rather than extended).
package androidx.appcompat.widget;

import androidx.compose.runtime.ProvidedValue;

/** A composition-local value to provide. */
public final class v_2 {
    public final ProvidedValue<?> value;

    public v_2(ProvidedValue<?> value) {
        this.value = value;
    }
}
