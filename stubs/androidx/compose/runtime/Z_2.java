// Stand-in for the shrunk name of Compose's IntState; `h` reads the value.
package androidx.compose.runtime;

/** An int state. */
public interface Z_2 extends IntState {
    default int h() {
        return getIntValue();
    }
}
