/*
 * Maps a fixed integer id to a Kotlin class reference, returned as Any from a call with no
 * arguments. Ids 0 to 17 each yield Int, String, Boolean, DomWebView, ScrollToParam or
 * DomWebViewSource, and several ids share a class. The companion keeps one preset instance per id.
 * Calling an instance built with any other id clears the shared registry instead of returning a
 * class.
 */
package webview.bridge

import expo.modules.webview.DomWebView
import expo.modules.webview.DomWebViewSource
import expo.modules.webview.ScrollToParam

class ParameterClassSupplier(val classId: Int) : () -> Any {

    /**
     * The id is fixed at construction, so every call on an instance returns the same class; for
     * example, ParameterClassSupplier(9)() gives DomWebViewSource::class.
     */
    override fun invoke(): Any {
        when (classId) {
            0 -> return Int::class
            1 -> return String::class
            2 -> return DomWebView::class
            3 -> return DomWebView::class
            4 -> return ScrollToParam::class
            5 -> return DomWebView::class
            6 -> return String::class
            7 -> return DomWebView::class
            8 -> return Boolean::class
            9 -> return DomWebViewSource::class
            10 -> return String::class
            11 -> return String::class
            12 -> return String::class
            13 -> return Boolean::class
            14 -> return Boolean::class
            15 -> return Boolean::class
            16 -> return Boolean::class
            17 -> return Boolean::class
            else ->  {
                // For ids outside 0 to 17, entries and count are reset under one lock, so code
                // that holds the same lock sees both change together; the result is Unit, not a
                // class.
                synchronized(SharedRegistry.lock) {
                    SharedRegistry.entries.clear()
                    SharedRegistry.count = 0
                }
                return Unit
            }
        }
    }

    /**
     * One preset per id from 0 to 17; fields with a numbered suffix return the same class as their
     * base field, so DOM_WEBVIEW_TYPE through DOM_WEBVIEW_TYPE_FOUR all yield DomWebView::class.
     */
    companion object {
        @JvmField
        val INT_TYPE = ParameterClassSupplier(0)
        @JvmField
        val STRING_TYPE = ParameterClassSupplier(1)
        @JvmField
        val DOM_WEBVIEW_TYPE = ParameterClassSupplier(2)
        @JvmField
        val DOM_WEBVIEW_TYPE_TWO = ParameterClassSupplier(3)
        @JvmField
        val SCROLL_TO_PARAM_TYPE = ParameterClassSupplier(4)
        @JvmField
        val DOM_WEBVIEW_TYPE_THREE = ParameterClassSupplier(5)
        @JvmField
        val STRING_TYPE_TWO = ParameterClassSupplier(6)
        @JvmField
        val DOM_WEBVIEW_TYPE_FOUR = ParameterClassSupplier(7)
        @JvmField
        val BOOLEAN_TYPE = ParameterClassSupplier(8)
        @JvmField
        val DOM_WEBVIEW_SOURCE_TYPE = ParameterClassSupplier(9)
        @JvmField
        val STRING_TYPE_THREE = ParameterClassSupplier(10)
        @JvmField
        val STRING_TYPE_FOUR = ParameterClassSupplier(11)
        @JvmField
        val STRING_TYPE_FIVE = ParameterClassSupplier(12)
        @JvmField
        val BOOLEAN_TYPE_TWO = ParameterClassSupplier(13)
        @JvmField
        val BOOLEAN_TYPE_THREE = ParameterClassSupplier(14)
        @JvmField
        val BOOLEAN_TYPE_FOUR = ParameterClassSupplier(15)
        @JvmField
        val BOOLEAN_TYPE_FIVE = ParameterClassSupplier(16)
        @JvmField
        val BOOLEAN_TYPE_SIX = ParameterClassSupplier(17)
    }
}
