// Stand-in for kotlin.Unit under a third renamed package: the value of base.Unit.
package core;

/** {@link base.Unit} under the name this merged lambda imports. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = base.Unit.INSTANCE;

    private Unit() {
    }
}
