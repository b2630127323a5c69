// Stand-in for an animation spec under a shrunk name: a tween of a duration.
package N2

/** A tween over [duration] milliseconds. */
class q_2(@JvmField val duration: Long)
