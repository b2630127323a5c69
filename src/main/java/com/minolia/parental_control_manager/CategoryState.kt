/*
 * Two-way category state: CHECKED only when every app is selected.
 */
package com.minolia.parental_control_manager

enum class CategoryState {
    CHECKED, UNCHECKED
}
