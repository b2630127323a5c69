// Stand-in for a shrunk name of an owner that runs blocks one at a time; its library isn't identified.
package Zb

import kotlinx.coroutines.sync.Mutex

/** Holds the mutex [i] its blocks run under. */
class m_2 {
    @JvmField val i = Mutex()
}
