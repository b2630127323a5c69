// Stand-in for the shrunk name of kotlinx-coroutines' CancellableContinuation, as compiled code takes it.
package Rg

/** A cancellable continuation that takes any value. */
typealias k = kotlinx.coroutines.CancellableContinuation<Any?>
