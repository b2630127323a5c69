// Stand-in for Glide's RequestOptions (not in the build) under a renamed package: the options set on a load.
package requestoptions

/** Options of one load, by key. */
class LoadOptions {
    private val values = mutableMapOf<String, Any>()

    /** Sets [option] to [value]. */
    fun setOption(option: String, value: Any): LoadOptions = apply { values[option] = value }

    /** The value set for [option], or null. */
    fun getOption(option: String): Any? = values[option]

    /** These options with [other]'s set over them. */
    fun merge(other: LoadOptions): LoadOptions = LoadOptions().also {
        it.values.putAll(values)
        it.values.putAll(other.values)
    }
}
