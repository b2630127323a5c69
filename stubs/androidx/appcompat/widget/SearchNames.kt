// appcompat's SearchView close listener and edit text under shrunk names.
package androidx.appcompat.widget

/** SearchView.OnCloseListener. */
typealias d1_2 = SearchView.OnCloseListener

/** AppCompatEditText, a view that receives committed content. */
typealias y_2 = AppCompatEditText
