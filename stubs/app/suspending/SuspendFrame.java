// Stand-in for Kotlin's ContinuationImpl under a renamed name; it is coroutine.ContinuationFrame (pf.c_2).
package app.suspending;

import kotlin.coroutines.Continuation;

/** A suspend function's resume frame. */
public abstract class SuspendFrame extends coroutine.ContinuationFrame {
    public SuspendFrame(Continuation<Object> completion) {
        super(completion);
    }
}
