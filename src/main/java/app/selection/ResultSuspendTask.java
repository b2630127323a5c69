package app.selection;

import app.continuation.ResumeHandle;
import app.pointer.PointerScope;
import app.suspending.SuspendFrame;

public final class ResultSuspendTask extends SuspendFrame {
    public PointerScope owner;
    public Object result;
    public int label;

    public ResultSuspendTask(ResumeHandle completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Kotlin continuation convention: the sign bit in label marks this frame as a resumption
        // carrying result.
        this.label |= Integer.MIN_VALUE;
        return com.facebook.imagepipeline.nativecode.b_2.g(null, this);
    }
}
