/*
 * Applies one setting to a DomWebView, chosen by setterId, with the new value passed as Any. Ids 0
 * to 7 cast the value and assign a DomWebView property immediately. Id 8 and every other id post a
 * PostedFlagRunnable that carries the flag to the inner webView instead. The companion presets
 * give each id a name.
 */
package webview.bridge

import expo.modules.webview.DomWebView
import expo.modules.webview.DomWebViewSource

class WebViewPropertySetter(val setterId: Int) : (DomWebView, Any) -> Unit {

    override fun invoke(webView: DomWebView, value: Any) {
        // The cast happens before any assignment, so a value of the wrong type throws
        // ClassCastException and leaves the view unchanged.
        when (setterId) {
            0 -> webView.isNestedScrollEnabled = value as Boolean
            1 -> webView.source = value as DomWebViewSource
            2 -> webView.injectedJS = value as String
            3 -> webView.injectedJSBeforeContentLoaded = value as String
            4 -> webView.injectedJavaScriptObject = value as String
            5 -> webView.isWebviewDebuggingEnabled = value as Boolean
            6 -> webView.useExpoModulesBridge = value as Boolean
            7 -> webView.isMediaPlaybackRequiresUserAction = value as Boolean
            8 -> {
                val flag = value as Boolean
                // View.post queues the runnable for the view's UI thread, so this setting takes
                // effect after invoke returns; this branch passes selector 0 and the other branch
                // passes 1.
                webView.webView.post(PostedFlagRunnable(webView, flag, 0))
            }
            else -> {
                // Every id other than 0 to 8 lands here, for example POST_MEDIA_PLAYBACK's 9.
                val flag = value as Boolean
                webView.webView.post(PostedFlagRunnable(webView, flag, 1))
            }
        }
    }

    companion object {
        @JvmField
        val NESTED_SCROLL = WebViewPropertySetter(0)
        @JvmField
        val SOURCE = WebViewPropertySetter(1)
        @JvmField
        val INJECTED_JS = WebViewPropertySetter(2)
        @JvmField
        val INJECTED_JS_BEFORE_LOAD = WebViewPropertySetter(3)
        @JvmField
        val INJECTED_JS_OBJECT = WebViewPropertySetter(4)
        @JvmField
        val WEBVIEW_DEBUGGING = WebViewPropertySetter(5)
        @JvmField
        val EXPO_BRIDGE = WebViewPropertySetter(6)
        @JvmField
        val MEDIA_PLAYBACK_USER_ACTION = WebViewPropertySetter(7)
        @JvmField
        val POST_NESTED_SCROLL = WebViewPropertySetter(8)
        @JvmField
        val POST_MEDIA_PLAYBACK = WebViewPropertySetter(9)
    }
}
