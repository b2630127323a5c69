// Stand-in for kotlin's Function0 under a renamed package: a deferred action returning a value.
package app.functions;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function; the same thing as Function0. Its Kotlin callers name it without type
 * arguments, so it returns Object.
 */
public interface LazyAction extends Function0<Object> {
}
