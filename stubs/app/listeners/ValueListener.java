// Stand-in for a merged listener lambda that takes one value (Kotlin's Function1) under a renamed package.
package app.listeners;

import kotlin.jvm.functions.Function1;

/** A listener handed a single value; a Kotlin {@code (Any?) -> Any?} lambda fits it. */
public interface ValueListener extends Function1<Object, Object> {
}
