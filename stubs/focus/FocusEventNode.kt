// Stand-in for Compose ui's FocusEventModifierNode under a renamed package.
package focus

/** A node told of the focus state of the focus target below it. */
interface FocusEventNode {
    fun onFocusEvent(state: FocusState)
}
