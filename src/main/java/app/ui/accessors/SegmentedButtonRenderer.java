/*
 * Adapts a segmented-button render call to a two-argument function. The constructor captures the
 * child renderer, props, action, callback and a changed value. When invoke is called with a
 * Composer and an Integer, it forwards the captured values, the composer and derived flags to
 * SegmentedButtonComposable.render, then returns Unit.INSTANCE.
 */
package app.ui.accessors;

import ads.ComposeChildRenderer;

import androidx.compose.runtime.Composer;

import expo.modules.ui.SegmentedButtonProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import functions.LazyAction;

import segmented.SegmentedButtonComposable;

public final class SegmentedButtonRenderer implements Function2 {

    public final int variant;
    public final SegmentedButtonProps props;
    public final LazyAction action;
    public final Function1 callback;
    public final int changed;
    public final ComposeChildRenderer childRenderer;

    public SegmentedButtonRenderer(ComposeChildRenderer composeChildRenderer, SegmentedButtonProps segmentedButtonProps, LazyAction lazyAction, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.childRenderer = composeChildRenderer;
        this.props = segmentedButtonProps;
        this.action = lazyAction;
        this.callback = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;

        // The variant 0 case and every other variant run the same steps, so the variant value does
        // not change what is rendered.
        switch (i) {
            case 0:
            {
                Composer composer = (Composer) composerArg;
                Integer changedValue = (Integer) changedArg;
                // The second argument is unboxed but its value is never used. A null there would
                // throw NullPointerException before rendering starts.
                changedValue.intValue();
                // The captured changed value has its lowest bit forced on before it goes through
                // g_2.H. For example, 4 becomes 5 and 5 stays 5.
                int changedFlags = androidx.compose.runtime.g_2.H(changed | 1);
                SegmentedButtonComposable.render(childRenderer, props, action, callback, composer, changedFlags);
                return Unit.INSTANCE;
            }

            default:
            {
                Composer composer = (Composer) composerArg;
                Integer changedValue = (Integer) changedArg;
                changedValue.intValue();
                int changedFlags = androidx.compose.runtime.g_2.H(changed | 1);
                SegmentedButtonComposable.render(childRenderer, props, action, callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
