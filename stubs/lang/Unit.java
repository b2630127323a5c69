// Stand-in for kotlin.Unit under another renamed package: the value of base.Unit.
package lang;

/** {@link base.Unit} under the name these merged lambdas import. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = base.Unit.INSTANCE;

    private Unit() {
    }
}
