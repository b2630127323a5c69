// Stand-in for a merged float consumer (kind 24: the spring's value moves the IME inset).
package handlers

import cybenex.WindowInsetsHelper

/** Takes a float; kind 24 moves [target]'s controlled bottom inset to it. */
class DispatchConsumer(private val kind: Int, private val target: Any?) : (Float) -> Unit {
    override fun invoke(value: Float) {
        check(kind == 24) { "Unknown kind $kind" }
        (target as WindowInsetsHelper).updateInsets(value.toInt())
    }
}
