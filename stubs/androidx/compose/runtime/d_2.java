// Compose runtime's class of Composer.Empty (an anonymous object) under its shrunk name; only imported here.
package androidx.compose.runtime;

/** The type of the empty-slot marker; the marker itself is {@link k#a}. */
public final class d_2 {
    private d_2() {
    }
}
