// Stand-in for the shrunk name of Composer's companion in the Compose runtime: its Empty marker.
package androidx.compose.runtime;

/**
 * Holds {@code Composer.Empty}, the value of an unset slot.
 */
public final class k {
    public static final Object a = Composer.Companion.getEmpty();

    private k() {
    }
}
