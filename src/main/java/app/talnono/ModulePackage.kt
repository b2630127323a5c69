/*
 * Serves one of several third-party native libraries to React Native from a single
 * BaseReactPackage, selected by the constructor's variant. The runtime takes module names from
 * getReactModuleInfoProvider and asks getModule for each name, so the keys each variant reports
 * must match the names that getModule accepts for the same variant. View managers come separately
 * from createViewManagers. Variants 3 through 6 construct no modules here. Each override branches
 * on the variant independently, so adding a library means giving it a consistent branch in all
 * three methods.
 */
package app.talnono

import android.util.Log

import com.ReactNativeBlobUtil.ReactNativeBlobUtil
import com.ease.EaseViewManager
import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.uimanager.ViewManager
import com.lodev09.truesheet.TrueSheetContainerViewManager
import com.lodev09.truesheet.TrueSheetContentViewManager
import com.lodev09.truesheet.TrueSheetFooterViewManager
import com.lodev09.truesheet.TrueSheetHeaderViewManager
import com.lodev09.truesheet.TrueSheetModule
import com.lodev09.truesheet.TrueSheetPeekViewManager
import com.lodev09.truesheet.TrueSheetViewManager
import com.reactnativekeyboardcontroller.KeyboardBackgroundViewManager
import com.reactnativekeyboardcontroller.KeyboardControllerModule
import com.reactnativekeyboardcontroller.KeyboardControllerViewManager
import com.reactnativekeyboardcontroller.KeyboardGestureAreaViewManager
import com.reactnativekeyboardcontroller.KeyboardToolbarGroupViewManager
import com.reactnativekeyboardcontroller.OverKeyboardViewManager
import com.reactnativekeyboardcontroller.StatusBarManagerCompatModule
import com.swmansion.rnscreens.ModalScreenViewManager
import com.swmansion.rnscreens.ScreenContainerViewManager
import com.swmansion.rnscreens.ScreenContentWrapperManager
import com.swmansion.rnscreens.ScreenFooterManager
import com.swmansion.rnscreens.ScreenStackHeaderConfigViewManager
import com.swmansion.rnscreens.ScreenStackHeaderSubviewManager
import com.swmansion.rnscreens.ScreenStackViewManager
import com.swmansion.rnscreens.ScreenViewManager
import com.swmansion.rnscreens.ScreensModule
import com.swmansion.rnscreens.SearchBarManager
import com.swmansion.rnscreens.gamma.modals.formsheet.FormSheetContentWrapperViewManager
import com.swmansion.rnscreens.gamma.modals.formsheet.FormSheetHostViewManager
import com.swmansion.rnscreens.gamma.scrollviewmarker.ScrollViewMarkerViewManager
import com.swmansion.rnscreens.gamma.stack.header.config.StackHeaderConfigViewManager
import com.swmansion.rnscreens.gamma.stack.header.subview.StackHeaderSubviewViewManager
import com.swmansion.rnscreens.gamma.stack.host.StackHostViewManager
import com.swmansion.rnscreens.gamma.stack.screen.StackScreenViewManager
import com.swmansion.rnscreens.gamma.tabs.host.TabsHostViewManager
import com.swmansion.rnscreens.gamma.tabs.screen.TabsScreenViewManager
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper
import com.th3rdwave.safeareacontext.SafeAreaContextModule
import com.th3rdwave.safeareacontext.SafeAreaProviderManager
import com.th3rdwave.safeareacontext.SafeAreaViewManager
import insets.InsetObserverProxy
import moduleinfo.ModuleInfoProviderImpl
import textcache.TextState

import com.reactnativekeyboardcontroller.ClippingScrollViewDecoratorViewManager
import java.lang.ref.WeakReference

