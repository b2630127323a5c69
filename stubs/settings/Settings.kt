// The Facebook SDK's tooltip settings query (renamed package).
package settings

/** A tooltip command: shown when [enabled], with [content]. */
class ViewCommand(val enabled: Boolean, val content: String)

/** Looks up the tooltip command of an app. */
object CommandFactory {
    val commands = HashMap<String, ViewCommand>()

    /** The command stored for [appId]; [refresh] is not used here (no network settings). */
    @JvmStatic
    fun query(appId: String, refresh: Boolean): ViewCommand? = commands[appId]
}
