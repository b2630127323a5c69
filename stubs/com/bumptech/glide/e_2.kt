// Stand-in for the shrunk `com.bumptech.glide.e_2`, of which `G` and `F` (Kotlin's `listOf`) are used.
package com.bumptech.glide

/** Collection helpers under their shrunk names. */
object e_2 {
    /** A packed int size (width in the high 32 bits) as a packed float size. */
    @JvmStatic
    fun Q(size: Long): Long {
        val width = (size shr 32).toInt().toFloat()
        val height = size.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun <T> G(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> G(element: T): List<T> = listOf(element)

    /** `listOf(element)` under its other shrunk name. */
    @JvmStatic
    fun <T> F(element: T): List<T> = listOf(element)

    @JvmStatic
    @JvmName("spread")
    fun <T> G(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> G(first: T, second: T): List<T> = listOf(first, second)

    @JvmStatic
    fun <T> G(first: T, second: T, third: T): List<T> = listOf(first, second, third)
}
