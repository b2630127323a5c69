// androidx.activity's OnBackPressedDispatcher under a renamed name.
package app

typealias BackDispatcher = androidx.activity.OnBackPressedDispatcher
