// Stand-in for a shrunk lock interface in appcompat's package (lock, then unlock on the same thread).
package androidx.appcompat.widget

/** A lock taken and released by its holder. */
interface m0_2 {
    fun lock()
    fun unlock()
}
