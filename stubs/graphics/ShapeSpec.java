// Stand-in for the UI library's shape value under a renamed package, which the tree only holds.
package graphics;

/** A shape a component is drawn with. */
public interface ShapeSpec {
}
