/*
 * Supplies default values for many unrelated settings through one LazyAction, with the integer
 * kind choosing the branch of invoke. Each call works out its value again: shared singletons and
 * boxed booleans come back as the same objects, while kinds 15, 17, 19, 20, 23, 24, 25 and 27
 * build a new object on every call. Several branches read a static field of another class before
 * returning a value built without it. Kind 0 is the factory behind
 * ComposableDefaults.DEFAULT_COMPOSER, and kind 28 builds a small name-to-spec map.
 */
package app.selection;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.arrangement.InsetSpec;
import app.collections.EmptyCollections;
import app.collections.MapBuilders;
import app.common.UnitValue;
import app.functions.LazyAction;
import app.indication.DefaultIndication;
import app.input.InputValue;
import app.measure.LayoutLocal;
import app.ui.callbacks.AppBarScrollState;
import app.ui.callbacks.ColorSchemes;
import app.ui.callbacks.DefaultRipple;
import app.ui.callbacks.DurationDefaults;
import app.ui.callbacks.ElevationDefaults;
import app.ui.callbacks.FocusDefaults;
import app.ui.callbacks.IconMetrics;
import app.ui.callbacks.InsetDefaults;
import app.ui.callbacks.PopupState;
import app.ui.callbacks.PrimaryStyle;
import app.ui.callbacks.SecondaryStyle;
import app.ui.callbacks.ShapeDefaults;
import app.ui.callbacks.ThemeConfig;
import app.ui.callbacks.ThemeFlags;
import app.ui.callbacks.ThemeLocals;
import app.ui.callbacks.ThemeMotion;
import app.ui.callbacks.ThemeShapes;
import app.ui.callbacks.ThemeTypography;
import app.ui.callbacks.TrackColors;
import app.ui.callbacks.TrackMetrics;
import app.units.SizeSpec;

import com.facebook.react.bridge.ModuleSpec;

import java.util.UUID;

import kotlin.Pair;

public final class DefaultProvider implements LazyAction {

    /**
     * Picks the branch of invoke. Values 0 to 28 have their own cases, and anything else, negative
     * numbers included, reaches the default branch.
     */
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every case returns directly, so no case falls through into the next.
        switch (this.kind) {
            // Kind 0 returns null, so the composition local it seeds in ComposableDefaults has a
            // null default until something provides a value.
            case 0: {
                androidx.compose.runtime.ProvidableCompositionLocal local = ComposableDefaults.DEFAULT_COMPOSER;
                return null;
            }
            case 1:
                return SelectionConstants.DEFAULT;
            case 2: {
                float size = IconMetrics.size;
                return DefaultRipple.INSTANCE;
            }
            case 3: {
                ProvidableCompositionLocal local = ColorSchemes.localEnabled;
                return Boolean.TRUE;
            }
            case 4: {
                // A new InputValue is built on each call, so two callers never share one.
                InputValue value = new InputValue(0L, null, 7);
                return androidx.compose.runtime.g_2.y(value);
            }
            case 5:
                return androidx.compose.runtime.g_2.y(Boolean.FALSE);
            case 6: {
                float elevation = ElevationDefaults.elevation;
                return 0.0f;
            }
            case 7: {
                InsetSpec insets = InsetDefaults.insets;
                return UnitValue.INSTANCE;
            }
            case 8: {
                InsetSpec insets = InsetDefaults.insets;
                return 0.0f;
            }
            case 9:
                return androidx.compose.runtime.g_2.y(Boolean.FALSE);
            case 10:
                return androidx.compose.runtime.g_2.y(Boolean.FALSE);
            case 11: {
                androidx.compose.runtime.ProvidableCompositionLocal local = ThemeLocals.local;
                return PrimaryStyle.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.ProvidableCompositionLocal local = ThemeLocals.local;
                return SecondaryStyle.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.ProvidableCompositionLocal local = ThemeLocals.local;
                return ShapeDefaults.small;
            }
            case 14: {
                androidx.compose.runtime.ProvidableCompositionLocal local = ThemeLocals.local;
                return ShapeDefaults.medium;
            }
            case 15: {
                // The first argument is -Float.MAX_VALUE, the most negative finite float, and the
                // other two are zero.
                AppBarScrollState scrollState = new AppBarScrollState(-3.4028235E38f, 0.0f, 0.0f);
                return scrollState;
            }
            case 16: {
                LayoutLocal local = FocusDefaults.local;
                return Boolean.TRUE;
            }
            case 17: {
                SizeSpec spec = new SizeSpec(48);
                return spec;
            }
            case 18: {
                ProvidableCompositionLocal local = ThemeFlags.localFlag;
                return Boolean.FALSE;
            }
            case 19: {
                // Builds a ThemeConfig from a color scheme created with all-zero color arguments,
                // a new ThemeShapes, a new ThemeTypography and the shared ThemeMotion.DEFAULT.
                ThemeConfig config = new ThemeConfig(ColorSchemes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 65535), new ThemeShapes(), new ThemeTypography(), ThemeMotion.DEFAULT);
                return config;
            }
            case 20:
                // Each call returns a new random UUID, so every consumer of this default gets its
                // own identifier.
                return UUID.randomUUID();
            case 21: {
                float thickness = TrackMetrics.thickness;
                return TrackColors.INSTANCE;
            }
            case 22: {
                int duration = DurationDefaults.value;
                return Boolean.FALSE;
            }
            case 23: {
                PopupState popupState = new PopupState();
                return popupState;
            }
            case 24: {
                ThemeTypography typography = new ThemeTypography();
                return typography;
            }
            case 25: {
                SizeSpec spec = new SizeSpec(0);
                return spec;
            }
            case 26: {
                DefaultIndication indication = DefaultIndication.INSTANCE;
                return indication;
            }
            case 27: {
                ThemeShapes shapes = new ThemeShapes();
                return shapes;
            }

            // Builds a two-entry map from view names to view manager specs. Each spec is made from
            // its own new instance, so the two entries never share one.
            case 28: {
                Pair[] pairArr = new Pair[2];
                ModuleSpec.Companion companion = ModuleSpec.Companion;
                ModuleSpec spec0 = companion.viewManagerSpec(new com.google.firebase.crashlytics.internal.send.a_2(22));
                pairArr[0] = new Pair<>("RNGestureHandlerRootView", spec0);

                ModuleSpec spec1 = companion.viewManagerSpec(new com.google.firebase.crashlytics.internal.send.a_2(23));
                pairArr[1] = new Pair<>("RNGestureHandlerButton", spec1);

                return MapBuilders.mapOf(pairArr);
            }

            // Any kind outside 0 to 28 returns the shared empty map rather than null.
            default:
                return EmptyCollections.EMPTY_MAP;
        }

    }
}
