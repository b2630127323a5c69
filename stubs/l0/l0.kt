// Stand-in for material3's accessibility-state listener and holders (material3 isn't in the build) under shrunk names.
package l0

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A holder of one state, [a]. */
class B0_2(@JvmField val a: Any?)

/**
 * Listens to the accessibility state into [C], and through [D] to touch exploration and through
 * [E] to the high-contrast text state (API 33).
 */
class w0_2(
    @JvmField val D: TouchExploration?,
    @JvmField val E: HighContrast?,
) : AccessibilityManager.AccessibilityStateChangeListener {
    @JvmField
    val C: MutableState<Boolean> = mutableStateOf(false)

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        C.value = enabled
    }

    /** Touch exploration into [x]. */
    class TouchExploration : AccessibilityManager.TouchExplorationStateChangeListener {
        @JvmField
        val x: MutableState<Boolean> = mutableStateOf(false)

        override fun onTouchExplorationStateChanged(enabled: Boolean) {
            x.value = enabled
        }
    }

    /** The two high-contrast readings, [a] and [b]. */
    class HighContrast {
        @JvmField
        val a: MutableState<Boolean> = mutableStateOf(false)

        @JvmField
        val b: MutableState<Boolean> = mutableStateOf(false)
    }

    companion object {
        /** Whether high-contrast text is on (read through the hidden API where present). */
        @JvmStatic
        fun a(manager: AccessibilityManager): Boolean = highContrast(manager)

        @JvmStatic
        fun b(manager: AccessibilityManager): Boolean = highContrast(manager)

        private fun highContrast(manager: AccessibilityManager): Boolean =
            runCatching { manager.javaClass.getMethod("isHighTextContrastEnabled").invoke(manager) as Boolean }.getOrDefault(false)
    }
}

/** Registers a listener for high-contrast changes (API 33). */
object t0_2 {
    @JvmStatic
    fun a(manager: AccessibilityManager, listener: Any?) {
        manager.javaClass.methods.firstOrNull { it.name == "addHighTextContrastStateChangeListener" }
            ?.runCatching { invoke(manager, android.os.AsyncTask.THREAD_POOL_EXECUTOR, listener) }
    }
}
