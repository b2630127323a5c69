// Stand-in for Compose animation's TwoWayConverter under a renamed name: a value to a vector and back.
package app.animation

/** Converts a value to an animation vector ([convertToVector]) and back ([convertFromVector]). */
class ValueConverter(
    @JvmField val convertToVector: (Any?) -> Any?,
    @JvmField val convertFromVector: (Any?) -> Any?
)
