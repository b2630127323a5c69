// Stand-in for fragment's special-effects operation, animation effect and transition info under their shrunk names (not in the served fragment AAR).
package androidx.fragment.app

/** An operation on [c], a fragment; [c] (the method) marks one of its effects complete. */
open class D0_2(@JvmField val c: Fragment) {
    /** The effects still running. */
    val effects: MutableList<Any?> = ArrayList()

    fun c(effect: Any?) {
        effects.remove(effect)
    }
}

/** An animation effect of the operation in [c]'s [EffectInfo.a]. */
class d_2(@JvmField val c: EffectInfo)

/** The operation an effect belongs to. */
class EffectInfo(@JvmField val a: D0_2)

/** A transition's info: [o] whether it pops. */
class n_2(@JvmField val o: Boolean)
