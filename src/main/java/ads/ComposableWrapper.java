/*
 * Stores an owner, a props value, a content lambda, a flags int and a kind, and does no work until
 * invoke runs. invoke then sends the Composer to one of thirty render paths chosen by kind. Each
 * branch casts the stored fields to the types it expects, so the kind given at construction must
 * match what was stored. Most branches unbox the incoming changed argument only to check it, then
 * pass the stored flags with bit 0 set through g_2.H. Kinds 7, 12, 15 and 17 give g_2.H a fixed
 * constant and pass the stored flags separately.
 */
package ads;

import textlayout.KeyedContentHost;

import app.functions.LazyAction;

import androidx.compose.foundation.lazy.layout.A_2;
import androidx.compose.foundation.lazy.layout.Z_2;
import androidx.compose.foundation.lazy.layout.n_2;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.n0_2;

import basicdialogs.BasicAlertDialogView;
import billing.ExposedDropdownMenuBoxView;
import builders.HashBuilder;
import chips.ChipViews;
import composable.ComposableContent;
import dialogs.AlertDialogView;
import dispatch.DropdownMenuItemView;
import drawing.DrawArea;
import drawing.DrawComposables;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.AlertDialogProps;
import expo.modules.ui.AssistChipProps;
import expo.modules.ui.BasicAlertDialogProps;
import expo.modules.ui.CheckboxProps;
import expo.modules.ui.DatePickerDialogProps;
import expo.modules.ui.DateTimePickerProps;
import expo.modules.ui.FilterChipProps;
import expo.modules.ui.InputChipProps;
import expo.modules.ui.SuggestionChipProps;
import expo.modules.ui.TimePickerDialogProps;
import expo.modules.ui.TriStateCheckboxProps;
import expo.modules.ui.menu.DropdownMenuItemProps;
import expo.modules.ui.menu.DropdownMenuProps;
import expo.modules.ui.menu.ExposedDropdownMenuBoxProps;
import expo.modules.ui.menu.ExposedDropdownMenuProps;

import callbacks.ColorPalette;
import callbacks.ComposeAdapters;
import callbacks.LayoutComposables;
import callbacks.LayoutOptions;
import callbacks.ThemeWrapper;
import callbacks.StyleSpec;
import callbacks.ThemeStyles;

import graphics.ImageSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lang.Callback;
import lang.Unit;

import measure.MeasureContext;
import menus.DropdownMenuView;
import pickers.PickerViews;
import saveable.StateHolder;
import selection.CheckboxViews;
import state.WidgetState;
import styles.WidgetStyle;
import ui.Modifier;
import ui.Placement;
import widgets.Widgets;

import app.ui.accessors.UIComposableScope;

/**
 * Composable lambda that forwards its composer and changed flags to one of
 * several content functions, chosen by {@code kind}.
 */
public final class ComposableWrapper implements Function2 {
    /**
     * Lambda argument for the render call. Each branch casts it to Function1, LazyAction or
     * ComposableContent, except kind 12, which passes it uncast. In kind 27 and the default branch
     * it holds the Function1, while props holds the LazyAction.
     */
    public final Object content;
    /**
     * Most branches OR in 1 before calling g_2.H, so 8 becomes 9 and 9 stays 9. Kinds 0, 7, 12, 15
     * and 17 hand it over unmodified as a separate argument.
     */
    public final int changedFlags;
    /**
     * Second render input, and its type depends on kind. It is an Object[] of keys for kind 9 and
     * a MeasureContext for kind 16. Kind 7 reads a DrawArea from it and kind 8 reads a Modifier.
     * Kinds 6, 12 and 13 pass it on uncast.
     */
    public final Object props;
    /**
     * First render argument. For kinds 1–5, 19–26 and 28 it is a ComposeChildRenderer. Kind 16
     * keeps an android.view.View here, and kind 27 and the default branch keep their dialog props
     * object here.
     */
    public final Object owner;
    /**
     * Read only by invoke. Values 0 to 28 each have their own case. Any other value, negative ones
     * included, falls to the DatePickerDialogProps branch.
     */
    public final int kind;

    /**
     * Fixes kind at 15. invoke then calls LayoutComposables.layout with this Modifier,
     * changedFlags as its second argument, the Function1 and the LayoutOptions.
     */
    public ComposableWrapper(Modifier modifier, int changedFlags, Function1 content, LayoutOptions props, int extra) {
        this.kind = 15;
        this.owner = modifier;
        this.changedFlags = changedFlags;
        this.content = content;
        this.props = props;
    }

