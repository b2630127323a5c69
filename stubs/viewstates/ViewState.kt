// expo-ui's view state value under a renamed package; the one `app.ui.accessors.ViewState` names.
package viewstates

/** A view's state value. */
typealias ViewState = app.ui.accessors.ViewState
