/*
 * Packs many composable bodies into one two-argument function. Each instance stores a caseId, a
 * target, an argument and an int flags. invoke treats its first parameter as the Composer and its
 * second as the Integer change flags. Every case except 10 and 13 forwards to a render method on
 * the target, either passing the raw change flags on or passing a value built by g_2.H. Cases 10
 * and 13 run their own skip check. Case 13 also builds vector icons cached in ComposeResources and
 * remembers a ModeSwitchAction in the composer.
 */
package ads;

import app.functions.LazyAction;

import androidx.appcompat.widget.v_2;
import androidx.compose.foundation.lazy.layout.A_2;
import androidx.compose.runtime.H_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.k;
import androidx.compose.runtime.Composer;

import animation.AnimatedVisibilityContent;

import badge.BadgeContent;

import badgedbox.BadgedBoxContent;

import composable.ContentLambda;

import compose.ComposeResources;
import compose.PickerState;

import containers.CardContent;
import containers.CarouselContent;

import core.Unit;

import expo.modules.kotlin.views.ComposeFunctionHolder;
import expo.modules.kotlin.views.ExpoComposeAndroidView;
import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.AnimatedVisibilityProps;
import expo.modules.ui.BadgeProps;
import expo.modules.ui.BadgedBoxProps;
import expo.modules.ui.CardProps;
import expo.modules.ui.ElevatedCardProps;
import expo.modules.ui.HorizontalCenteredHeroCarouselProps;
import expo.modules.ui.HorizontalFloatingToolbarProps;
import expo.modules.ui.HorizontalMultiBrowseCarouselProps;
import expo.modules.ui.HorizontalUncontainedCarouselProps;
import expo.modules.ui.HostView;
import expo.modules.ui.LazyColumnView;
import expo.modules.ui.LazyRowView;
import expo.modules.ui.OutlinedCardProps;
import expo.modules.ui.textfield.InnerTextFieldView;
import expo.modules.ui.textfield.PlaceholderView;

import graphics.ColorValue;
import graphics.SolidFill;

import layout.Modifier;

import lazygrid.GridItemProvider;
import lazylist.ListItemProvider;
import lazystaggered.StaggeredItemProvider;

import material.ModeSwitchAction;
import material.PickerOptions;
import material.PickerWidgets;
import material.TextStyleScope;

import textdata.TextAttributes;
import textdata.TextContent;

import textlayout.InlineContent;

import toolbar.ToolbarContent;

