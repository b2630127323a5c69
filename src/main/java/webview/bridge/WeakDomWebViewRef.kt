/*
 * The data class compares the WeakReference objects themselves, not the objects they point to.
 */
package webview.bridge

import java.lang.ref.WeakReference

data class WeakDomWebViewRef(val ref: WeakReference<*>)
