// Stand-in for the platform's WindowInsetsAnimationControlListener under a renamed name.
package insetanim

typealias InsetsControlListener = android.view.WindowInsetsAnimationControlListener
