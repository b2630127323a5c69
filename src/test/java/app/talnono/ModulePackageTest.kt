/*
 * ModulePackage takes a variant number and serves that variant's modules and view managers through
 * its info provider, getModule and createViewManagers. The first test checks, for variants -1 to
 * 9, that listed names and served modules agree and that unlisted names give null. The second test
 * counts distinct view manager names per variant and checks the effects that variant 7 leaves on
 * InsetObserverProxy and ScreenDummyLayoutHelper.
 */
package app.talnono

import com.facebook.react.bridge.BridgeReactContext
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper
import insets.InsetObserverProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ModulePackageTest {
    private val context = BridgeReactContext(RuntimeEnvironment.getApplication())

    @Test
    fun everyListedModuleIsServedUnderItsNameAndNothingElse() {
        val expected = mapOf(
            0 to setOf("TrueSheetModule"), 1 to setOf("KeyboardController", "StatusBarManager"),
            2 to setOf("RNCSafeAreaContext"), 7 to setOf("RNSModule"), 9 to setOf("ReactNativeBlobUtil"), -1 to setOf("ReactNativeBlobUtil"),
        )
        for (variant in -1..9) {
            val pkg = ModulePackage(variant)
            val infos = pkg.getReactModuleInfoProvider().getReactModuleInfos()
            assertEquals("variant $variant", expected[variant] ?: emptySet<String>(), infos.keys)
            for ((name, info) in infos) {
                assertEquals(name, info.name)
                // getModule must build a module under the same name it is listed under; the !!
                // fails the test when a listed name is not served.
                assertEquals(name, pkg.getModule(name, context)!!.name)
            }
            // No variant serves RNCNetInfo, and the empty name matches nothing.
            assertNull(pkg.getModule("RNCNetInfo", context))
            assertNull(pkg.getModule("", context))
        }
        // The safe-area entry comes from the module's annotation; overriding is forced on.
        val safeArea = ModulePackage(2).getReactModuleInfoProvider().getReactModuleInfos().getValue("RNCSafeAreaContext")
        assertTrue(safeArea.canOverrideExistingModule)
        assertEquals("com.th3rdwave.safeareacontext.SafeAreaContextModule", safeArea.className)
    }

    @Test
    fun viewManagersPerVariantAndScreensSetUpOnEveryCall() {
        // These are counts of distinct names, so a repeated manager counts once; variants missing
        // from the map must create none.
        val counts = mapOf(0 to 6, 1 to 6, 2 to 2, 7 to 19, 8 to 1)
        for (variant in 0..8) {
            val names = ModulePackage(variant).createViewManagers(context).map { it.name }
            assertEquals("variant $variant", counts[variant] ?: 0, names.toSet().size)
        }
        // Variant 7 registered the inset proxy and kept the helper (the native codegen library
        // can't load here: only a warning). A second context registers again.
        assertTrue(InsetObserverProxy.isRegistered)
        val first = ScreenDummyLayoutHelper.K.get()!!
        assertSame(context, first.G.get())
        val other = BridgeReactContext(RuntimeEnvironment.getApplication())
        // A second call with a new context performs the setup again rather than keeping the state
        // from the first call.
        ModulePackage(7).createViewManagers(other)
        assertTrue(InsetObserverProxy.isRegistered)
        assertSame(other, ScreenDummyLayoutHelper.K.get()!!.G.get())
        // The proxy is read through its class, so its state outlives this test; the test therefore
        // ends by calling onHostDestroy.
        InsetObserverProxy.onHostDestroy()
    }
}
