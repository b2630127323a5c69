// Stand-in for Glide's decode Options under a renamed name.
package app.options

/** Decode options, by name. */
class DecodeOptions {
    @JvmField
    val values: MutableMap<String, Any?> = HashMap()
}
