package modules

import com.minolia.launch_intent.LaunchIntentModule
import com.minolia.parental_control_manager.ParentalControlModule
import com.minolia.rich_notifications.RichNotificationsModule
import com.minolia.video_fullscreen_orientation.VideoFullscreenOrientationModule
import expo.modules.kotlin.ModulesProvider
import expo.modules.kotlin.modules.Module

/** The app's native modules, in the order the registry creates them. */
class ModulesPackageList : ModulesProvider {
    override fun getModulesList(): List<Class<out Module>> = listOf(
        LaunchIntentModule::class.java,
        RichNotificationsModule::class.java,
        VideoFullscreenOrientationModule::class.java,
        ParentalControlModule::class.java,
    )

    /** The list's companion, which the Expo package lookup reads first. */
    companion object
}
