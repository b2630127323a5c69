// kotlinx-coroutines' main-dispatcher loader under a shrunk name (`a` the main dispatcher).
package Wg

/** Gives the main dispatcher. */
object m_2 {
    val a: kotlinx.coroutines.MainCoroutineDispatcher
        get() = kotlinx.coroutines.Dispatchers.Main
}
