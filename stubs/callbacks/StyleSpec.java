// A renamed class that a lowered styled-content composable takes; only its type is used.
package callbacks;

/** A style handed on to it. */
public class StyleSpec {
}
