// Stand-in for a shrinker-merged shared registry (its entries, their count and their lock).
package webview.bridge

/** Entries kept for reuse, guarded by [lock]. */
object SharedRegistry {
    @JvmField val lock = Any()
    @JvmField val entries = mutableListOf<Any?>()
    @JvmField var count = 0
}
