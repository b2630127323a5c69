// Stand-in for expo-iap's (npm only) connection call helper; its body isn't in the tree.
package app.messages

/** Runs a connection call on the module's client and hands its result to a handler. */
object ConnectionCalls {
    /** Runs [block], then tells [handler] of its result, which it returns. */
    suspend fun call(block: ModuleCallBlock, handler: ModuleCallHandler): Any? {
        val result = block.invoke()
        handler.invoke(result)
        return result
    }
}

/** A connection call on [module]'s client, by [kind]: 0 ends the connection. */
class ModuleCallBlock(private val kind: Int, private val module: IapModule, @Suppress("UNUSED_PARAMETER") continuation: Any?) {
    suspend fun invoke(): Any? = when (kind) {
        0 -> module.openIap().T()
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/** What [module] does after a connection call of [kind]: after an ended connection it is no longer initialized. */
class ModuleCallHandler(private val module: IapModule, private val kind: Int) {
    fun invoke(result: Any?) {
        if (kind == 0 && result == true) {
            module.initialized.set(false)
        }
    }
}
