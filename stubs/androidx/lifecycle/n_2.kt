// androidx.lifecycle's Lifecycle.Event under a shrunk name.
package androidx.lifecycle

typealias n_2 = Lifecycle.Event
