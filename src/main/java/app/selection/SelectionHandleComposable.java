/*
 * Composes one selection handle and chooses between two layouts by whether position is specified.
 * With a known position it emits a row node offset to that point, arranged by isStart, with the
 * handle content inside it. Without one it passes the given modifier straight on. In both branches
 * an OffsetReader over offsetSource is remembered and rebuilt only when offsetSource changes, then
 * passed on with isStart.
 */
package app.selection;

import androidx.compose.runtime.CompositionLocalMap;

import app.arrangement.Arrangements;
import app.arrangement.HorizontalArrangement;
import app.arrangement.OffsetModifiers;
import app.arrangement.RowMeasurePolicy;
import app.arrangement.RowPolicies;
import app.common.UnitValue;
import app.functions.LazyAction;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierMaterializer;
import app.modifier.ModifierRoot;
import app.node.NodeConstructor;
import app.node.NodeFactory;
import app.node.NodeSetters;
import app.units.PackedValue;

import kotlin.jvm.functions.Function2;

public final class SelectionHandleComposable implements Function2 {

    /**
     * Packed position of the handle. The unspecified value switches to the branch that has no row.
     */
    public final long position;
    public final boolean isStart;
    public final Modifier modifier;
    public final BillingConstants offsetSource;

    public SelectionHandleComposable(long position, boolean isStart, Modifier modifier, BillingConstants offsetSource) {
        this.position = position;
        this.isStart = isStart;
        this.modifier = modifier;
        this.offsetSource = offsetSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer param1 = (androidx.compose.runtime.Composer) obj;
        int param2 = ((Number) obj2).intValue();
        // shouldDraw is false only when the low two bits equal 2. For example, mask 6 gives false
        // and mask 7 gives true. shouldExecute uses it with bit 0 to decide whether to run or
        // skip.
        boolean shouldDraw = (param2 & 3) != 2;
        int condition = param2 & 1;
        androidx.compose.runtime.Composer composer = param1;
        if (composer.shouldExecute(shouldDraw, condition)) {
            long position = this.position;
            boolean isStart = this.isStart;
            Modifier modifier = this.modifier;
            BillingConstants offsetSource = this.offsetSource;
            Object emptyObserver = androidx.compose.runtime.k.a;

            // 9205357640488583168L is the packed "unspecified" position
            if (position != 9205357640488583168L) {
                composer.startReplaceGroup(3458246);
                // Start handles are arranged with Arrangements.TRAILING and end handles with
                // Arrangements.LEADING.
                HorizontalArrangement region = isStart ? Arrangements.TRAILING : Arrangements.LEADING;
                Modifier base = modifier;
                // x comes from the high half of the packed position and y from the low half.
                float x = PackedValue.horizontal(position);
                float y = PackedValue.vertical(position);
                base = OffsetModifiers.offset(base, x, y, 0.0F, 0.0F, 12);
                RowMeasurePolicy align = RowPolicies.rowPolicy(region, Alignments.DEFAULT_VERTICAL, param1, 0);
                // The key hash, the local map and the materialized modifier are gathered before
                // the node starts, so they are ready to be set on it.
                int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap local = composer.getCurrentCompositionLocalMap();
                Modifier combined = ModifierMaterializer.materialize(base, param1);
                NodeFactory.INSTANCE.getClass();
                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                // A new node is created only while the composer is inserting. On recomposition the
                // existing node is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                androidx.compose.runtime.g_2.F(param1, align, NodeSetters.SET_MEASURE_POLICY);
                androidx.compose.runtime.g_2.F(param1, local, NodeSetters.SET_LOCAL_MAP);
                androidx.compose.runtime.g_2.F(param1, hashCode, NodeSetters.SET_HASH);
                androidx.compose.runtime.g_2.B(param1, NodeSetters.APPLY_DEFAULTS);
                androidx.compose.runtime.g_2.F(param1, combined, NodeSetters.SET_MODIFIER);

                boolean sourceChanged = composer.changed(offsetSource);
                Object offsetFactory = composer.rememberedValue();
                // The reader is rebuilt when offsetSource changed or this slot has no remembered
                // value yet.
                if (sourceChanged || offsetFactory == emptyObserver) {
                    // This branch uses reader mode 0, and the unspecified branch uses mode 1.
                    offsetFactory = new OffsetReader(offsetSource, 0);
                    composer.updateRememberedValue(offsetFactory);
                }

                boolean flag = isStart;
                int changed = 6;
                com.bumptech.glide.e_2.g(ModifierRoot.INSTANCE, (LazyAction) offsetFactory, flag, param1, changed);
                // endNode closes the row before its replace group ends, which mirrors the order in
                // which they were started.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // A different group key keeps this branch's remembered reader apart from the other
                // branch's when position switches between specified and unspecified.
                composer.startReplaceGroup(4389176);
                boolean sourceChanged = composer.changed(offsetSource);
                Object offsetFactory2 = composer.rememberedValue();
                if (sourceChanged || offsetFactory2 == emptyObserver) {
                    offsetFactory2 = new OffsetReader(offsetSource, 1);
                    composer.updateRememberedValue(offsetFactory2);
                }

                boolean flag = isStart;
                com.bumptech.glide.e_2.g(modifier, (LazyAction) offsetFactory2, flag, param1, 0);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping leaves the output of the previous composition in place.
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
