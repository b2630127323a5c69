// Stand-in for Compose's SelectionAdjustment boundary function (renamed package).
package app.selection;

import app.textstate.TextLayoutHolder;

/**
 * Gives the packed range that a selection around an offset snaps to.
 */
public interface RangeProvider {
    long rangeFor(TextLayoutHolder scope, int index);
}
