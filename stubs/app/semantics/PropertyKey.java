// Stand-in for Compose's SemanticsPropertyKey (renamed package).
package app.semantics;

/**
 * A named key of a semantics property.
 */
public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
