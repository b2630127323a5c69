// Compose's SaveableStateRegistry under a renamed name.
package saveable

typealias StateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
