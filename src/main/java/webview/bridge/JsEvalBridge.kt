/*
 * Lets page JavaScript call eval, which returns DomWebView.evalSync's result for the given string
 * synchronously.
 */
package webview.bridge

import android.webkit.JavascriptInterface

import expo.modules.webview.DomWebView

import org.json.JSONException

class JsEvalBridge(@JvmField val webView: DomWebView) {
    @JavascriptInterface
    @Throws(JSONException::class)
    fun eval(params: String): String {
        return webView.evalSync(params)
    }
}
