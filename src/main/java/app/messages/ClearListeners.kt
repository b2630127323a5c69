/*
 * Deferred action that either delegates to the module's subscription clearing (case 0) or detaches
 * the registered listeners from the client, clears module state and cancels the module's job.
 */
package app.messages

import app.lazy.LazyAction

class ClearListeners(private val module: IapModule, private val caseId: Int) : LazyAction {
    override fun invoke() {
        when (caseId) {
            0 -> module.clearListenerSubscriptions()
            else -> {
                val c = module.openIap()
                module.listeners?.let {
                    c.s(it.updateListener)
                    c.r(it.errorListener)
                    c.M.remove(it.stateListener)
                    c.N.remove(it.choiceListener)
                    c.O.remove(it.eventListener)
                }
                module.listeners = null
                module.initialized.set(false)
                module.pendingRequests.clear()
                module.resetModule()
                module.job.cancel(null)
            }
        }
    }
}
