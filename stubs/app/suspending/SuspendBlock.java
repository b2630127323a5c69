// Stand-in for Kotlin's SuspendLambda under a renamed name, as Java lambdas extend it (the continuation is ResumeHandle).
package app.suspending;

import app.continuation.ResumeHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A suspend lambda of {@link #getArity()} arguments; its fresh copy for a completion is built by
 * {@link #create(ResumeHandle)}. (Kotlin's SuspendLambda is a typed function, which Java subclasses
 * implementing a raw FunctionN can't be, so this extends its base.)
 */
public abstract class SuspendBlock extends ContinuationImpl implements ResumeHandle {
    private final int arity;

    public SuspendBlock(int arity, ResumeHandle completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public abstract ResumeHandle create(ResumeHandle completion);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Continuation<?> completion) {
        Continuation<Object> target = (Continuation<Object>) completion;
        ResumeHandle handle = completion instanceof ResumeHandle ? (ResumeHandle) completion : new ResumeHandle() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
        return (Continuation<Unit>) (Continuation<?>) create(handle);
    }
}
