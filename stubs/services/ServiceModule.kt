// Stand-in for an Expo module that starts a service once (renamed package).
package services

import kotlinx.coroutines.CoroutineScope

/** A module whose start job runs in [modulesScope] until [started]. */
class ServiceModule(val appContext: Scope) {
    var started = false

    /** The modules' coroutine scope. */
    class Scope(val modulesScope: CoroutineScope)
}

/** Marks the module started (kind 1). */
class ServiceStartJob(val kind: Int, val client: ServiceModule, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.started = true
    }
}
