/*
 * Continuation frame for SelectionController.awaitSelection. On resume it stores the result, sets
 * the sign bit of label to mark that this is a re-entry, and calls awaitSelection again with
 * itself.
 */
package app.selection;

import app.suspending.SuspendFrame;

public final class InvokeContinuation extends SuspendFrame {
    public final SelectionController owner;
    public SelectionController handle;
    public Object result;
    public int label;

    public InvokeContinuation(SelectionController owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitSelection(this);
    }
}
