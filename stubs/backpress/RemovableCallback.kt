// Stand-in for androidx.activity's OnBackPressedCallback under a renamed name.
package backpress

typealias RemovableCallback = androidx.activity.OnBackPressedCallback
