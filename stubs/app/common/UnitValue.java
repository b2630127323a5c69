// Stand-in for kotlin.Unit under a renamed package.
package app.common;

/**
 * Points at Kotlin's one Unit value.
 */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
