// Stand-in for the image cropper's pick-image launcher under the renamed package `imagepick`.
package imagepick

/** Launches the image picker for [host]; [pendingUri] is the camera output it asked for, if any. */
class ImagePickerLauncher(val host: Any?, var pendingUri: Any? = null)
