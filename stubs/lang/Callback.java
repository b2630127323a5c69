// Kotlin's Function marker interface under a renamed package: any of the merged lambdas' content functions.
package lang;

/** A function value of any arity. */
public interface Callback extends kotlin.Function<Object> {
}
