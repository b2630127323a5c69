// Compose ui's PlatformTextInputSession under a shrunk name.
package g1

/** PlatformTextInputSession. */
typealias L0_2 = androidx.compose.ui.platform.PlatformTextInputSession
