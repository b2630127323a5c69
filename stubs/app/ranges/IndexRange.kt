// Stand-in for an inclusive index range under a renamed package.
package app.ranges

/** Indexes [first] to [last], both included. */
data class IndexRange(val first: Int, val last: Int)
