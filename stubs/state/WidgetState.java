// A renamed class that a lowered widget composable takes; only its type is used.
package state;

/** A widget's state handed on to it. */
public class WidgetState {
}
