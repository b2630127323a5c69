package com.minolia.kids

import android.app.Application
import expo.modules.kotlin.AppContext
import modules.ModulesPackageList
import java.lang.ref.WeakReference

/**
 * The app: it creates the module registry from the module list the first time an activity asks
 * for it.
 */
class MainApplication : Application() {
    val appContext: AppContext by lazy { lazyInit(this) }

    companion object {
        @JvmStatic
        fun lazyInit(app: MainApplication): AppContext = AppContext(ModulesPackageList(), null, WeakReference(app))
    }
}
