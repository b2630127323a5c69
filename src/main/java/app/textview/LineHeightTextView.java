/*
 * After a text appearance is applied, reads a line-height dimension from that appearance style and
 * sets it on the view. The lookup only happens when a theme boolean resolves true.
 * resolveDimension tries the candidate attributes in turn and follows theme references, returning
 * -1 when nothing is found.
 */
package app.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.res.Styleables;
import attributes.BundleUtils;

/**
 * Text view that applies the line height given by its text appearance.
 */
public final class LineHeightTextView extends AppCompatTextView {

    /**
     * Returns the first non-negative dimension among the given attributes, resolving theme
     * attribute references, or -1 when none is set.
     */
    public static int resolveDimension(final Context context, final TypedArray typedArray, final int... attrs) {

        int retval = -1;

        // Stops at the first value of 0 or more. With attrs {2, 4}, if index 2 yields -1, index 4
        // is tried next.
        for (int i = 0; i < attrs.length && retval < 0; i++){

            final int attr = attrs[i];
            final TypedValue value = new TypedValue();

            // TYPE_ATTRIBUTE means the entry points at a theme attribute whose id is in
            // value.data, so the size has to be read through the current theme.
            if (
                typedArray.getValue(attr, value) &&
                value.type == TypedValue.TYPE_ATTRIBUTE
            ) {

                final TypedArray typedArray2 =
                    context
                        .getTheme()
                        .obtainStyledAttributes(new int[]{value.data});

                retval = typedArray2.getDimensionPixelSize(0, -1);

                // The temporary array is recycled right after use and must not be read again.
                typedArray2.recycle();

            } else {

                // Absent or non-dimension entries give -1, so the loop moves on to the next attr.
                retval = typedArray.getDimensionPixelSize(attr, -1);

            }

        }

        return retval;

    }

    public LineHeightTextView(
        final Context context,
        final AttributeSet attributeSet,
        final int n
    ) {
        super(context, attributeSet, n);
    }

    @Override
    public final void setTextAppearance(
        final Context context,
        final int n
    ) {

        super.setTextAppearance(context, n);

        // The lookup passes true as its fallback value.
        if (
            BundleUtils.resolveBoolean(
                context,
                2130969999,
                true
            )
        ) {

            final TypedArray obtainStyledAttributes =
                context
                    .getTheme()
                    .obtainStyledAttributes(
                        n,
                        Styleables.TEXT_APPEARANCE
                    );

            // 2 and 4 are indexes into Styleables.TEXT_APPEARANCE, and index 2 takes precedence
            // when both are set.
            final int dimension =
                resolveDimension(
                    this.getContext(),
                    obtainStyledAttributes,
                    2, 4
                );

            // The array is recycled once the dimension is read, before the view is changed.
            obtainStyledAttributes.recycle();

            // With -1 the line height left by super.setTextAppearance is kept.
            if (dimension >= 0) {
                this.setLineHeight(dimension);
            }

        }

    }

}