    /**
     * Every branch unboxes or dereferences arg2 as an Integer, so a null or non-Integer arg2
     * throws before any render call. Every branch returns Unit.INSTANCE except kind 0, which
     * returns the result of ExpoComposeView.c.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                ExpoComposeView view = (ExpoComposeView) this.owner;
                ViewCallbackHolder composableView = (ViewCallbackHolder) this.props;
                Function1 composableContent = (Function1) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                int flags = (Integer) arg2;
                // The only branch that forwards the caller's changed value as given, placed after
                // the stored changedFlags.
                return ExpoComposeView.c(view, composableView, composableContent, this.changedFlags, p1, flags);
            }

            case 1: {
                ComposeChildRenderer owner = (ComposeChildRenderer) this.owner;
                UIComposableScope props = (UIComposableScope) this.props;
                Function1 content = (Function1) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                // The scope comes from props and the child filter from content. With stored flags
                // 2, g_2.H receives 3.
                owner.renderFilteredChildren(props, content, p1, g_2.H(this.changedFlags | 1));
                return Unit.INSTANCE;
            }

            // Kinds 2 to 5 share one shape for the menu views: the renderer, the typed menu props,
            // the content, the Composer, then flags | 1 through g_2.H. They differ only in the
            // props type, the target, and the content type: kind 4 takes a Function1 where the
            // others take a LazyAction.
            case 2: {
                ComposeChildRenderer owner = (ComposeChildRenderer) this.owner;
                DropdownMenuItemProps props = (DropdownMenuItemProps) this.props;
                LazyAction content = (LazyAction) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                DropdownMenuItemView.render(owner, props, content, p1, g_2.H(this.changedFlags | 1));
                return Unit.INSTANCE;
            }

            case 3: {
                ComposeChildRenderer owner = (ComposeChildRenderer) this.owner;
                DropdownMenuProps props = (DropdownMenuProps) this.props;
                LazyAction content = (LazyAction) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                DropdownMenuView.render(owner, props, content, p1, g_2.H(this.changedFlags | 1));
                return Unit.INSTANCE;
            }

            case 4: {
                ComposeChildRenderer owner = (ComposeChildRenderer) this.owner;
                ExposedDropdownMenuBoxProps props = (ExposedDropdownMenuBoxProps) this.props;
                Function1 content = (Function1) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                ExposedDropdownMenuBoxView.render(owner, props, content, p1, g_2.H(this.changedFlags | 1));
                return Unit.INSTANCE;
            }

            case 5: {
                ComposeChildRenderer owner = (ComposeChildRenderer) this.owner;
                ExposedDropdownMenuProps props = (ExposedDropdownMenuProps) this.props;
                LazyAction content = (LazyAction) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                // The ExposedDropdownMenuProps go to HashBuilder.render, not to the
                // ExposedDropdownMenuBoxView that kind 4 uses.
                HashBuilder.render(owner, props, content, p1, g_2.H(this.changedFlags | 1));
                return Unit.INSTANCE;
            }

            case 6: {
                StateHolder owner = (StateHolder) this.owner;
                ComposableContent content = (ComposableContent) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                // props reaches StateHolder.provide uncast, so any object stored there is accepted
                // by this branch.
                owner.provide(this.props, content, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            case 7: {
                Modifier owner = (Modifier) this.owner;
                DrawArea content = (DrawArea) this.props;
                Function1 lambda = (Function1) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = g_2.H(1);
                // g_2.H gets the constant 1, and the stored flags travel as draw's last argument.
                // Kind 8 below reverses the roles: there owner is the DrawArea and props is the
                // Modifier.
                DrawComposables.draw(owner, content, lambda, p1, flags, this.changedFlags);
                return Unit.INSTANCE;
            }

            case 8: {
                DrawArea owner = (DrawArea) this.owner;
                Modifier content = (Modifier) this.props;
                ComposableContent lambda = (ComposableContent) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                // Unlike kind 7, this branch folds the stored flags into g_2.H and passes no
                // separate flags argument.
                DrawComposables.drawContent(owner, content, lambda, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            case 9: {
                KeyedContentHost owner = (KeyedContentHost) this.owner;
                Object[] keys = (Object[]) this.props;
                Function1 content = (Function1) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                // The cast requires props to be an Object[] for kind 9. The same keys array and
                // the Function1 go straight to KeyedContentHost.content.
                owner.content(keys, content, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            case 10: {
                WidgetState owner = (WidgetState) this.owner;
                WidgetStyle content = (WidgetStyle) this.props;
                LazyAction lambda = (LazyAction) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                // The WidgetState is the owner and the WidgetStyle comes from props, with the same
                // flags | 1 pattern.
                Widgets.render(owner, content, lambda, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            case 11: {
                Modifier owner = (Modifier) this.owner;
                n0_2 content = (n0_2) this.props;
                ComposableContent lambda = (ComposableContent) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                // Kinds 11 and 14 call static b functions in the com.bumptech.glide package and
                // use the same flags | 1 pattern.
                com.bumptech.glide.d_2.b(owner, content, lambda, p1, g_2.H(this.changedFlags | 1));
                return Unit.INSTANCE;
            }

            case 12: {
                A_2 owner = (A_2) this.owner;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                int flags = g_2.H(1);
                // Only the constructor that fixes kind 12 fills this branch. props and content are
                // passed uncast, with the raw changedFlags between them and g_2.H(1) last.
                n_2.f(owner, this.props, this.changedFlags, this.content, p1, flags);
                return Unit.INSTANCE;
            }

            case 13: {
                Z_2 owner = (Z_2) this.owner;
                ComposableContent content = (ComposableContent) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                int flags = g_2.H(this.changedFlags | 1);
                // Z_2.e receives props uncast and the stored flags with bit 0 set.
                owner.e(this.props, content, p1, flags);
                return Unit.INSTANCE;
            }

            case 14: {
                ImageSource owner = (ImageSource) this.owner;
                Placement content = (Placement) this.props;
                ComposableContent lambda = (ComposableContent) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                com.bumptech.glide.e_2.b(owner, content, lambda, p1, g_2.H(this.changedFlags | 1));
                return Unit.INSTANCE;
            }

            case 15: {
                Modifier owner = (Modifier) this.owner;
                Function1 content = (Function1) this.content;
                LayoutOptions props = (LayoutOptions) this.props;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                int flags = g_2.H(7);
                // g_2.H gets the constant 7 rather than a value derived from changedFlags.
                // changedFlags goes to layout as its second argument, right after the Modifier.
                LayoutComposables.layout(owner, this.changedFlags, content, props, p1, flags);
                return Unit.INSTANCE;
            }

            case 16: {
                // In this branch the owner field holds an android.view.View and props holds the
                // MeasureContext, unlike the branches that start with a renderer.
                android.view.View view = (android.view.View) this.owner;
                MeasureContext owner = (MeasureContext) this.props;
                LazyAction content = (LazyAction) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                ComposeAdapters.renderInView(view, owner, content, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            case 17: {
                ColorPalette owner = (ColorPalette) this.owner;
                ThemeStyles content = (ThemeStyles) this.props;
                ComposableContent lambda = (ComposableContent) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                // g_2.H gets the fixed constant 24577, and the stored flags go to apply as its
                // final argument.
                int flags = g_2.H(24577);
                ThemeWrapper.apply(owner, content, lambda, p1, flags, this.changedFlags);
                return Unit.INSTANCE;
            }

            case 18: {
                StyleSpec owner = (StyleSpec) this.owner;
                Modifier content = (Modifier) this.props;
                ComposableContent lambda = (ComposableContent) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                int n = this.changedFlags | 1;
                ComposeAdapters.renderStyled(owner, content, lambda, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            // Kinds 19 to 26 follow the menu pattern for dialogs, checkboxes and chips. The two
            // alert dialogs and the tri-state checkbox take a LazyAction; the plain checkbox and
            // the four chips take a Function1.
            case 19: {
                ComposeChildRenderer owner = (ComposeChildRenderer) this.owner;
                AlertDialogProps props = (AlertDialogProps) this.props;
                LazyAction content = (LazyAction) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                AlertDialogView.render(owner, props, content, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            case 20: {
                ComposeChildRenderer owner = (ComposeChildRenderer) this.owner;
                BasicAlertDialogProps props = (BasicAlertDialogProps) this.props;
                LazyAction content = (LazyAction) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                BasicAlertDialogView.render(owner, props, content, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            case 21: {
                ComposeChildRenderer owner = (ComposeChildRenderer) this.owner;
                TriStateCheckboxProps props = (TriStateCheckboxProps) this.props;
                LazyAction content = (LazyAction) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                // The tri-state and plain checkbox share CheckboxViews but expect different
                // content types, so kinds 21 and 22 are not interchangeable.
                CheckboxViews.renderTriState(owner, props, content, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            case 22: {
                ComposeChildRenderer owner = (ComposeChildRenderer) this.owner;
                CheckboxProps props = (CheckboxProps) this.props;
                Function1 content = (Function1) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                CheckboxViews.renderCheckbox(owner, props, content, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            case 23: {
                ComposeChildRenderer owner = (ComposeChildRenderer) this.owner;
                AssistChipProps props = (AssistChipProps) this.props;
                Function1 content = (Function1) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                // Kinds 23 to 26 pick one of four ChipViews functions, each with its own props
                // class and a Function1 content.
                ChipViews.renderAssistChip(owner, props, content, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            case 24: {
                ComposeChildRenderer owner = (ComposeChildRenderer) this.owner;
                InputChipProps props = (InputChipProps) this.props;
                Function1 content = (Function1) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                ChipViews.renderInputChip(owner, props, content, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            case 25: {
                ComposeChildRenderer owner = (ComposeChildRenderer) this.owner;
                FilterChipProps props = (FilterChipProps) this.props;
                Function1 content = (Function1) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                ChipViews.renderFilterChip(owner, props, content, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            case 26: {
                ComposeChildRenderer owner = (ComposeChildRenderer) this.owner;
                SuggestionChipProps props = (SuggestionChipProps) this.props;
                Function1 content = (Function1) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                ChipViews.renderSuggestionChip(owner, props, content, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            case 27: {
                // Here owner holds the dialog props and props holds the LazyAction. That layout
                // matches the constructor that takes a Function1 and then a LazyAction.
                TimePickerDialogProps owner = (TimePickerDialogProps) this.owner;
                Function1 content = (Function1) this.content;
                LazyAction lambda = (LazyAction) this.props;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                PickerViews.renderTimePickerDialog(owner, content, lambda, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            case 28: {
                ComposeChildRenderer owner = (ComposeChildRenderer) this.owner;
                DateTimePickerProps props = (DateTimePickerProps) this.props;
                Function1 content = (Function1) this.content;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                // Kind 28 goes back to a renderer owner with typed props, unlike the dialog
                // branches on either side of it.
                PickerViews.renderDateTimePicker(owner, props, content, p1, g_2.H(n));
                return Unit.INSTANCE;
            }

            // Taken for any kind outside 0 to 28. It reads the fields in the same roles as kind
            // 27, but for the date picker dialog.
            default: {
                DatePickerDialogProps owner = (DatePickerDialogProps) this.owner;
                Function1 content = (Function1) this.content;
                LazyAction lambda = (LazyAction) this.props;
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int n = this.changedFlags | 1;
                PickerViews.renderDatePickerDialog(owner, content, lambda, p1, g_2.H(n));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind at 12. The second parameter, named content, is stored in props and the fourth,
     * named props, is stored in content. invoke passes them to n_2.f in that stored order.
     */
    public ComposableWrapper(A_2 owner, Object content, int changedFlags, Object props, int extra) {
        this.kind = 12;
        this.owner = owner;
        this.props = content;
        this.changedFlags = changedFlags;
        this.content = props;
    }

    /**
     * Stores each argument in its matching field under a kind the caller picks. content is typed
     * Callback here, and invoke later casts it to the lambda type its branch needs.
     */
    public ComposableWrapper(Object owner, Object props, Callback content, int changedFlags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.props = props;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Like the previous constructor, but changedFlags takes the fifth argument, flags, rather than
     * the fourth.
     */
    public ComposableWrapper(Object owner, Object props, Callback content, int extra, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.props = props;
        this.content = content;
        this.changedFlags = flags;
    }

    /**
     * Fits kind 27 and the default branch, which read the Function1 from content and the
     * LazyAction from props.
     */
    public ComposableWrapper(Object owner, Function1 content, LazyAction props, int changedFlags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.props = props;
        this.changedFlags = changedFlags;
    }
}
