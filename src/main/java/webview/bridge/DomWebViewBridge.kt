/*
 * Lets page JavaScript read the injectedJson string and send messages on to the DomWebView.
 */
package webview.bridge

import android.webkit.JavascriptInterface
import expo.modules.webview.DomWebView

class DomWebViewBridge(val webView: DomWebView) {
  /**
   * Starts as an empty JSON object, so reads before any assignment still get valid JSON.
   */
  var injectedJson: String = "{}"

  @JavascriptInterface
  fun injectedObjectJson(): String {
    return injectedJson
  }

  @JavascriptInterface
  fun postMessage(message: String) {
    webView.dispatchMessageEvent(message)
  }
}
