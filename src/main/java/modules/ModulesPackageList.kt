package modules

import com.minolia.launch_intent.LaunchIntentModule
import com.minolia.parental_control_manager.ParentalControlModule
import expo.modules.kotlin.ModulesProvider
import expo.modules.kotlin.modules.Module

/** The app's native modules, in the order the registry creates them. */
class ModulesPackageList : ModulesProvider {
    override fun getModulesList(): List<Class<out Module>> = listOf(
        LaunchIntentModule::class.java,
        ParentalControlModule::class.java,
    )
}
