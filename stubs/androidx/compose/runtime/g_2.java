// Compose runtime's restart-flag helper under its shrunk name (updateChangedFlags, public only in bytecode).
package androidx.compose.runtime;

/** The changed flags a restarted composable is called again with. */
public final class g_2 {
    private g_2() {
    }

    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
