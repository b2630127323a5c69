// Stand-in for the shrunk `converters.K_2`, the record-class tag some tables name: the tree's `converters.ViewEvent`.
package converters

typealias K_2 = ViewEvent
