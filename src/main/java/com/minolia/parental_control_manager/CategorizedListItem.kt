/*
 * Entries of the adapter's flat list: a category header, or one app under it.
 */
package com.minolia.parental_control_manager

sealed class CategorizedListItem {
    data class CategoryHeader(val categoryName: String, val isChecked: Boolean) : CategorizedListItem()
    data class AppItem(val appInfo: AppInfo, val isChecked: Boolean) : CategorizedListItem()
}
