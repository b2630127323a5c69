// Stand-in for the shrunk name of Kotlin's Ref.BooleanRef (a final class, so not subclassed).
package kotlin.jvm.internal;

/** A shared mutable boolean, as Ref.BooleanRef's element. */
public final class v_2 {
    public boolean x;

    public v_2() {
    }
}
