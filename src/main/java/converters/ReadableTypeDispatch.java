/*
 * Gives each of six ReadableType constants a fixed case number from 1 to 6, indexed by ordinal, in
 * the order Boolean, Number, String, Map, Array, Null.
 */
package converters;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeDispatch {
    // Ordinal lookup table used by switches over ReadableType.
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        // The array is sized from values(), so every ReadableType has a slot. Constants not
        // listed, or missing at run time through NoSuchFieldError, keep 0.
        int[] ordinals = new int[ReadableType.values().length];
        try {
            ordinals[ReadableType.Boolean.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadableType.Number.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadableType.String.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadableType.Map.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadableType.Array.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // Null gets its own case number, 6, rather than the 0 left in unlisted slots.
            ordinals[ReadableType.Null.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$react$bridge$ReadableType = ordinals;
    }
}
