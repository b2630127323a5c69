// media3's Format under a shrunk name.
package androidx.media3.common

typealias b_2 = Format
