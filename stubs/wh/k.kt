// A shrunk helper class of SQL statics: the placeholder list of a selection.
package wh

/** SQL helpers for selections with arguments. */
object k {
    /** One `?` per value, comma-separated, for an `IN (...)` clause. */
    @JvmStatic
    fun I(values: Array<out String?>): String = values.joinToString(",") { "?" }
}
