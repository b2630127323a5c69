/*
 * Reads one boolean and three color attributes from the theme, plus display density, once at
 * construction; blendShadow then uses them to shade a color by elevation. Only colors whose opaque
 * form equals the tint color change: background is mixed in by an elevation-based weight, a shadow
 * color may be composited over it, and the input alpha is kept.
 */
package theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import attributes.BundleUtils;
import colors.ColorBlender;
import graphics.ColorCompositing;

public final class ThemeColors {
  /**
   * Math.round(5.1) gives 5, which is the second argument to withAlpha when the shadow color is
   * composited.
   */
  public static final int SHADOW_OFFSET = (int) Math.round(5.1);

  public final boolean blendShadowEnabled;
  public final int backgroundColor;
  public final int shadowColor;
  public final int tintColor;
  public final float density;

  public ThemeColors(Context context) {
    this.blendShadowEnabled = BundleUtils.resolveBoolean(context, 2130969107, false);

    TypedValue backgroundValue = BundleUtils.resolveAttribute(context, 2130969106);
    Integer background = null;
    if (backgroundValue != null) {
      int resourceId = backgroundValue.resourceId;
      // A non-zero resourceId is resolved through getColor, otherwise the raw data is used; an
      // attribute that does not resolve leaves the color at 0.
      background = resourceId != 0 ? context.getColor(resourceId) : backgroundValue.data;
    }
    this.backgroundColor = background != null ? background : 0;

    TypedValue shadowValue = BundleUtils.resolveAttribute(context, 2130969105);
    Integer shadow = null;
    if (shadowValue != null) {
      int resourceId = shadowValue.resourceId;
      shadow = resourceId != 0 ? context.getColor(resourceId) : shadowValue.data;
    }
    this.shadowColor = shadow != null ? shadow : 0;

    TypedValue tintValue = BundleUtils.resolveAttribute(context, 2130968901);
    Integer tint = null;
    if (tintValue != null) {
      int resourceId = tintValue.resourceId;
      tint = resourceId != 0 ? context.getColor(resourceId) : tintValue.data;
    }
    this.tintColor = tint != null ? tint : 0;

    this.density = context.getResources().getDisplayMetrics().density;
  }

  /** Blends the background color into tint-colored input, weighted by the given elevation. */
  public final int blendShadow(float elevation, int color) {
    if (this.blendShadowEnabled && ColorCompositing.withAlpha(color, 255) == tintColor) {
      float shadowWeight = 0;
      if (!(density <= 0) && !(elevation <= 0)) {
        float mdElevation = elevation / density;
        // Elevation is divided by density first; for example, elevation 4 at density 2 gives
        // ln(1+2)*4.5+2 ≈ 6.94, so the weight is ≈ 0.069, capped at 1. A non-positive density or
        // elevation keeps the weight at 0.
        shadowWeight = Math.min(((float) Math.log1p(mdElevation) * 4.5F + 2.0F) / 100.0F, 1.0F);
      }
      // The original alpha is saved and restored at the end, so blending works on the opaque
      // color.
      int alpha = Color.alpha(color);
      color = ColorCompositing.withAlpha(color, 255);
      int blendedColor = ColorBlender.blend(color, backgroundColor, shadowWeight);
      if (shadowWeight > 0 && shadowColor != 0) {
        blendedColor =
            ColorCompositing.composite(
                ColorCompositing.withAlpha(shadowColor, SHADOW_OFFSET), blendedColor);
      }
      return ColorCompositing.withAlpha(blendedColor, alpha);
    }
    return color;
  }
}
