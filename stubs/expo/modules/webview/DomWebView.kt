// Stand-in for @expo/dom-webview's DomWebView view (npm only): the inner WebView and the props the JS side sets.
package expo.modules.webview

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout

/** Holds a WebView and its props; page messages go to [onMessage]. JS evaluation needs the JS runtime, absent here. */
class DomWebView(context: Context) : FrameLayout(context) {
    val webView: WebView = WebView(context).also { addView(it) }
    var isNestedScrollEnabled = false
    var source: DomWebViewSource? = null
    var injectedJS: String? = null
    var injectedJSBeforeContentLoaded: String? = null
    var injectedJavaScriptObject: String? = null
    var isWebviewDebuggingEnabled = false
    var useExpoModulesBridge = false
    var isMediaPlaybackRequiresUserAction = true
    var onMessage: ((String) -> Unit)? = null

    fun dispatchMessageEvent(message: String) {
        onMessage?.invoke(message)
    }

    fun evalSync(data: String): String = throw UnsupportedOperationException("No JS runtime to evaluate $data")

    companion object {
        /** The `scrollTo` lambda (its body isn't in the tree): scrolls the web view to the param's point. */
        @JvmStatic
        fun b(param: ScrollToParam, view: DomWebView) {
            view.webView.scrollTo(param.x.toInt(), param.y.toInt())
        }

        /** A shrunk static runnable body of the view's; that body isn't in the tree, so it does nothing here. */
        @JvmStatic
        fun a(view: DomWebView) {
        }
    }
}
