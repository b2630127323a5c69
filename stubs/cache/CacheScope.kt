// Stand-in for Compose's CacheDrawScope under the renamed package `cache`.
package cache

/** A draw cache: the size it draws at, and [onDraw], which keeps the block it draws with. */
class CacheScope(val params: DrawParams) {
    var block: DrawBlock? = null

    fun onDraw(block: DrawBlock): DrawBlock = block.also { this.block = it }

    /** The packed size a cache draws at. */
    fun interface DrawParams {
        fun size(): Long
    }
}

/** A draw block; [kind] picks what [draw] does with it. */
class DrawBlock(val draw: Any?, val kind: Int)
