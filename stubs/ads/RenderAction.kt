// A render action of the merged runnables (kind-switched; only the render role is used here).
package ads

/** Runs [task] for [holder]; [kind] selects the role. */
class RenderAction(val task: Any?, val holder: Any?, val kind: Int) : Runnable {
    override fun run() {
        synchronized(holder ?: this) {}
    }
}
