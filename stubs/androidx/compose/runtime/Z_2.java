// Stand-in for the shrunk name of Compose's IntState.
package androidx.compose.runtime;

/** An int state. */
public interface Z_2 extends IntState {
}
