/*
 * Subclasses LambdaConverter, passing its Function1 to the superclass constructor and adding
 * nothing.
 */
package converters;

import kotlin.jvm.functions.Function1;

public final class AsyncLambdaConverter extends LambdaConverter {
    public AsyncLambdaConverter(Function1 function1) {
        super(function1);
    }
}
