/*
 * Holds one shared opaque black Color built from float sRGB components.
 */
package converters;

public abstract class ColorConstants {
    public static final android.graphics.Color BLACK = android.graphics.Color.valueOf(0.0f, 0.0f, 0.0f, 1.0f);
}
