// Compose foundation's StylusHandwriting_androidKt under a shrunk name: `a` is isStylusHandwritingSupported.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b0

/** Stylus handwriting support. */
object d_2 {
    @JvmStatic
    val a: Boolean
        get() = androidx.compose.foundation.text.handwriting.isStylusHandwritingSupported
}
