// Stand-ins for Play Core's app-update manager factory and task registry under renamed names.
package app.playcore

import app.tasks.CompletionSource

/** Creates an app-update manager. */
fun interface InstanceProvider {
    fun createAppUpdateManager(): Any?
}

/** The pending completion sources, changed under [lock]. */
class TaskRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val pendingSources: MutableSet<CompletionSource> = HashSet()
}
