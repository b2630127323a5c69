/*
 * Measures every child with the same constraints and sizes the layout to the widest and the
 * tallest child, which need not be the same child. The measured placeables are passed, in input
 * order, to a PlacementAction that positions them.
 */
package app.selection;

import app.collections.EmptyCollections;
import app.measure.MeasurableItem;
import app.measure.MeasureOutcome;
import app.measure.MeasurePolicy;
import app.measure.MeasuringScope;
import app.measure.PlacedItem;
import app.placement.PlacementAction;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    public final MeasureOutcome measure(MeasuringScope scope, List measurables, long constraints) {
        ArrayList placeables = new ArrayList(measurables.size());
        // Both maximums start at zero, so an empty child list gives a 0 by 0 layout.
        int maxWidth = 0;
        int maxHeight = 0;
        int size = measurables.size();
        for (int j = 0; j < size; j++) {
            PlacedItem placeable = ((MeasurableItem) measurables.get(j)).measure(constraints);
            maxWidth = Math.max(maxWidth, placeable.width);
            maxHeight = Math.max(maxHeight, placeable.height);
            placeables.add(placeable);
        }
        PlacementAction content = new PlacementAction(2, placeables);
        return scope.layout(maxWidth, maxHeight, EmptyCollections.EMPTY_MAP, content);
    }
}
