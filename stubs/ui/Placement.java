// A renamed class that a lowered image composable takes; only its type is used.
package ui;

/** A placement handed on to it. */
public class Placement {
}
