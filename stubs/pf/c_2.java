// Stand-in for Kotlin's ContinuationImpl under its shrunk name (the base of compiled suspend frames).
package pf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** A suspend function's resume frame. */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
