// Stand-in for a boxed packed long (two float halves) under a renamed name: the tree's OffsetBox.
package geometry

typealias LongBox = OffsetBox
