// Stand-in for Compose's MeasurePolicy under a renamed name, with constraints as their packed long (as Java code calls it).
package app.measure;

import java.util.List;

/**
 * Measures a layout's children under packed constraints and sizes the layout.
 */
public interface MeasurePolicy {
    MeasureOutcome measure(MeasuringScope scope, List measurables, long constraints);
}
