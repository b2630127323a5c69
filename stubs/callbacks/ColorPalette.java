// A renamed class that a lowered theme composable takes; only its type is used.
package callbacks;

/** A colour palette handed on to it. */
public class ColorPalette {
}
