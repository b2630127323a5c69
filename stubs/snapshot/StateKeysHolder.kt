// Compose's SnapshotMutableState (a state with its mutation policy) under a renamed name.
package snapshot

typealias StateKeysHolder = androidx.compose.runtime.snapshots.SnapshotMutableState<*>
