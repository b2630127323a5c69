// Stand-in for profile-installer's DiagnosticsCallback in the shape the tree implements (diagnostic without data).
package app.profile

/** Receives profile-installer diagnostics and result codes (with the result's data, a Throwable for errors). */
interface InstallCallback {
    fun onDiagnosticReceived()
    fun onResultReceived(i: Int, o1: Any?)
}
