// Kotlin's Function1 under the renamed name a slider's event callbacks are given (a thin subinterface, as for LazyAction).
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A callback handed one value. */
public interface ValueCallback extends Function1<Object, Unit> {
}
