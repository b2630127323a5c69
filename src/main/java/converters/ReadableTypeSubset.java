/*
 * Maps three ReadableType constants, by ordinal, to case numbers: Number to 1, String to 2 and
 * Array to 3.
 */
package converters;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeSubset {
    // Ordinal lookup table used by switches over ReadableType.
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        // Boolean, Map and Null are not listed and keep slot value 0. A listed constant missing at
        // run time also stays 0.
        int[] ordinals = new int[ReadableType.values().length];
        try {
            ordinals[ReadableType.Number.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadableType.String.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadableType.Array.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$react$bridge$ReadableType = ordinals;
    }
}
