// Stand-in for a shrunk merged Runnable of Play services (kind 4: hand a connection result to its listener on the API handler).
package com.google.android.gms.internal.play_billing

import com.google.android.gms.common.ConnectionResult
import cybenex.WindowInsetsHelper

/** Runs the job of its [kind]; kind 4 dispatches [result] to the [target] helper's registered client. */
class r0_2(private val kind: Int, private val target: Any?, private val result: Any?, private val flag: Boolean) : Runnable {
    override fun run() {
        check(kind == 4) { "Unknown kind $kind" }
        (target as WindowInsetsHelper).dispatchConnectionResult(result as ConnectionResult?)
    }
}
