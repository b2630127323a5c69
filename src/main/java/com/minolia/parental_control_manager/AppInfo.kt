/*
 * Holds one installed app's label, package and icon; category defaults to "Other".
 */
package com.minolia.parental_control_manager

import android.graphics.drawable.Drawable

data class AppInfo(
    val label: String,
    val packageName: String,
    val icon: Drawable,
    val category: String = "Other",
    val isSystemApp: Boolean = false
)
