// Stand-in for the shrunk name of Kotlin's Unit holder: `a` is Unit's single instance.
package hf;

/** Holds Kotlin's Unit. */
public final class r {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private r() {
    }
}
