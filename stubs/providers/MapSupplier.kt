// Stand-in for the UI library's deferred map under the renamed package `providers`.
package providers

/** A map computed when asked for. */
class MapSupplier(val source: () -> Any?)
