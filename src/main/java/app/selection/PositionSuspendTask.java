/*
 * Continuation frame for touchSelectionFirstPress. Its fields keep the pointer scope, the pointer
 * change and the layout state across suspension. On resume it stores the result, sets the sign bit
 * of label, and calls that function again with this frame.
 */
package app.selection;

import app.continuation.ResumeHandle;
import app.pointer.PointerChange;
import app.pointer.PointerScope;
import app.suspending.SuspendFrame;
import app.textlayout.TextLayoutState;

public final class PositionSuspendTask extends SuspendFrame {
    public PointerScope owner;
    public PointerChange handleState;
    public TextLayoutState layoutResult;
    public Object result;
    public int label;

    public PositionSuspendTask(ResumeHandle completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.foundation.text.selection.SelectionGesturesKt.touchSelectionFirstPress(null, null, null, this);
    }
}
