// Stand-in for a shrunk lazy-layout class in Compose foundation's package: the item scope an item callback is given.
package androidx.compose.foundation.lazy.layout;

/** An item's scope; {@code a} is the value its callback reads. */
public final class d0_2 {
    public final Object a;

    public d0_2(Object a) {
        this.a = a;
    }
}
