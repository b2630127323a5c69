package app.selection;

public abstract class ComposableDefaults {

    public static final androidx.compose.runtime.v_2 DEFAULT_COMPOSER;

    static {
        // A kind 0 provider always returns null, so the default is null.
        DefaultProvider provider = new DefaultProvider(0);
        androidx.compose.runtime.v_2 local = new androidx.compose.runtime.v_2(provider);
        DEFAULT_COMPOSER = local;
    }

}
