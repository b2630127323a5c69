// Stand-in for a shrunk class that holds a media controller's implementation holder in `D`.
package androidx.appcompat.widget;

/**
 * Holds the controller implementation's holder.
 */
public class r1_2 {
    public Object D;
}
