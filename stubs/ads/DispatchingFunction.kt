// Stand-in for the OpenIAP listener kinds (11, 12, 15-18, 20-23) of ads/DispatchingFunction.kt, left out until its other kinds compile.
package ads

import dev.hyo.openiap.C_2
import dev.hyo.openiap.listener.OpenIapDeveloperProvidedBillingListener
import dev.hyo.openiap.listener.OpenIapPurchaseErrorListener
import dev.hyo.openiap.listener.OpenIapPurchaseUpdateListener
import dev.hyo.openiap.listener.OpenIapSubscriptionBillingIssueListener
import dev.hyo.openiap.listener.OpenIapUserChoiceBillingListener

/**
 * A bound function reference to the OpenIAP client in receiver: by [kind] it adds the listener it
 * is given to one of the client's sets or removes it. Same constructor as the merged class it
 * stands in for.
 */
class DispatchingFunction(
    arity: Int,
    owner: Any?,
    ownerJvm: Class<*>,
    methodName: String,
    signature: String,
    notBound: Int,
    val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, ownerJvm, methodName, signature, notBound), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val client = receiver as C_2
        when (kind) {
            11 -> client.N.add(p0 as OpenIapDeveloperProvidedBillingListener)
            12 -> client.N.remove(p0 as OpenIapDeveloperProvidedBillingListener)
            15 -> client.L.add(p0 as OpenIapPurchaseErrorListener)
            16 -> client.r(p0 as OpenIapPurchaseErrorListener)
            17 -> client.K.add(p0 as OpenIapPurchaseUpdateListener)
            18 -> client.s(p0 as OpenIapPurchaseUpdateListener)
            20 -> client.O.add(p0 as OpenIapSubscriptionBillingIssueListener)
            21 -> client.O.remove(p0 as OpenIapSubscriptionBillingIssueListener)
            22 -> client.M.add(p0 as OpenIapUserChoiceBillingListener)
            23 -> client.M.remove(p0 as OpenIapUserChoiceBillingListener)
            else -> throw IllegalStateException("DispatchingFunction kind $kind is not in this stand-in")
        }
        return Unit
    }
}
