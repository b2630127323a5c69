// Stand-in for a Compose layout scope that caches an object its owner makes once.
package scope

/** A scope attached to an [owner]; [cached] holds what the owner made for it. */
class LayoutScope(@JvmField var owner: Owner?) {
    @JvmField
    var cached: Any? = null

    /** Makes the cache a scope keeps. */
    fun interface Owner {
        fun obtainCache(): Any
    }
}
