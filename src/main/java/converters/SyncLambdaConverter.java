/*
 * Subclasses LambdaConverter, handing its Function1 to the superclass constructor unchanged.
 */
package converters;

import kotlin.jvm.functions.Function1;

public final class SyncLambdaConverter extends LambdaConverter {
    public SyncLambdaConverter(Function1 function1) {
        super(function1);
    }
}
