/*
 * Maps only two ReadableType constants, by ordinal, to case numbers: String to 1 and Number to 2.
 */
package converters;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeStringNumber {
    // Ordinal lookup table used by switches over ReadableType.
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        // Boolean, Map, Array, Null and any other constant keep slot value 0.
        int[] ordinals = new int[ReadableType.values().length];
        try {
            ordinals[ReadableType.String.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadableType.Number.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$react$bridge$ReadableType = ordinals;
    }
}
