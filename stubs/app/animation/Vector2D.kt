// Stand-in for Compose animation's AnimationVector2D under a renamed name (a final class its Java callers construct).
package app.animation

/** A two-component animation vector. */
class Vector2D(@JvmField val v1: Float, @JvmField val v2: Float) {
    override fun equals(other: Any?) = other is Vector2D && other.v1 == v1 && other.v2 == v2
    override fun hashCode() = v1.hashCode() * 31 + v2.hashCode()
    override fun toString() = "Vector2D: v1 = $v1, v2 = $v2"
}
