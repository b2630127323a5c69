/*
 * MagnifierFactory is built with a density, a state and an integer kind. Kind 1 takes a
 * PackedValue size and writes a PixelSize into the state. Kind 0 takes a centre action and returns
 * a MagnifierElement whose platform depends on the API level, which the SdkLevel rule changes in
 * the middle of a test.
 */
package app.selection

import app.layout.Api28Magnifier
import app.layout.DefaultMagnifier
import app.layout.MagnifierElement
import app.units.PackedValue
import app.units.PixelSize
import app.units.ScreenDensity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.state
import testing.SdkLevel

@RunWith(RobolectricTestRunner::class)
class MagnifierFactoryTest {
    @get:Rule
    val sdk = SdkLevel()

    @Test
    fun sizesArePackedInPixelsWidthHigh() {
        val state = state(null)
        val factory = MagnifierFactory(ScreenDensity(2f), state, 1)
        // At density 2, a size of 10 by 20.4 becomes 20 by 40.8, and the height is stored as 41
        // pixels.
        factory.invoke(PackedValue.of(10f, 20.4f))
        assertEquals(20, (state.value as PixelSize).width)
        assertEquals(41, (state.value as PixelSize).height)
        // Negative sizes pass through unclamped: -3 times 2 is stored as -6.
        factory.invoke(PackedValue.of(10f, -3f))
        assertEquals(20, (state.value as PixelSize).width)
        assertEquals(-6, (state.value as PixelSize).height)
    }

    @Test
    fun platformFollowsTheApiLevelAndOlderLevelsThrow() {
        val state = state(null)
        val factory = MagnifierFactory(ScreenDensity(1f), state, 0)
        // The centre action returns 5, and the element exposes that value through sourceCenter.
        val center = app.functions.LazyAction { 5L }
        val element = factory.invoke(center) as MagnifierElement
        assertSame(DefaultMagnifier, element.platform)
        assertEquals(5L, element.sourceCenter())
        // The element's size callback writes into the same state as kind 1; here the density is 1,
        // so a width of 3 stays 3.
        element.onSizeChanged(PackedValue.of(3f, 4f))
        assertEquals(3, (state.value as PixelSize).width)
        // From API 28 the element uses Api28Magnifier; at level 27 invoke throws
        // UnsupportedOperationException.
        sdk.set(28)
        assertSame(Api28Magnifier, (factory.invoke(center) as MagnifierElement).platform)
        sdk.set(27)
        assertThrows(UnsupportedOperationException::class.java) { factory.invoke(center) }
    }
}
