/*
 * Checks two accessors. ParamsTypeProvider maps a case to its params class and gives the default
 * fallback for an unknown case. SliderValueUpdater pushes a shown value into a slider state, kept
 * within the slider's range.
 */
package app.ui.accessors

import androidx.compose.runtime.H0_2
import androidx.compose.runtime.mutableStateOf
import app.defaults.FallbackValue
import app.ui.callbacks.SliderState
import callbacks.ValueCallback
import expo.modules.ui.ClickableParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class UiAccessorRulesTest {
    @Test
    fun paramsProviderMapsCasesAndFallsBack() {
        assertEquals(ClickableParams::class, ParamsTypeProvider.CLICKABLE_ALT_PARAMS())
        assertSame(FallbackValue.DEFAULT, ParamsTypeProvider(-1)())
    }

    @Test
    fun sliderUpdaterRebindsHandlersAndClampsOnlyOnDifference() {
        val state = SliderState(mutableStateOf(false), null)
        val shown = object : H0_2 {
            override val floatValue = 150f
        }
        val events = mutableListOf<Any?>()
        val callback = ValueCallback { events += it; Unit }
        // The slider range is 0 to 100, and the shown value is 150, which lies outside it.
        val updater = SliderValueUpdater(state, 0f, 100f, shown, callback, callback)

        // Each invoke installs a new onValueChange handler, and the shown 150 is clamped to the
        // range maximum of 100.
        updater.invoke()
        assertEquals(100f, state.value)
        val firstHandler = state.onValueChange
        // A second invoke replaces the handler again, while the value stays at 100.
        updater.invoke()
        assertNotSame(firstHandler, state.onValueChange)
        assertEquals(100f, state.value)
    }
}
