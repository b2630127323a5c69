// Stand-in for Compose's MeasureScope under a renamed name: builds a layout's measure result.
package app.measure;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The scope a measure policy runs in.
 */
public interface MeasuringScope {
    /** The result of a layout of the given size, alignment lines and placement block. */
    default MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new MeasureOutcome(width, height, alignmentLines, placement);
    }
}
