// Compose ui's Modifier under a renamed package.
package ui;

/** A Compose Modifier. */
public interface Modifier extends androidx.compose.ui.Modifier {
}
