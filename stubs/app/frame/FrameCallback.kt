// Stand-in for the frame callbacks that Compose code merges under one class (renamed package).
package app.frame

/** Records the time of the frame it ran in. */
class FrameAction(val kind: Int) {
    var frameTimeNanos = -1L
}

/** Runs [action] in the next frame. */
class FrameCallback(val action: FrameAction, val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        action.frameTimeNanos = frameTimeNanos
    }
}
