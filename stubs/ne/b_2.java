// Stand-in for expo-splash-screen's manager (npm only) under a shrunk name: the current splash and its exit animation.
package ne;

/** The splash screen being shown ({@code c}, null when none), with its exit animation holder {@code y}. */
public final class b_2 {
    public static b_2 c;

    public Object y;
}
