// Stand-in for Compose's MeasureResult under a renamed name.
package app.measure;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A measured layout: its size, alignment lines and the block that places its children.
 */
public final class MeasureOutcome {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placement;

    public MeasureOutcome(int width, int height, Map alignmentLines, Function1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    /** Runs the placement block. */
    public void placeChildren() {
        placement.invoke(this);
    }
}
