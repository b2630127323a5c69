// A view updater run as a posted task (renamed package).
package rendering

/** Runs an update of its view. */
fun interface ViewUpdater {
    fun update()
}
