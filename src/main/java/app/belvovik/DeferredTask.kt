/*
 * Runs one of two deferred actions chosen by kind: kind 0 passes the target, as a
 * DevLoadingModule, to DevLoadingModule.hide, and any other kind executes it as a ModuleHost under
 * CrashShieldUtil.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.belvovik

import app.crashshield.CrashShieldUtil
import app.host.ModuleHost
import com.facebook.react.modules.devloading.DevLoadingModule

/** Runs the DevLoadingModule callback for kind 0, otherwise executes the ModuleHost under crash shielding. */
class DeferredTask(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val m = target as DevLoadingModule
                m.hide()
            }
            else -> {
                val h = target as ModuleHost
                // The ModuleHost path does nothing while its class is flagged as crashing, and
                // anything thrown goes to CrashShieldUtil rather than to the caller.
                if (CrashShieldUtil.isCrashing(ModuleHost::class.java)) return
                try {
                    h.execute()
                } catch (t: Throwable) {
                    CrashShieldUtil.handleThrowable(ModuleHost::class.java, t)
                }
            }
        }
    }
}
