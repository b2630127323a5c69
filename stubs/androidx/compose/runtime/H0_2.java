// Stand-in for the shrunk name of Compose's FloatState; `h` reads the value.
package androidx.compose.runtime;

/** A float state. */
public interface H0_2 extends FloatState {
    default float h() {
        return getFloatValue();
    }
}