class ModulePackage(
val variant: Int
) : BaseReactPackage() {
        /**
         * For variant 7, screens setup runs before the managers are listed, and a new helper is
         * created and registered on every call.
         */
        override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
            if (variant == 7) {
                val helper = ScreenDummyLayoutHelper()
                helper.F = TextState.DEFAULT
                // G and K hold weak references, so neither the context nor the helper is kept
                // alive through them.
                helper.G = WeakReference(reactContext)
                try {
                    // A missing native library is only logged. Setup continues and the managers
                    // are still returned.
                    System.loadLibrary("react_codegen_rnscreens")
                } catch (exception: UnsatisfiedLinkError) {
                    Log.w("ScreenDummyLayoutHelper", "[RNScreens] Failed to load react_codegen_rnscreens library.")
                }
                ScreenDummyLayoutHelper.K = WeakReference<ScreenDummyLayoutHelper>(helper)
                helper.b(reactContext)
                // Registering the helper ties it to the context's host resume, pause and destroy
                // callbacks.
                reactContext.addLifecycleEventListener(helper)

                // isRegistered is process-wide state on the InsetObserverProxy object. Finding it
                // already true means an earlier context registered it and never cleared it. This
                // case is logged, but registration still proceeds.
                if (InsetObserverProxy.isRegistered) {
                    Log.w(
                        "[RNScreens]",
                        "InsetObserverProxy registers on new context while it has not been invalidated on the old one. Please report this as issue at https://github.com/software-mansion/react-native-screens/issues"
                    )
                }
                InsetObserverProxy.isRegistered = true

                reactContext.addLifecycleEventListener(InsetObserverProxy)

                return listOf(
                    ScreenContainerViewManager(),
                    ScreenViewManager(),
                    ModalScreenViewManager(),
                    ScreenStackViewManager(),
                    ScreenStackHeaderConfigViewManager(),
                    ScreenStackHeaderSubviewManager(),
                    SearchBarManager(),
                    ScreenFooterManager(),
                    ScreenContentWrapperManager(),
                    TabsHostViewManager(),
                    TabsScreenViewManager(),
                    com.swmansion.rnscreens.safearea.SafeAreaViewManager(),
                    StackHostViewManager(),
                    StackScreenViewManager(),
                    ScrollViewMarkerViewManager(),
                    StackHeaderConfigViewManager(),
                    StackHeaderSubviewViewManager(),
                    FormSheetHostViewManager(),
                    FormSheetContentWrapperViewManager()
                )
            }
            // Variant 0 lists six TrueSheet managers, while its TrueSheetModule comes from
            // getModule.
            return if (variant == 0) {
                listOf(
                    TrueSheetViewManager(),
                    TrueSheetContainerViewManager(),
                    TrueSheetContentViewManager(),
                    TrueSheetHeaderViewManager(),
                    TrueSheetFooterViewManager(),
                    TrueSheetPeekViewManager()
                )
            } else if (variant == 1) {
                listOf(
                    KeyboardControllerViewManager(),
                    KeyboardGestureAreaViewManager(),
                    OverKeyboardViewManager(),
                    KeyboardBackgroundViewManager(),
                    ClippingScrollViewDecoratorViewManager(),
                    KeyboardToolbarGroupViewManager()
                )
            }
            else if (variant == 2) {
            listOf(
                SafeAreaProviderManager(),
                SafeAreaViewManager()
            )
        } else {
                // Variant 8 contributes only a view manager, and its provider (7) is empty. Every
                // other unmatched value uses the base class's default managers.
                if(variant==8) {
                    listOf(EaseViewManager())
                } else {
                    super.createViewManagers(reactContext)
                }
            }
    }

    /**
     * Returns null for any name the current variant does not own. For example, variant 1 asked for
     * "RNCSafeAreaContext" returns null, because that name belongs to variant 2.
     */
    override fun getModule(name: String, context: ReactApplicationContext): NativeModule? {
        if (variant == 1) {
            return if (name == "KeyboardController") {
                KeyboardControllerModule(context)
            } else if (name == "StatusBarManager") {
                StatusBarManagerCompatModule(context)
            } else {
                null
            }
        }
        if (variant == 2) {
            return if (name == "RNCSafeAreaContext") {
                SafeAreaContextModule(context)
            } else {
                null
            }
        }
        // Variants 3, 4, 5 and 6 construct nothing here, which matches the empty map their
        // providers report.
        if (variant == 3 || variant == 5) {
            return null
        }
        if (variant == 6) {
            return null
        }
        if (variant == 7) {
            return if (name == "RNSModule") {
                ScreensModule(context)
            } else {
                null
            }
        }
        if (variant == 4) {
            return null
        }
        return if (variant == 8) {
            null
        } else if (variant == 0) {
            if (name == "TrueSheetModule") {
                TrueSheetModule(context)
            } else {
                null
            }
        } else {
            // The else branch covers every variant not tested above, such as 9. Asked for
            // "ReactNativeBlobUtil", it returns a new instance, matching the single key in
            // ModuleInfoProvider(8).
            if (name == "ReactNativeBlobUtil") {
                return ReactNativeBlobUtil(context)
            } else {
                null
            }
        }
    }

    /**
     * Package variants map to provider variants under a different numbering. Package 1 uses
     * provider 3, package 7 uses 6, package 0 uses 0, and unmatched values use provider 8. Package
     * variants 3, 4, 5, 6 and 8 all use provider 7's empty map.
     */
    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        if (variant == 5) {
            return ModuleInfoProvider(7)
        }
        if (variant == 1) {
            return ModuleInfoProvider(3)
        }
        if (variant == 7) {
            return ModuleInfoProvider(6)
        }
        if (variant == 4) {
            return ModuleInfoProvider(7)
        }
        if (variant == 8) {
            return ModuleInfoProvider(7)
        }
        if (variant == 2) {
            // Variant 2 builds its table by reading @ReactModule from SafeAreaContextModule
            // instead of using a fixed provider. A class without the annotation is skipped, which
            // would leave the map empty.
            val hi = java.util.HashMap<String, ReactModuleInfo>()
            // The one-element array only copies SafeAreaContextModule's class, because idx can
            // only be 0.
            val safeArray = Array<Class<*>>(size = 1) { idx ->
                (arrayOf(SafeAreaContextModule::class.java))[idx]
            }
            for (c in safeArray) {
                val reactModule = c.getAnnotation<ReactModule>(ReactModule::class.java)
                if (reactModule != null) {
                    // canOverrideExistingModule is forced to true rather than read from the
                    // annotation. needsEagerInit and isCxxModule do come from the annotation, and
                    // the TurboModule flag is fixed at true.
                    hi.put(
                        reactModule.name, ReactModuleInfo(
                            reactModule.name,
                            c.getName(),
                            true,
                            reactModule.needsEagerInit,
                            reactModule.isCxxModule,
                            true
                        )
                    )
                }
            }
            return ModuleInfoProviderImpl(hi, 0)
        }
        if(variant==0) {
            return ModuleInfoProvider(0)
        }
        if (variant == 3 || variant == 6) {
            return ModuleInfoProvider(7)
        }

        // This fallback pairs with getModule's ReactNativeBlobUtil branch, which covers the same
        // unmatched variants.
        return ModuleInfoProvider(8)
    }
}
