// Compose runtime's non-observable snapshot steps (of `Snapshot.withoutReadObservation`) under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.snapshot

import androidx.compose.runtime.snapshots.Snapshot

/** The current thread's snapshot, if any. */
class SnapshotToken(val snapshot: Snapshot?) {
    fun readObserver(): ((Any) -> Unit)? = snapshot?.readObserver
}

/** Enters and leaves a snapshot that observes no reads. */
object Snapshots {
    @JvmStatic
    fun current(): SnapshotToken = SnapshotToken(Snapshot.currentThreadSnapshot)

    @JvmStatic
    fun enterNonObservable(token: SnapshotToken?): Snapshot = Snapshot.makeCurrentNonObservable(token?.snapshot)

    @JvmStatic
    fun exitNonObservable(token: SnapshotToken?, nonObservable: Snapshot, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(token?.snapshot, nonObservable, observer)
}
