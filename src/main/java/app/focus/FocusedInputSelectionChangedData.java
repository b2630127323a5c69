/*
 * Immutable value describing a focused input's selection: the target id, the start and end points
 * as x/y coordinates, and the start and end values as ints. Equality checks all seven fields, and
 * hashCode mixes the same fields, so equal instances always share a hash.
 */
package app.focus;

import app.hashing.DoubleHash;
import app.mixing.IntHash;

public final class FocusedInputSelectionChangedData {
    public final int target;
    public final double startX;
    public final double startY;
    public final double endX;
    public final double endY;
    public final int start;
    public final int end;

    public FocusedInputSelectionChangedData(int target, double startX, double startY, double endX, double endY, int start, int end) {
        this.target = target;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FocusedInputSelectionChangedData)) {
            return false;
        } else {
            FocusedInputSelectionChangedData data = (FocusedInputSelectionChangedData)other;
            // The cheap int target is compared first, so mismatched targets return before any
            // double comparison.
            if (this.target != data.target) {
                return false;
            } else if (Double.compare(this.startX, data.startX) != 0) {
                return false;
            } else if (Double.compare(this.startY, data.startY) != 0) {
                return false;
            } else if (Double.compare(this.endX, data.endX) != 0) {
                return false;
            } else if (Double.compare(this.endY, data.endY) != 0) {
                return false;
            } else if (this.start != data.start) {
                return false;
            } else {
                return this.end == data.end;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Seeded from target, then folded through startX, startY, endX, endY and start, with hash
        // * 31 entering the innermost combine and 31 passed at each level.
        int hash = Integer.hashCode(this.target);
        hash = IntHash.combine(this.start, DoubleHash.combine(this.endY, DoubleHash.combine(this.endX, DoubleHash.combine(this.startY, DoubleHash.combine(this.startX, hash * 31, 31), 31), 31), 31), 31);
        // end is added unscaled as the final step.
        return hash + Integer.hashCode(this.end);
    }

    @Override
    public final String toString() {
        int target = this.target;
        double startX = this.startX;
        double startY = this.startY;
        double endX = this.endX;
        double endY = this.endY;
        int start = this.start;
        int end = this.end;
        return "FocusedInputSelectionChangedEventData(target=" + target + ", startX=" + startX + ", startY=" + startY + ", endX=" + endX + ", endY=" + endY + ", start=" + start + ", end=" + end + ")";
    }
}
