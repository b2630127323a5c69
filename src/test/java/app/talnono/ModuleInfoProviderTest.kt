/*
 * ModuleInfoProvider builds a ReactModuleInfo table for each index from 0 to 8. Every table keys
 * each info by that info's own name.
 */
package app.talnono

import com.facebook.react.DebugCorePackage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ModuleInfoProviderTest {
    @Test
    fun everyTableKeysItsModulesByTheirOwnNames() {
        val tables = (0..8).associateWith { ModuleInfoProvider(it).getReactModuleInfos() }
        tables.values.forEach { table -> table.forEach { (key, info) -> assertEquals(key, info.name) } }
        assertTrue(tables.getValue(7).isEmpty())
        // Table 3 lets StatusBarManager override an existing module, table 4 mirrors the keys of
        // DebugCorePackage, and table 5 points at the gesture-handler class.
        assertEquals(setOf("KeyboardController", "StatusBarManager"), tables.getValue(3).keys)
        assertTrue(tables.getValue(3).getValue("StatusBarManager").canOverrideExistingModule)
        assertEquals(DebugCorePackage().getReactModuleInfoProvider().getReactModuleInfos().keys, tables.getValue(4).keys)
        assertEquals("com.swmansion.gesturehandler.react.RNGestureHandlerModule", tables.getValue(5).getValue("RNGestureHandlerModule").className)
    }
}
