// A renamed class that @expo/ui's lowered drawing composables take (npm only); only its type is used.
package drawing;

/** A drawing area handed on to them. */
public class DrawArea {
}
