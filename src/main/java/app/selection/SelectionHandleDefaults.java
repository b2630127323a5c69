/*
 * Holds handle size constants, a semantics property key, and a helper that lowers the height half
 * of a packed float pair by one.
 */
package app.selection;

import app.semantics.PropertyKey;

public abstract class SelectionHandleDefaults {
    public static final float HANDLE_RADIUS = 25;
    public static final float HANDLE_TOUCH_RADIUS = HANDLE_RADIUS;
    public static final PropertyKey LOG_TAG = new PropertyKey("SelectionHandleInfo");

    /**
     * Example: width 10 and height 5 come back as width 10 and height 4, and the width bits pass
     * through unchanged.
     */
    public static final long decrementHeight(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) - 1f;
        long packed = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        return packed;
    }
}
