// Compose's MutableState under a shrunk name.
package androidx.compose.runtime

typealias M0_2 = MutableState<Any?>
