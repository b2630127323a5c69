// Stand-in for a load option of an image module under a renamed package: the tint colour.
package tint

/** Load option keys. */
object TintOptions {
    /** The colour (ARGB int) the loaded drawable is tinted with. */
    const val TINT_COLOR = "tintColor"
}
