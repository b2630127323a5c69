// Stand-in for the shrunk `com.bumptech.glide.e_2`, of which `G` and `F` (Kotlin's `listOf`) `b` (a lowered composable, its body not in the tree) and `g` (foundation's internal SelectionHandleIcon) are used.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bumptech.glide

import androidx.compose.foundation.text.selection.SelectionHandleIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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

    /** A lowered composable of an image source and placement (kind 14 of ads.ComposableWrapper); its body isn't in the tree, so nothing is composed here. */
    @JvmStatic
    fun b(source: graphics.ImageSource, placement: ui.Placement, content: composable.ComposableContent, composer: androidx.compose.runtime.Composer, changed: Int) {
    }

    /** Compose foundation's `SelectionHandleIcon`: draws the handle while [iconVisible] answers true. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun g(modifier: Modifier, iconVisible: Function0<*>, isLeft: Boolean) {
        SelectionHandleIcon(modifier, iconVisible as () -> Boolean, isLeft)
    }
}
