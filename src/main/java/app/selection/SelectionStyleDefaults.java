/*
 * Shared animation settings for selection handles: a two-way value converter, an unspecified size
 * made of NaN on both axes, and a visibility threshold of 0.01 on both axes.
 */
package app.selection;

import app.animation.ValueConverter;
import app.animation.Vector2D;
import app.animation.VisibilityThreshold;
import app.converters.ConversionLambda;
import app.geometry.PointOffset;

public abstract class SelectionStyleDefaults {
    public static final Vector2D UNSPECIFIED_SIZE = new Vector2D(Float.NaN, Float.NaN);
    public static final ValueConverter HANDLE_ANIMATION;
    public static final long MIN_HANDLE_OFFSET;
    public static final VisibilityThreshold ZERO_OFFSET_PROVIDER;

    static {
        HANDLE_ANIMATION = new ValueConverter(new ConversionLambda(7), new ConversionLambda(8));
        // Both float bit patterns go into one long with x in the high half and y in the low half,
        // the packing that PointOffset carries.
        MIN_HANDLE_OFFSET = ((long) Float.floatToRawIntBits(0.01f) << 32) | (Float.floatToRawIntBits(0.01f) & 0xFFFFFFFFL);
        ZERO_OFFSET_PROVIDER = new VisibilityThreshold(new PointOffset(MIN_HANDLE_OFFSET));
    }
}
