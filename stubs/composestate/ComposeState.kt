// Stand-in for the state an Expo compose view's content reads (a Compose mutable state of props).
package composestate

import androidx.compose.runtime.mutableStateOf

/** The props a compose view currently shows. */
class ComposeState(initial: Any?) {
    @JvmField
    val props = mutableStateOf(initial)
}
