// Stand-in for react-native-screens' (npm only) screen container, screen wrapper and activity state under shrunk names.
package ob

/** A screen's activity state. */
enum class m_2 { INACTIVE, TRANSITIONING_OR_BELOW_TOP, ON_TOP }

/** A screen as its container holds it. */
interface E_2

/** A screen wrapper whose screen `o` carries its activity state. */
interface D_2 : E_2 {
    fun o(): Screen

    /** A screen and its activity state. */
    class Screen(var activityState: m_2?)
}

/** A screen container; [I] holds its active screens. */
class J_2 {
    @JvmField
    val I: MutableList<E_2> = ArrayList()
}
