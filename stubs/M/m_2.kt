// Stand-in for the shrunk name of a merged Function0 class; kind 3 reads a state's value.
package M

import androidx.compose.runtime.State

/** Kind 3: the current value of [state]. */
class m_2(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        require(kind == 3) { "kind $kind" }
        return state.value
    }
}
