// androidx.lifecycle's Lifecycle under a shrunk name.
package androidx.lifecycle

typealias p_2 = Lifecycle
