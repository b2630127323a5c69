// Kotlin's Random under a shrunk name: `y` its default instance, `a` nextInt(until).
package Bf

/** The random source. */
object f_2 {
    @JvmField
    val y = Default()

    /** The default random: `a(until)` is a number in 0 until [until]. */
    class Default {
        fun a(until: Int): Int = kotlin.random.Random.nextInt(until)
    }
}
