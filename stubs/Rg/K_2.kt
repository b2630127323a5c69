// kotlinx-coroutines' Dispatchers under a shrunk name (`a` its instance).
package Rg

/** The dispatchers object. */
object K_2 {
    @JvmField
    val a: kotlinx.coroutines.Dispatchers = kotlinx.coroutines.Dispatchers
}
