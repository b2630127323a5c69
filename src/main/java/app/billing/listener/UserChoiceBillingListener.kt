/*
 * On a user-choice billing event, passes the listener stored in listenerRef, not this instance, to
 * the dispatching callback, then emits the details through the emitter in resumerRef.
 */
package app.billing.listener

import ads.DispatchingFunction
import app.purchase.UserChoiceBillingDetails
import dev.hyo.openiap.listener.OpenIapUserChoiceBillingListener
import kotlin.jvm.internal.Ref

class UserChoiceBillingListener(
    private val callback: DispatchingFunction,
    private val listenerRef: Ref.ObjectRef<*>,
    private val resumerRef: Ref.ObjectRef<*>,
) : OpenIapUserChoiceBillingListener {

    override fun onUserChoiceBilling(details: UserChoiceBillingDetails) {
        // The cast throws if listenerRef is empty or holds another type, so the emit below would
        // not run.
        callback.invoke(
            (listenerRef.element as OpenIapUserChoiceBillingListener)
        )

        @Suppress("UNCHECKED_CAST")
        val emitter = resumerRef.element as OnceEmitter
        emitter.emit(details)
    }
}
