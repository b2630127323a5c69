// Stand-in for kotlinx-coroutines' runBlocking under a renamed package.
package app.concurrency

import app.lambdas.SuspendBlock

/** Coroutine builders. */
object CoroutineBuilders {
    /** Runs [block] to its end on the calling thread. */
    @JvmStatic
    fun runBlocking(block: SuspendBlock) = kotlinx.coroutines.runBlocking { block.run() }
}
