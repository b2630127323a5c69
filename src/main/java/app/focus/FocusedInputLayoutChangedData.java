/*
 * Immutable value holding a focused input's layout: its position and size, its absolute position,
 * a target id and the id of an enclosing scroll-view target. Two instances are equal only when all
 * eight fields match, and hashCode folds the same eight fields, so equal instances always hash
 * alike and the class can serve as a map key or in change checks.
 */
package app.focus;

import app.hashing.DoubleHash;
import app.mixing.IntHash;

public final class FocusedInputLayoutChangedData {
    public final double x;
    public final double y;
    public final double width;
    public final double height;
    public final double absoluteX;
    public final double absoluteY;
    public final int target;
    public final int parentScrollViewTarget;

    public FocusedInputLayoutChangedData(double x, double y, double width, double height, double absoluteX, double absoluteY, int target, int parentScrollViewTarget) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.absoluteX = absoluteX;
        this.absoluteY = absoluteY;
        this.target = target;
        this.parentScrollViewTarget = parentScrollViewTarget;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FocusedInputLayoutChangedData)) {
            return false;
        } else {
            FocusedInputLayoutChangedData data = (FocusedInputLayoutChangedData)other;
            // Double.compare is used instead of == so that NaN matches NaN and 0.0 differs from
            // -0.0, matching how Double.hashCode treats those values.
            if (Double.compare(this.x, data.x) != 0) {
                return false;
            } else if (Double.compare(this.y, data.y) != 0) {
                return false;
            } else if (Double.compare(this.width, data.width) != 0) {
                return false;
            } else if (Double.compare(this.height, data.height) != 0) {
                return false;
            } else if (Double.compare(this.absoluteX, data.absoluteX) != 0) {
                return false;
            } else if (Double.compare(this.absoluteY, data.absoluteY) != 0) {
                return false;
            } else if (this.target != data.target) {
                return false;
            } else {
                return this.parentScrollViewTarget == data.parentScrollViewTarget;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The chain starts from x's hash, and the innermost combine receives hash * 31; calls then
        // nest outward through y, width, height, absoluteX, absoluteY and target, each passing 31.
        int hash = Double.hashCode(this.x);
        hash = IntHash.combine(this.target, DoubleHash.combine(this.absoluteY, DoubleHash.combine(this.absoluteX, DoubleHash.combine(this.height, DoubleHash.combine(this.width, DoubleHash.combine(this.y, hash * 31, 31), 31), 31), 31), 31), 31);
        // parentScrollViewTarget is added last with no extra multiplier, so a change of 1 in it
        // shifts the hash by exactly 1.
        return hash + Integer.hashCode(this.parentScrollViewTarget);
    }

    @Override
    public final String toString() {
        var x = this.x;
        var y = this.y;
        var width = this.width;
        var height = this.height;
        var absoluteX = this.absoluteX;
        var absoluteY = this.absoluteY;
        int target = this.target;
        int parentScrollViewTarget = this.parentScrollViewTarget;
        // Prints every field in declaration order, e.g. "(x=1.0, y=2.0, …, target=5,
        // parentScrollViewTarget=9)" after the label shown.
        return "FocusedInputLayoutChangedEventData(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ", absoluteX=" + absoluteX + ", absoluteY=" + absoluteY + ", target=" + target + ", parentScrollViewTarget=" + parentScrollViewTarget + ")";
    }
}
