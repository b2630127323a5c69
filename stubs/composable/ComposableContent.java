// Compose's lowered content lambda (`@Composable () -> Unit`, a Function2 of composer and flags) under a renamed name.
package composable;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable content block as compiled code takes it. */
public interface ComposableContent extends Function2<Composer, Integer, Unit> {
}
