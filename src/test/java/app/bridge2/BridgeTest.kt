/*
 * Tests two bridge helpers. FilteredReadableMap hides excluded keys from iteration but still
 * answers direct reads. JsiInstaller installs the JavaScript interface only when the runtime
 * pointer is non-zero and nothing is installed yet. installer() wraps a BridgeReactContext whose
 * holder returns the given pointer, and logged() collects the ExpoModulesCore log messages at one
 * level.
 */
package app.bridge2

import ads.FilteredReadableMap
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.JavaScriptContextHolder
import expo.modules.kotlin.jni.JSIContext
import legacy.LegacyModuleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class BridgeTest {
    @Test
    fun filteredMapHidesExcludedKeysFromIteration() {
        val map = FilteredReadableMap(JavaOnlyMap.of("a", 1, "b", 2, "c", 3), arrayListOf("b"))
        assertEquals(listOf("a", "c"), map.entryIterator.asSequence().map { it.key }.toList())
        // A second pass yields the same keys, so each read of entryIterator starts afresh.
        assertEquals(listOf("a", "c"), map.entryIterator.asSequence().map { it.key }.toList())
        val keys = map.keySetIterator()
        assertEquals(listOf("a", "c"), generateSequence { if (keys.hasNextKey()) keys.nextKey() else null }.toList())
        // A direct lookup of the excluded key still returns its value.
        assertEquals(2, map.getInt("b"))
    }

    @OptIn(com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class)
    private fun installer(pointer: Long): JsiInstaller {
        val context = object : BridgeReactContext(RuntimeEnvironment.getApplication()) {
            // Overriding the holder is how each test chooses the runtime pointer the installer
            // reads.
            override fun getJavaScriptContextHolder() = JavaScriptContextHolder(pointer)
        }
        return JsiInstaller(null, LegacyModuleRegistry(), WeakReference(context))
    }

    private fun logged(level: Int) = ShadowLog.getLogsForTag("ExpoModulesCore").filter { it.type == level }.map { it.msg }

    @Test
    fun zeroRuntimePointerLogsAndLeavesJsiUninstalled() {
        val installer = installer(0L)
        installer.installJsi()
        // A zero pointer stops installation with one error log and leaves jsiContext null.
        assertNull(installer.appContext.jsiRuntime.jsiContext)
        assertEquals(1, logged(android.util.Log.ERROR).count { "pointer is null" in it })
    }

    @Test
    fun installedJsiIsNotInstalledAgain() {
        val installer = installer(42L)
        val installed = JSIContext(7L, null)
        // Presetting jsiContext stands for an earlier install; installJsi keeps that object and
        // logs one warning.
        installer.appContext.jsiRuntime.jsiContext = installed
        installer.installJsi()
        assertSame(installed, installer.appContext.jsiRuntime.jsiContext)
        assertEquals(1, logged(android.util.Log.WARN).count { "already installed" in it })
    }
}
