/*
 * When called with a composer, calls Compose's SelectionHandle composable again with the arguments
 * captured at construction. The call goes through reflection by the method's mangled name and
 * passes the captured values, the current composer and both flag words.
 */
package app.selection;

import app.common.UnitValue;
import androidx.compose.ui.Modifier;
import app.textstyle.StyleSetting;

import kotlin.jvm.functions.Function2;

public final class SelectionHandleRenderer implements Function2 {
    public final BillingConstants offsetSource;
    public final boolean isStart;
    public final StyleSetting colors;
    public final boolean isRtl;
    public final long position;
    public final float handleSize;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;

    public SelectionHandleRenderer(BillingConstants offsetSource, boolean isStart, StyleSetting colors, boolean isRtl, long position, float handleSize, Modifier modifier, int initialFlags, int recompositionFlags) {
        this.offsetSource = offsetSource;
        this.isStart = isStart;
        this.colors = colors;
        this.isRtl = isRtl;
        this.position = position;
        this.handleSize = handleSize;
        this.modifier = modifier;
        // Flag word passed on after its lowest bit is set.
        this.changedFlags = initialFlags;
        this.changedFlags2 = recompositionFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o2).intValue();
        int i = this.changedFlags;
        // Sets the lowest bit of changedFlags before passing it on.
        int keyTracker = androidx.compose.runtime.g_2.H(i | 1);
        BillingConstants offsetSource = this.offsetSource;
        boolean isStart = this.isStart;
        StyleSetting colors = this.colors;
        boolean isRtl = this.isRtl;
        long position = this.position;
        float handleSize = this.handleSize;
        Modifier modifier = this.modifier;
        int i2 = this.changedFlags2;
        // Reflection failures become IllegalStateException, and the method is looked up again on
        // every call.
        try { androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.class.getMethod("SelectionHandle-wLIcFTc", androidx.compose.foundation.text.selection.OffsetProvider.class, boolean.class, androidx.compose.ui.text.style.ResolvedTextDirection.class, boolean.class, long.class, float.class, Modifier.class, androidx.compose.runtime.Composer.class, int.class, int.class).invoke(null, offsetSource, isStart, colors, isRtl, position, handleSize, modifier, composer, keyTracker, i2); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return UnitValue.INSTANCE;
    }
}
