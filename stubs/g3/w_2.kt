// Stand-in for a shrunk helper that hands a high-contrast holder on as the listener to register.
package g3

/** Listener adapters. */
object w_2 {
    @JvmStatic
    fun l(holder: Any?): Any? = holder
}
