/*
 * Immutable value describing one selection handle: which handle it is, its packed position, its
 * anchor and whether it is visible, with equality based on these values.
 */
package app.selection;

import app.geometry.PointOffset;
import app.hashing.HashUtils;
import app.textlayout.HandleType;

public final class SelectionHandleInfo {
    public final HandleType handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleType handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionHandleInfo)) return false;
        SelectionHandleInfo info = (SelectionHandleInfo) other;
        if (this.handle != info.handle) return false;
        // Positions are compared through PointOffset.equalsPacked rather than ==, so equality
        // follows that helper's rules for packed values.
        if (!PointOffset.equalsPacked(this.position, info.position)) return false;
        if (this.anchor != info.anchor) return false;
        return this.visible == info.visible;
    }

    public final int hashCode() {
        // Mixes the fields in the same order that equals checks them, multiplying by 31 between
        // steps.
        int result = HashUtils.mixLong(this.handle.hashCode() * 31, 31, this.position);
        result = (this.anchor.hashCode() + result) * 31;
        return Boolean.hashCode(this.visible) + result;
    }

    public final String toString() {
        // The position is printed through PointOffset.describe instead of as the raw long.
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + PointOffset.describe(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
    }
}
