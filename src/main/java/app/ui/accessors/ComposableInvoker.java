/*
 * Routes one Function2 call to one of many Compose content functions, chosen by the id given at
 * construction. Each instance fixes its receiver, argument and changed value, and invoke casts
 * them to the types its id expects before supplying the Composer it was handed. Most branches call
 * a static content function as (renderer, props, composer, g_2.H(changed | 1)) and return hf.r.a.
 * The tooltip, host, slot, snackbar, icon and image branches instead call a static method on the
 * view class with changed and the caller's flags, and return that method's result. A receiver or
 * argument of the wrong type for its id fails only when invoke runs, with a ClassCastException.
 */
package app.ui.accessors;

import expo.modules.ui.CircularProgressIndicatorProps;
import expo.modules.ui.CircularWavyProgressIndicatorProps;
import expo.modules.ui.ContainedLoadingIndicatorProps;
import expo.modules.ui.LinearProgressIndicatorProps;
import expo.modules.ui.LinearWavyProgressIndicatorProps;
import expo.modules.ui.ListItemProps;
import expo.modules.ui.LoadingIndicatorProps;
import expo.modules.ui.MaskViewProps;
import expo.modules.ui.MultiChoiceSegmentedButtonRowProps;
import expo.modules.ui.NavigationBarProps;
import expo.modules.ui.PlainTooltipView;
import expo.modules.ui.RNHostView;
import expo.modules.ui.RichTooltipView;
import expo.modules.ui.ShapeProps;
import expo.modules.ui.SingleChoiceSegmentedButtonRowProps;
import expo.modules.ui.SliderProps;
import expo.modules.ui.SlotView;
import expo.modules.ui.SnackbarView;
import expo.modules.ui.SpacerProps;
import expo.modules.ui.TextProps;
import expo.modules.ui.VerticalSliderProps;
import expo.modules.ui.icon.IconView;
import expo.modules.ui.image.ImageView;

import ads.ComposeChildRenderer;
import ads.ViewCallbackHolder;
import listitem.ListItemKt;
import loading.LoadingIndicatorKt;
import mask.MaskViewKt;
import navigation.NavigationBarKt;
import progress.ProgressIndicatorKt;
import segmented.SegmentedButtonRowKt;
import slot.SlotKt;
import android.support.v4.media.session.b_2;
import listeners.ListenerRegistry;
import y0.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g_2;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    /**
     * Picks the branch in invoke. Ids 0 to 24 each have their own case, and every other value,
     * negative ones included, takes the ImageView default.
     */
    public final int id;
    /**
     * Cast according to id: ComposeChildRenderer for the props-style branches, UIComposableScope
     * for 12, c_2 for 22 and ListenerRegistry for 24. For 5, 10, 11, 17, 18, 23 and the default it
     * is the view object itself.
     */
    public final Object receiver;
    /**
     * Cast to the props class that matches id, or to ViewCallbackHolder in the view branches; for
     * 22 and 24 it is passed on without a cast.
     */
    public final Object argument;
    /**
     * In props-style branches the low bit is forced on before g_2.H, so 6 becomes 7 and 7 stays 7.
     * View branches pass it unchanged next to the flags.
     */
    public final int changed;

    /**
     * Stores the four values without checking that receiver and argument fit id.
     */
    public ComposableInvoker(Object receiver, Object argument, int changed, int id) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.id) {
            case 0:
                ListItemKt.ListItemContent((ComposeChildRenderer) this.receiver, (ListItemProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 1:
                LoadingIndicatorKt.ContainedLoadingIndicatorContent((ComposeChildRenderer) this.receiver, (ContainedLoadingIndicatorProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 2:
                LoadingIndicatorKt.LoadingIndicatorContent((ComposeChildRenderer) this.receiver, (LoadingIndicatorProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 3:
                MaskViewKt.MaskViewContent((ComposeChildRenderer) this.receiver, (MaskViewProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 4:
                NavigationBarKt.NavigationBarContent((ComposeChildRenderer) this.receiver, (NavigationBarProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 5:
                // In this view branch the result comes from PlainTooltipView.i itself rather than
                // hf.r.a, and both changed and the unboxed flags are passed through.
                return PlainTooltipView.i((PlainTooltipView) this.receiver, (ViewCallbackHolder) this.argument, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                ProgressIndicatorKt.CircularWavyProgressIndicatorContent((ComposeChildRenderer) this.receiver, (CircularWavyProgressIndicatorProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 7:
                ProgressIndicatorKt.LinearWavyProgressIndicatorContent((ComposeChildRenderer) this.receiver, (LinearWavyProgressIndicatorProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 8:
                ProgressIndicatorKt.LinearProgressIndicatorContent((ComposeChildRenderer) this.receiver, (LinearProgressIndicatorProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 9:
                ProgressIndicatorKt.CircularProgressIndicatorContent((ComposeChildRenderer) this.receiver, (CircularProgressIndicatorProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 10:
                return RNHostView.m((RNHostView) this.receiver, (ViewCallbackHolder) this.argument, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 11:
                return RichTooltipView.i((RichTooltipView) this.receiver, (ViewCallbackHolder) this.argument, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 12:
                // Here the SlotView is the argument and the receiver is a UIComposableScope,
                // unlike case 17, where the SlotView is the receiver.
                SlotKt.SlotContent((UIComposableScope) this.receiver, (SlotView) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 13:
                SegmentedButtonRowKt.SingleChoiceSegmentedButtonRowContent((ComposeChildRenderer) this.receiver, (SingleChoiceSegmentedButtonRowProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 14:
                SegmentedButtonRowKt.MultiChoiceSegmentedButtonRowContent((ComposeChildRenderer) this.receiver, (MultiChoiceSegmentedButtonRowProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 15:
                b_2.c((ComposeChildRenderer) this.receiver, (ShapeProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 16:
                SliderKtKt.Slider((ComposeChildRenderer) this.receiver, (SliderProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 17:
                return SlotView.i((SlotView) this.receiver, (ViewCallbackHolder) this.argument, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 18:
                return SnackbarView.i((SnackbarView) this.receiver, (ViewCallbackHolder) this.argument, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 19:
                com.bumptech.glide.d_2.c((ComposeChildRenderer) this.receiver, (SpacerProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 20:
                TextKt.TextContent((ComposeChildRenderer) this.receiver, (TextProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 21:
                VerticalSliderKt.VerticalSliderContent((ComposeChildRenderer) this.receiver, (VerticalSliderProps) this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 22:
                ((c_2) this.receiver).d(this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            case 23:
                return IconView.i((IconView) this.receiver, (ViewCallbackHolder) this.argument, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 24:
                ((ListenerRegistry) this.receiver).render(this.argument, (Composer) composer, g_2.H(this.changed | 1));
                return hf.r.a;
            default:
                // Reached for any id outside 0 to 24, so an unexpected id casts receiver to
                // ImageView instead of being rejected.
                return ImageView.j((ImageView) this.receiver, (ViewCallbackHolder) this.argument, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
