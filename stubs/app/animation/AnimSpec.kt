// Stand-in for Compose's AnimationSpec under a renamed package: how a sheet animates.
package app.animation

/** An animation's duration in milliseconds. */
open class AnimSpec(val durationMillis: Int = 300)
