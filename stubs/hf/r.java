// Kotlin's Unit under the shrunk name `hf.r` (`a` is its instance).
package hf;

import kotlin.Unit;

/** Holds Unit's instance as {@code a}. */
public final class r {
    public static final Unit a = Unit.INSTANCE;

    private r() {
    }
}
