// Stand-in for androidx.activity's OnBackPressedDispatcherOwner under a renamed name.
package backpress

typealias BackDispatchHost = androidx.activity.OnBackPressedDispatcherOwner
