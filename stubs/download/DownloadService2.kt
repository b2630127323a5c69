// Stand-in for a download service's state read (renamed package).
package download

/** A download service and its current state. */
class DownloadService2(var state: Any? = null) {
    fun currentState(): Any? = state
}
