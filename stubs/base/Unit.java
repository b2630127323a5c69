// Stand-in for kotlin.Unit under a renamed package.
package base;

/**
 * Points at Kotlin's one Unit value.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
