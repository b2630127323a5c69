// Stand-in for the image cropper's activity holder under the renamed package `hosting`.
package hosting

/** Holds [activity]. */
class ActivityRef(val activity: android.app.Activity)
