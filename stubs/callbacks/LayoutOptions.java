// A renamed class that a lowered layout composable takes; only its type is used.
package callbacks;

/** Layout options handed on to it. */
public class LayoutOptions {
}
