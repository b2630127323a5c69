// Stand-in for the flag the insets animation sets while an app-controlled IME animation runs.
package flags

/** Whether an app-controlled insets animation was started. */
object AnimationFlags {
    @JvmField
    var active: Boolean = false
}
