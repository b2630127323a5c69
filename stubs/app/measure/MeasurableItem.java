// Stand-in for Compose's Measurable under a renamed name, with constraints as their packed long.
package app.measure;

/**
 * A child that can be measured once into a placeable.
 */
public interface MeasurableItem {
    PlacedItem measure(long constraints);
}
