/*
 * Builds the table of native modules that a React Native package reports to the runtime, picking
 * one fixed table by an integer variant. Each branch returns a map whose keys are module names
 * that the owning package's getModule must recognise. Variant 4 reuses DebugCorePackage's own
 * provider, and variant 5 reads its flags from RNGestureHandlerModule's @ReactModule annotation.
 * Variant 7 reports no modules, and any unmatched value falls through to a single
 * ReactNativeBlobUtil entry. Nothing is cached, so every call builds a new map.
 */
package app.talnono

import com.facebook.react.DebugCorePackage
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.lodev09.truesheet.TrueSheetModule
import com.swmansion.gesturehandler.react.RNGestureHandlerModule

class ModuleInfoProvider(
  val variant: Int
) : ReactModuleInfoProvider {
  /**
   * Six-argument entries pass, in order, name, class name, canOverrideExistingModule,
   * needsEagerInit, isCxxModule and the TurboModule flag, as the annotation reads in variant 5
   * show. The seven-argument entries add one more boolean ahead of the final two.
   */
  override fun getReactModuleInfos(): Map<String, ReactModuleInfo> {
        if (variant == 0) {
            val info = ReactModuleInfo(
                "TrueSheetModule",
                TrueSheetModule::class.java.getName(),
                false,
                false,
                false,
                true
            )
            // The key and the module name are the same string, and ModulePackage's variant 0
            // getModule matches on it.
            return mapOf("TrueSheetModule" to info)
        }

        if (variant == 1) {
            val k: MutableMap<String, ReactModuleInfo>?
                k= HashMap<String,ReactModuleInfo>()
            k.put("RNCNetInfo", ReactModuleInfo(
                "RNCNetInfo",
                "RNCNetInfo",
                false,
                false,
                true,
                false,
                true
            ))
            return k
        }

        if (variant == 2) {
            val k: MutableMap<String, ReactModuleInfo>?
                k= HashMap<String,ReactModuleInfo>()
            k.put("RNCWebViewModule", ReactModuleInfo(
                "RNCWebViewModule",
                "RNCWebViewModule",
                false,
                false,
                true,
                false,
                true
            ))
            return k
        }

        if (variant == 3) {
            val k: MutableMap<String, ReactModuleInfo>?
                k= HashMap<String,ReactModuleInfo>()
            k.put("KeyboardController", ReactModuleInfo(
                "KeyboardController",
                "KeyboardController",
                false,
                false,
                false,
                true
            ))
            // StatusBarManager is the only entry here with canOverrideExistingModule set to true,
            // so it may replace a module of the same name that was registered elsewhere.
            k.put("StatusBarManager", ReactModuleInfo(
                "StatusBarManager",
                "StatusBarManager",
                true,
                false,
                false,
                true
            ))
            return k
        }

        if (variant == 4) {
            return DebugCorePackage().getReactModuleInfoProvider().getReactModuleInfos()
        }

        if ( variant == 5) {
            // The !! throws if the class lacks @ReactModule. The key is a literal while the name
            // comes from the annotation, so the two differ if the annotation uses another name.
            val mn = RNGestureHandlerModule::class.java.getAnnotation(ReactModule::class.java)!!
            val x = "RNGestureHandlerModule"
            return mapOf(x to ReactModuleInfo(
                mn.name,
                RNGestureHandlerModule::class.java.getName(),
                mn.canOverrideExistingModule,
                mn.needsEagerInit,
                mn.isCxxModule,
                true
            ))
        }

        if (variant == 6) {
            val k: MutableMap<String, ReactModuleInfo>?
                k= HashMap<String,ReactModuleInfo>()
            k.put("RNSModule", ReactModuleInfo(
                "RNSModule",
                "RNSModule",
                false,
                false,
                true,
                false,
                true
            ))
            return k
        }

        if(variant==7) {
            // This branch reports no modules. ModulePackage uses it for every variant that
            // constructs no native module.
            return emptyMap()
        }

        // This is the default for any variant not matched above, including negative values and
        // values of 8 or more.
        val k: MutableMap<String, ReactModuleInfo>?
            k= HashMap<String,ReactModuleInfo>()
        k.put("ReactNativeBlobUtil", ReactModuleInfo(
            "ReactNativeBlobUtil",
            "ReactNativeBlobUtil",
            false,
            false,
            false,
            true
        ))
        return k
    }
}
