// A renamed class that a lowered theme composable takes; only its type is used.
package callbacks;

/** Theme styles handed on to it. */
public class ThemeStyles {
}
