// Stand-in for the shrunk name of Kotlin's Ref.ObjectRef (a final class, so not subclassed).
package kotlin.jvm.internal;

/** A shared mutable slot, as Ref.ObjectRef's element. */
public final class z_2 {
    public Object x;

    public z_2() {
    }
}
