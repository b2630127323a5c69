// Stand-in for media3's Format under a shrunk name: `n` is the sample mime type.
package androidx.media3.common

/** A media format; [n] is its sample mime type. */
open class b_2(@JvmField var n: String? = null)
