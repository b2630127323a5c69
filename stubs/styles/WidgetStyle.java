// A renamed class that a lowered widget composable takes; only its type is used.
package styles;

/** A widget's style handed on to it. */
public class WidgetStyle {
}
