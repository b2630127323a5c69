// kotlinx-coroutines' IO scheduler under a shrunk name (`C` its instance).
package Yg

/** Gives the IO dispatcher. */
object d_2 {
    val C: kotlinx.coroutines.CoroutineDispatcher
        get() = kotlinx.coroutines.Dispatchers.IO
}
