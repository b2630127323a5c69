// Stand-in for Compose's empty Modifier companion under a renamed name.
package app.modifier;

/**
 * The modifier that changes nothing.
 */
public final class ModifierRoot {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
    }
}
