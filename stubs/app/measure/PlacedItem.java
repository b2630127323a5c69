// Stand-in for Compose's Placeable under a renamed name: a measured child's size and, once placed, its position.
package app.measure;

/**
 * A measured child.
 */
public class PlacedItem {
    public final int width;
    public final int height;
    public int x;
    public int y;
    public boolean placed;
    public float zIndex;

    public PlacedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Places the child at x, y of its parent. */
    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
        this.placed = true;
    }
}
