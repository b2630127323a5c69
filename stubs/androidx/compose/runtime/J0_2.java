// Stand-in for the shrunk name of Compose's MutableIntState; `i` sets the value.
package androidx.compose.runtime;

/** A writable int state. */
public interface J0_2 extends Z_2, MutableIntState {
    default void i(int value) {
        setIntValue(value);
    }
}
