// Stand-in for Compose's selectable info (renamed package): one selectable text and its layout.
package app.textstate;

/**
 * A selectable's id and layout; gives the anchor of a selection end at an offset.
 */
public final class TextLayoutHolder {
    public final long selectableId;
    public final Object layout;

    public TextLayoutHolder(long selectableId, Object layout) {
        this.selectableId = selectableId;
        this.layout = layout;
    }

    public Anchor anchorAt(int offset) {
        return new Anchor(offset, selectableId);
    }

    /** A selection end: an offset in a selectable. */
    public static final class Anchor {
        public final int offset;
        public final long selectableId;

        public Anchor(int offset, long selectableId) {
            this.offset = offset;
            this.selectableId = selectableId;
        }
    }
}
