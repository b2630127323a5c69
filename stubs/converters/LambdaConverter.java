// Stand-in for expo-modules-core's lambda converter base (renamed package).
package converters;

import kotlin.jvm.functions.Function1;

/**
 * Converts a value by handing it to the wrapped function.
 */
public class LambdaConverter {
    public final Function1 function;

    public LambdaConverter(Function1 function1) {
        this.function = function1;
    }

    public Object convert(Object value) {
        return function.invoke(value);
    }
}
