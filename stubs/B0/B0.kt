// Stand-in for Compose runtime-saveable's SaveableStateHolder and SaveableStateRegistry under shrunk names.
package B0

/** SaveableStateHolder. */
typealias h_2 = androidx.compose.runtime.saveable.SaveableStateHolder

/** SaveableStateRegistry. */
typealias f_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
