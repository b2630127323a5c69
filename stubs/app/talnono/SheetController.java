// Stand-in for true-sheet's sheet controller (npm only, renamed package); no bottom sheet is drawn here.
package app.talnono;

import java.util.ArrayList;
import java.util.List;

/**
 * The presentation state of one sheet: its detents, the current and pending detent, the sheet's
 * height and position, and how often its layout was reported changed.
 */
public class SheetController {
    public boolean presented;
    public boolean dismissing;
    public int currentDetentIndex = -1;
    public int cachedScrollOffset = -1;
    public int pendingDetentIndex = -1;
    public final Detents detents = new Detents();
    public boolean configured;
    public int sheetHeight;
    public int sheetTop = -1;
    public int layoutChanges;
    /** The sheet told of this controller's changes. */
    public SheetView delegate;
    /** The sheet's container view, once it is mounted. */
    public TrueSheetContainerView containerView;

    /** The detents' heights in pixels, lowest first. */
    public static class Detents {
        public final List<Integer> heights = new ArrayList<>();

        /** The height of a detent; 0 for an index outside the list. */
        public int heightAt(int index) {
            return index >= 0 && index < heights.size() ? heights.get(index) : 0;
        }
    }

    public void setDelegate(SheetView delegate) {
        this.delegate = delegate;
    }

    public void configure() {
        configured = true;
    }

    public TrueSheetContainerView getContainerView$lodev09_react_native_true_sheet_release() {
        return containerView;
    }

    /** Configures the detents; while presented, and if asked to, moves to the pending detent or else the current one. */
    public void setupSheetDetents(boolean applyState) {
        configure();
        if (presented && applyState) {
            setStateForDetentIndex(pendingDetentIndex >= 0 ? pendingDetentIndex : currentDetentIndex);
        }
    }

    /** Places the sheet anew: at the given top, or at its height from the bottom. */
    public void refreshPosition(Integer top) {
        positionSheet(this, top, 0);
    }

    /** Reconfigures a presented sheet after its props changed. */
    public void updateSheet() {
        if (presented) {
            setupSheetDetents(true);
        }
    }

    /** Moves to the detent asked for before the sheet could take it, if any. */
    public static void applyPendingDetent(SheetController controller) {
        if (controller.pendingDetentIndex >= 0) {
            controller.setStateForDetentIndex(controller.pendingDetentIndex);
            controller.pendingDetentIndex = -1;
        }
    }

    public void setStateForDetentIndex(int index) {
        currentDetentIndex = index;
    }

    public void setSheetHeight(int height, boolean animated) {
        sheetHeight = height;
    }

    /** Places the sheet's top at the given offset, or, without one, at its height from the bottom (0). */
    public static void positionSheet(SheetController controller, Integer top, int flags) {
        controller.sheetTop = top != null ? top : -controller.sheetHeight;
    }

    public void notifyLayoutChanged() {
        layoutChanges++;
    }
}
