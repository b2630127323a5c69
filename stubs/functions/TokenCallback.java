// Kotlin's Function3 under the renamed name Java and Kotlin callers give it (a thin subinterface, as for LazyAction).
package functions;

import kotlin.jvm.functions.Function3;

/** A three-argument function. */
@SuppressWarnings("rawtypes")
public interface TokenCallback extends Function3 {
}
