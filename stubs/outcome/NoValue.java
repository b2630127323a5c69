// Stand-in for expo-modules-core's (npm only) no-result marker under the renamed package `outcome`.
package outcome;

/** The result of a function that returns nothing. */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
