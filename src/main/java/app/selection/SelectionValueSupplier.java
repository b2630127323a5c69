/*
 * Reads a state holder on demand and returns its current value in one of a few forms, chosen by
 * kind. Kinds 0 and 1 copy a packed PointOffset, kinds 2 to 8 box a float, kinds 9 and 10 report
 * whether the value is above zero, and higher kinds return the float with a fallback when state is
 * null.
 */
package app.selection;

import androidx.compose.runtime.P0_2;

import app.animation.Vector2D;
import app.functions.LazyAction;
import app.geometry.PointOffset;

public final class SelectionValueSupplier implements LazyAction {

    /**
     * Kinds 0 to 8 read state without a null check, so they need a non-null state. Kinds 9 and
     * above accept null.
     */
    public final int kind;
    public final P0_2 state;

    public SelectionValueSupplier(P0_2 p02, int kind) {
        this.kind = kind;
        this.state = p02;
    }

    @Override
    public final Object invoke() {
        // value starts at 0, so kinds 12 and above return 0 when state is null.
        float value = 0.0f;
        switch (this.kind) {
            case 0:
                // A new PointOffset is built from the packed long on every read, so callers never
                // share the holder's wrapper.
                return new PointOffset(((PointOffset) this.state.getValue()).packed);
            case 1:
                Vector2D unspecifiedSize = SelectionStyleDefaults.UNSPECIFIED_SIZE;
                return new PointOffset(((PointOffset) this.state.getValue()).packed);
            case 2:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 3:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 4:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 5:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 6:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 7:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 8:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 9:
                P0_2 p02 = this.state;
                // A null state counts as 0 and gives false. For example, 0.5 gives true and -1
                // gives false.
                return Boolean.valueOf((p02 != null ? ((Number) p02.getValue()).floatValue() : 0.0f) > 0.0f);
            case 10:
                P0_2 p022 = this.state;
                return Boolean.valueOf((p022 != null ? ((Number) p022.getValue()).floatValue() : 0.0f) > 0.0f);
            case 11:
                P0_2 p023 = this.state;
                if (p023 != null) {
                    value = ((Number) p023.getValue()).floatValue();
                } else {
                    // Kind 11 falls back to 1 when state is null, while kind 12 and above fall
                    // back to 0.
                    value = 1.0f;
                }
                return Float.valueOf(value);
            case 12:
                P0_2 p024 = this.state;
                if (p024 != null) {
                    value = ((Number) p024.getValue()).floatValue();
                }
                return Float.valueOf(value);
            default:
                P0_2 p025 = this.state;
                if (p025 != null) {
                    value = ((Number) p025.getValue()).floatValue();
                }
                return Float.valueOf(value);
        }
    }
}
