/*
 * Maps an app's platform category to a display name, and each display name to an icon resource.
 * Non-launchable apps are always labelled "System", and unknown names or codes fall back to
 * "Other".
 */
package com.minolia.parental_control_manager

import android.content.pm.ApplicationInfo

fun getCategoryIconResource(categoryName: String): Int {
    // Matches exactly on the names produced below; any other string, including a case variant,
    // gets the Other icon.
    return when (categoryName) {
        "Audio & Music" -> R.drawable.ic_category_audio
        "Video" -> R.drawable.ic_category_video
        "Images & Photos" -> R.drawable.ic_category_images
        "Social" -> R.drawable.ic_category_social
        "News" -> R.drawable.ic_category_news
        "Maps & Navigation" -> R.drawable.ic_category_maps
        "Productivity" -> R.drawable.ic_category_productivity
        "Accessibility" -> R.drawable.ic_category_accessibility
        "Games" -> R.drawable.ic_category_games
        "System" -> R.drawable.ic_category_system
        "Other" -> R.drawable.ic_category_other
        else -> R.drawable.ic_category_other
    }
}

// Helper function to get category name from application info object
fun getCategoryNameFromAppInfo(applicationInfo: ApplicationInfo, isLaunchable: Boolean): String {
    // Example: a non-launchable app whose category is Games is still shown under "System".
    return if (!isLaunchable) {
        "System"
    } else {
        getCategoryNameFromAppInfo(applicationInfo)
    }
}

fun getCategoryNameFromAppInfo(applicationInfo: ApplicationInfo): String {
    // Any exception while reading the category yields "Other" rather than failing the caller.
    return try {
        when (applicationInfo.category) {
            ApplicationInfo.CATEGORY_AUDIO -> "Audio & Music"
            ApplicationInfo.CATEGORY_VIDEO -> "Video"
            ApplicationInfo.CATEGORY_IMAGE -> "Images & Photos"
            ApplicationInfo.CATEGORY_SOCIAL -> "Social"
            ApplicationInfo.CATEGORY_NEWS -> "News"
            ApplicationInfo.CATEGORY_MAPS -> "Maps & Navigation"
            ApplicationInfo.CATEGORY_PRODUCTIVITY -> "Productivity"
            ApplicationInfo.CATEGORY_ACCESSIBILITY -> "Accessibility"
            9 -> "Accessibility"
            // CATEGORY_UNDEFINED, reported when an app declares no category, maps to "Other" just
            // like the else branch.
            ApplicationInfo.CATEGORY_UNDEFINED -> "Other"
            ApplicationInfo.CATEGORY_GAME -> "Games"
            else -> "Other"
        }
    } catch (_: Exception) {
        "Other"
    }
}
