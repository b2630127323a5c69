// Stand-in for dynamicanimation's SpringForce under a renamed name.
package springs

/** A spring toward [finalPosition] with a damping ratio and stiffness. */
class SpringConfig(@JvmField var finalPosition: Float = Float.NaN) {
    var damping = 0.5f
        private set
    var stiffness = 1500f
        private set

    fun setDamping(ratio: Float) = apply { require(ratio >= 0) { "Damping ratio must be non-negative" }; damping = ratio }
    fun setStiffness(value: Float) = apply { require(value > 0) { "Spring stiffness constant must be positive." }; stiffness = value }
}
