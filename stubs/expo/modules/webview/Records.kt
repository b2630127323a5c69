// Stand-in for the @expo/dom-webview classes (expo.modules.webview) that the descriptor tables describe.
@file:Suppress("UNCHECKED_CAST")
package expo.modules.webview

/** Described by its table: the fields the JS side sets and reads. */
open class DomWebViewSource {
    var uri: String? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class OnMessageEvent {
    var title: String = ""
    var url: String = ""
    var data: String = ""
}

/** Described by its table: the fields the JS side sets and reads. */
open class OnRenderProcessGoneEvent {
    var url: String = ""
    var title: String = ""
    var didCrash: Boolean = false
}

/** Described by its table: the fields the JS side sets and reads. */
open class ScrollToParam {
    var x: Double = 0.0
    var y: Double = 0.0
    var animated: Boolean = false
}
