package com.minolia.parental_control_manager

import android.view.accessibility.AccessibilityNodeInfo

/**
 * Reads the address bar of the supported browsers from their accessibility node tree, by the view
 * id of each browser's URL field.
 */
object BrowserUrlExtractor {
    private val urlBarIds = mapOf(
        "com.android.chrome" to "url_bar",
        "com.brave.browser" to "url_bar",
        "com.microsoft.emmx" to "url_bar",
        "com.kiwibrowser.browser" to "url_bar",
        "org.mozilla.firefox" to "mozac_browser_toolbar_url_view",
        "com.sec.android.app.sbrowser" to "location_bar_edit_text",
        "com.opera.browser" to "url_field",
        "com.duckduckgo.mobile.android" to "omnibarTextInput",
    )

    fun isSupportedBrowser(packageName: String): Boolean = packageName in urlBarIds

    fun getSupportedPackageNames(): Collection<String> = urlBarIds.keys

    /**
     * The text of the browser's URL field, found breadth-first in the window's node tree (at most
     * 200 nodes), or null when the browser is unknown or shows none.
     */
    fun extractUrl(packageName: String, root: AccessibilityNodeInfo): String? {
        val id = "$packageName:id/" + (urlBarIds[packageName] ?: return null)
        val queue = ArrayDeque(listOf(root))
        var visited = 0
        while (queue.isNotEmpty() && visited++ < 200) {
            val node = queue.removeFirst()
            val text = node.text?.toString()?.trim()
            if (node.viewIdResourceName == id && !text.isNullOrEmpty()) return text
            for (i in 0 until node.childCount) node.getChild(i)?.let { queue.addLast(it) }
        }
        return null
    }
}
