// A Facebook SDK task run under the crash shield (renamed package).
package app.host

/** A task with one step to execute. */
fun interface ModuleHost {
    fun execute()
}
