/*
 * Holds one composition local, created once at class initialization, whose default value comes
 * from a DefaultProvider of kind 0.
 */
package app.selection;

public abstract class ComposableDefaults {

    public static final androidx.compose.runtime.ProvidableCompositionLocal DEFAULT_COMPOSER;

    static {
        DefaultProvider provider = new DefaultProvider(0);
        androidx.compose.runtime.ProvidableCompositionLocal local = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(provider);
        DEFAULT_COMPOSER = local;
    }

}
