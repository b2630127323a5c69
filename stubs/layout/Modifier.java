// Compose ui's Modifier under another renamed package (as ui.Modifier).
package layout;

/** A Compose Modifier. */
public interface Modifier extends ui.Modifier {
}
