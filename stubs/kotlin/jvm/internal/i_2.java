// Stand-in for the shrunk name of Kotlin's FunctionReferenceImpl, whose constructor takes its arguments in another order.
package kotlin.jvm.internal;

/** A bound function reference: arity, flags, owner class, receiver, name, signature. */
public class i_2 extends FunctionReferenceImpl {
    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
