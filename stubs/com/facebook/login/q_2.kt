// Stand-in for the shrunk name of datatransport's WorkScheduler.
package com.facebook.login

import transport.TransportTarget

/** Schedules an upload attempt for a backend; `i` schedules (force or not). */
fun interface q_2 {
    fun i(target: TransportTarget, attempt: Int, force: Boolean)
}
