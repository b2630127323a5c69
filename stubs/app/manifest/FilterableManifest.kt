// Stand-in for media3's FilterableManifest under a renamed name.
package app.manifest

/** A manifest that can be copied keeping only some streams. */
fun interface FilterableManifest {
    fun copyWith(streamKeys: List<*>): Any?
}
