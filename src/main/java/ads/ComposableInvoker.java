/*
 * Dispatches a call that brings a Compose Composer and a boxed Integer to one of four render
 * calls, chosen by the kind fixed at construction. Kinds 0, 1 and 2 go to ExpoComposeView.f, g and
 * h, and they pass the caller's changed value through as is. Any other kind goes to
 * ComposeChildRenderer.renderChild, which gets the stored flags instead.
 */
package ads;

import androidx.compose.runtime.g_2;

import expo.modules.kotlin.views.ExpoComposeView;

import kotlin.jvm.functions.Function2;

import lang.Unit;

import app.ui.accessors.UIComposableScope;

/**
 * Composable lambda that forwards its composer and changed flags to one of
 * several content functions, chosen by {@code kind}.
 */
public final class ComposableInvoker implements Function2 {
    /**
     * Selects the switch branch. It must agree with the runtime types of owner and item, or the
     * casts in invoke throw ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final ViewCallbackHolder item;
    public final int value;
    public final int flags;

    public ComposableInvoker(Object owner, ViewCallbackHolder item, int value, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                ExpoComposeView view = (ExpoComposeView) this.owner;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                // This branch and the next two forward the caller's changed int together with the
                // stored value and flags, and return whatever the static call returns.
                return ExpoComposeView.f(view, this.item, this.value, this.flags, composer, changed);
            }

            case 1: {
                ExpoComposeView view = (ExpoComposeView) this.owner;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                return ExpoComposeView.g(view, this.item, this.value, this.flags, composer, changed);
            }

            case 2: {
                ExpoComposeView view = (ExpoComposeView) this.owner;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                return ExpoComposeView.h(view, this.item, this.value, this.flags, composer, changed);
            }

            // Taken for every kind other than 0, 1 and 2, including negative kinds. Here the owner
            // must be a ComposeChildRenderer and the item must be a UIComposableScope.
            default: {
                ComposeChildRenderer owner = (ComposeChildRenderer) this.owner;
                UIComposableScope item = (UIComposableScope) this.item;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                // The getClass call above unboxes nothing, but it makes arg2 fail early if it is
                // null. The caller's changed value is then dropped in favour of the stored flags
                // with bit 0 set, so 4 becomes 5, passed through g_2.H.
                owner.renderChild(item, this.value, composer, g_2.H(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
