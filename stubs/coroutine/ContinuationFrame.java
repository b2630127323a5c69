// Stand-in for Kotlin's ContinuationImpl under another shrunk name; it is pf.c_2.
package coroutine;

import kotlin.coroutines.Continuation;

/** A suspend function's resume frame. */
public abstract class ContinuationFrame extends pf.c_2 {
    public ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}
