// Stand-ins for kotlinx-coroutines' Android handler dispatcher and its posted block (renamed package).
package app.dispatch

import android.os.Handler

/** Dispatches onto [handler]. */
class HandlerDispatcher(val handler: Handler)

/** A block posted to a handler. */
class DispatchTask(private val block: () -> Unit) : Runnable {
    override fun run() {
        block()
    }
}
