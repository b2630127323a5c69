// Stand-in for a renamed listener that is told of an activity (the lifecycle-callback listener of an app-state helper).
package listeners

/** Told of the current activity. */
fun interface ActivityListener {
    fun onActivity(activity: androidx.appcompat.app.k)
}
