// Stand-in for Compose ui's Placeable as the shrunk code reads it: width `x_3`, height `y`.
package d1

/** A measured child: its width [x_3] and height [y] in pixels. */
open class j0_2(@JvmField var x_3: Int, @JvmField var y: Int)
