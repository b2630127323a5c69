// A renamed class that a lowered image composable takes; only its type is used.
package graphics;

/** An image source handed on to it. */
public class ImageSource {
}
