// Stand-in for Compose's SelectionLayout (renamed package): a selection's raw start and end.
package app.selectionlayout;

import app.selection.CrossStatus;

/**
 * The offsets a selection starts and ends at, and the text direction.
 */
public final class SelectionLayout {
    public final boolean isLtr;
    public final int startOffset;
    public final int endOffset;

    public SelectionLayout(boolean isLtr, int startOffset, int endOffset) {
        this.isLtr = isLtr;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    public CrossStatus crossStatus() {
        if (startOffset > endOffset) {
            return CrossStatus.CROSSED;
        }
        return startOffset < endOffset ? CrossStatus.NOT_CROSSED : CrossStatus.COLLAPSED;
    }
}
