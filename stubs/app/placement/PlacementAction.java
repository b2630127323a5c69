// Stand-in for a merged placement lambda class known by its kind 2: places every child at the layout's origin.
package app.placement;

import java.util.List;

import app.measure.PlacedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2 places each of its placeables at (0, 0), in list order.
 */
public final class PlacementAction implements Function1<Object, Unit> {
    private final int kind;
    private final Object payload;

    public PlacementAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Unit invoke(Object scope) {
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown placement kind " + kind);
        }
        for (Object item : (List<?>) payload) {
            ((PlacedItem) item).placeAt(0, 0);
        }
        return Unit.INSTANCE;
    }
}
