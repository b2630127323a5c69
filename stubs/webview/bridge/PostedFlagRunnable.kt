// Stand-in for @expo/dom-webview's posted prop setters (shrinker-merged): kind 0 nested scrolling, kind 1 media playback.
package webview.bridge

import expo.modules.webview.DomWebView

/** Applies a flag prop to the inner WebView once it runs on the view's thread. */
class PostedFlagRunnable(val view: DomWebView, val flag: Boolean, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            view.isNestedScrollEnabled = flag
            view.webView.isNestedScrollingEnabled = flag
        } else {
            view.isMediaPlaybackRequiresUserAction = flag
            view.webView.settings.mediaPlaybackRequiresUserGesture = flag
        }
    }
}