import vector.PathBuilder;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;
import vector.VerticalLineNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies taking a composer and its change flags; caseId selects
 * which body runs.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Dispatches on caseId. In every case p0 must be a Composer and p1 an Integer. A caseId
     * outside 0 to 28 falls to the LazyRowView branch, so target must then be a LazyRowView or the
     * cast fails.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (caseId) {
            // Cases 0, 1, 2, 4 and 5 hand target, argument, the stored flags, the composer and the
            // raw p1 to a static helper on the target's class, and return whatever it returns.
            case 0:
                return ComposeFunctionHolder.i((ComposeFunctionHolder)target, (ViewCallbackHolder)argument, flags, (Composer) p0, (Integer) p1);
            case 1:
                return ExpoComposeAndroidView.i((ExpoComposeAndroidView)target, (ViewCallbackHolder)argument, flags, (Composer) p0, (Integer) p1);
            case 2:
                return ExpoComposeView.e((ExpoComposeView)target, (ViewCallbackHolder)argument, flags, (Composer) p0, (Integer) p1);
            // Calls renderChildren with g_2.H(flags | 1), so the stored flags and not p1 feed the
            // call; stored flags 4 give g_2.H(5), and 5 stays 5.
            case 3:
                ((ComposeChildRenderer) target).renderChildren((ViewCallbackHolder)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            case 4:
                return InnerTextFieldView.i((InnerTextFieldView)target, (ViewCallbackHolder)argument, flags, (Composer) p0, (Integer) p1);
            case 5:
                return PlaceholderView.i((PlaceholderView)target, (ViewCallbackHolder)argument, flags, (Composer) p0, (Integer) p1);
            // In cases 6 to 8, flags goes in as the first argument of e rather than as change
            // flags, and the last argument is g_2.H(1) whatever the stored flags are.
            case 6:
                ((ListItemProvider)target).e(flags, argument, (Composer) p0, g_2.H(1));
                return Unit.INSTANCE;
            case 7:
                ((GridItemProvider)target).e(flags, argument, (Composer) p0, g_2.H(1));
                return Unit.INSTANCE;
            case 8:
                ((StaggeredItemProvider)target).e(flags, argument, (Composer) p0, g_2.H(1));
                return Unit.INSTANCE;
            // The argument is cast to List here, so this case needs a List argument together with
            // a TextContent target.
            case 9:
                InlineContent.render((TextContent)target, (List)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            // The two low bits of p1 decide shouldRender: p1 = 2 gives false, while p1 = 0 or 3
            // gives true. shouldExecute then receives that value along with bit 0 of p1. A false
            // result skips to the group end instead of calling e, which gets a fixed 0 as its last
            // argument.
            case 10:
            {
                int changed = (Integer) p1;
                // Skipped when the composer reports nothing changed
                boolean shouldRender = (changed & 3) != 2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    ((A_2)target).e(flags, argument, (Composer) p0, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 11:
                // Cases 11 and 12 pass a single v_2 or an array of v_2 with a Function2 argument;
                // both use the g_2.H(flags | 1) form.
                g_2.a((v_2)target, (Function2)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            case 12:
                g_2.b((v_2[])target, (Function2)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            // Draws one icon button whose look depends on flags. A value of 0 picks the
            // Filled.Edit icon and any other value picks the Filled.DateRange icon. The
            // ModeSwitchAction gets 0 or 1 to match.
            case 13:
            {
                Function1 function = (Function1)target;
                Modifier modifier = (Modifier)argument;
                int changed = (Integer) p1;
                // Same low-bit test as case 10, so p1 = 2 gives false for shouldRender.
                boolean shouldRender = (changed & 3) != 2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    // The value from k.a is compared with rememberedValue below; when they are
                    // equal, a new action is built and stored.
                    Object empty = k.a;

                    if (flags == 0) {
                        // Each branch opens a replace group with its own key and closes it before
                        // leaving, so changing flags swaps groups instead of reusing the other
                        // branch's slots. Every startReplaceGroup needs its matching
                        // endReplaceGroup.
                        composer.startReplaceGroup(-101251783);
                        VectorIcon editIcon = ComposeResources.editIcon;
                        // Built once and cached for later compositions
                        if (editIcon == null) {
                            // The builder takes the name Filled.Edit and 24 for the width, height
                            // and both viewport sizes. The path then draws two closed outlines,
                            // each started by a moveTo.
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidFill fill = new SolidFill(ColorValue.DEFAULT);
                            PathBuilder path = new PathBuilder(0);
                            path.moveTo(3.0F, 17.25F);
                            // The vertical line to y 21 is appended straight into path.nodes, so
                            // it sits after the moveTo and before the relative horizontal line in
                            // drawing order.
                            VerticalLineNode node = new VerticalLineNode(21.0F);
                            ArrayList nodes = path.nodes;
                            nodes.add(node);
                            path.horizontalLineToRelative(3.75F);
                            path.lineTo(17.81F, 9.94F);
                            path.lineToRelative(-3.75F, -3.75F);
                            path.lineTo(3.0F, 17.25F);
                            path.close();
                            path.moveTo(20.71F, 7.04F);
                            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.lineToRelative(-2.34F, -2.34F);
                            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            path.lineToRelative(-1.83F, 1.83F);
                            path.lineToRelative(3.75F, 3.75F);
                            path.lineToRelative(1.83F, -1.83F);
                            path.close();
                            // Adds the collected nodes with the solid fill to the builder. build
                            // then yields the VectorIcon that is written back to
                            // ComposeResources.editIcon.
                            VectorIconBuilder.addPath(builder, nodes, 0, fill, 14336);
                            editIcon = builder.build();
                            ComposeResources.editIcon = editIcon;
                        }

                        // The description is looked up through the composer, so it is read on
                        // every composition even when the icon already exists.
                        String description = ComposeResources.stringResource((Composer) p0, 2131951925);
                        // changed, rememberedValue and updateRememberedValue must run in this
                        // order on each pass, because the composer matches them to its slots by
                        // position.
                        boolean functionChanged = composer.changed(function);
                        Object action = composer.rememberedValue();
                        if (functionChanged || action == empty) {
                            // A new action wraps the current function with the value 0. Without
                            // this, a button kept from an earlier pass would keep calling the
                            // function it was first given.
                            action = new ModeSwitchAction(function, 0);
                            composer.updateRememberedValue(action);
                        }

                        // The remaining false, 0 and 16 arguments are the same in both branches,
                        // so the branches differ only in icon, description, group key and action
                        // value.
                        PickerWidgets.iconButton((LazyAction) action, editIcon, description, modifier, false, (Composer) p0, 0, 16);
                        composer.endReplaceGroup();
                    } else {
                        // Mirrors the edit branch with the DateRange icon, a different group key
                        // and the action value 1.
                        composer.startReplaceGroup(-100953904);
                        VectorIcon dateRangeIcon = ComposeResources.dateRangeIcon;
                        if (dateRangeIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.DateRange", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidFill fill = new SolidFill(ColorValue.DEFAULT);
                            PathBuilder path = new PathBuilder(0);
                            // The path draws three 2 by 2 squares spanning y 11 to 13, at x 7 to
                            // 9, 11 to 13 and 15 to 17. It then draws an outer outline, and
                            // finally a rectangle from x 5 to 19 and y 9 to 20.
                            path.moveTo(9.0F, 11.0F);
                            path.lineTo(7.0F, 11.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.close();
                            path.moveTo(13.0F, 11.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.close();
                            path.moveTo(17.0F, 11.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.close();
                            path.moveTo(19.0F, 4.0F);
                            path.horizontalLineToRelative(-1.0F);
                            path.lineTo(18.0F, 2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(8.0F, 4.0F);
                            path.lineTo(8.0F, 2.0F);
                            path.lineTo(6.0F, 2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(5.0F, 4.0F);
                            path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.lineTo(3.0F, 20.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(21.0F, 6.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(19.0F, 20.0F);
                            path.lineTo(5.0F, 20.0F);
                            path.lineTo(5.0F, 9.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.verticalLineToRelative(11.0F);
                            path.close();
                            // path.nodes is passed directly because no node was added by hand in
                            // this branch.
                            VectorIconBuilder.addPath(builder, path.nodes, 0, fill, 14336);
                            dateRangeIcon = builder.build();
                            ComposeResources.dateRangeIcon = dateRangeIcon;
                        }

                        String description = ComposeResources.stringResource((Composer) p0, 2131951923);
                        boolean functionChanged = composer.changed(function);
                        Object action = composer.rememberedValue();
                        if (functionChanged || action == empty) {
                            action = new ModeSwitchAction(function, 1);
                            composer.updateRememberedValue(action);
                        }

                        PickerWidgets.iconButton((LazyAction) action, dateRangeIcon, description, modifier, false, (Composer) p0, 0, 16);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Cases 14 to 25 follow case 3: a typed render call given g_2.H(flags | 1), then
            // Unit.INSTANCE. Each props type cast here must match the caseId chosen at
            // construction.
            case 14:
                PickerWidgets.pickerContent((PickerOptions)target, (PickerState)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            case 15:
                TextStyleScope.provideStyle((TextAttributes)target, (ContentLambda)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            case 16:
                AnimatedVisibilityContent.render((ComposeChildRenderer)target, (AnimatedVisibilityProps)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            case 17:
                BadgeContent.render((ComposeChildRenderer)target, (BadgeProps)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            case 18:
                BadgedBoxContent.render((ComposeChildRenderer)target, (BadgedBoxProps)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            case 19:
                CardContent.card((ComposeChildRenderer)target, (CardProps)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            case 20:
                CardContent.outlinedCard((ComposeChildRenderer)target, (OutlinedCardProps)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            case 21:
                CardContent.elevatedCard((ComposeChildRenderer)target, (ElevatedCardProps)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            case 22:
                CarouselContent.centeredHeroCarousel((ComposeChildRenderer)target, (HorizontalCenteredHeroCarouselProps)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            case 23:
                CarouselContent.multiBrowseCarousel((ComposeChildRenderer)target, (HorizontalMultiBrowseCarouselProps)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            case 24:
                CarouselContent.uncontainedCarousel((ComposeChildRenderer)target, (HorizontalUncontainedCarouselProps)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            case 25:
                ToolbarContent.horizontalFloatingToolbar((ComposeChildRenderer)target, (HorizontalFloatingToolbarProps)argument, (Composer) p0, g_2.H(flags | 1));
                return Unit.INSTANCE;
            // Cases 26 to 28 and the default forward the raw p1, like cases 0 to 5. Case 27
            // differs by passing a Function2 argument instead of a ViewCallbackHolder.
            case 26:
                return HostView.j((HostView)target, (ViewCallbackHolder)argument, flags, (Composer) p0, (Integer) p1);
            case 27:
                return HostView.k((HostView)target, (Function2)argument, flags, (Composer) p0, (Integer) p1);
            case 28:
                return LazyColumnView.j((LazyColumnView)target, (ViewCallbackHolder)argument, flags, (Composer) p0, (Integer) p1);
            default:
                return LazyRowView.j((LazyRowView)target, (ViewCallbackHolder)argument, flags, (Composer) p0, (Integer) p1);
        }
    }

    /**
     * Final, so an instance always runs the same branch of invoke.
     */
    public final int caseId;
    /**
     * target and argument are cast per case; if either does not fit its caseId, invoke throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Read as change flags in most cases, as the first argument of e in cases 6 to 8, and as the
     * icon selector in case 13.
     */
    public final int flags;
    public final Object argument;

    /**
     * Fixes caseId at 10, so invoke calls e on this A_2 target.
     */
    public ComposeLambda(int flags, A_2 target, Object argument) {
        caseId = 10;
        this.target = target;
        this.flags = flags;
        this.argument = argument;
    }

    /**
     * Fixes caseId at 13: flags 0 gives the edit button and any other value gives the date range
     * button.
     */
    public ComposeLambda(int flags, Function1 target, Modifier argument) {
        caseId = 13;
        this.flags = flags;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Takes an A_2 target together with a caseId chosen by the caller.
     */
    public ComposeLambda(A_2 target, int flags, Object argument, int unusedFlags, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.flags = flags;
        this.argument = argument;
    }

    /**
     * General form: any caseId, with an untyped target and argument that invoke casts per case.
     */
    public ComposeLambda(Object target, Object argument, int flags, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
        this.flags = flags;
    }
}
