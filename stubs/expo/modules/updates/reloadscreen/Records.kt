// Stand-in for the expo-updates classes (expo.modules.updates.reloadscreen) that the descriptor tables describe.
@file:Suppress("UNCHECKED_CAST")
package expo.modules.updates.reloadscreen

/** Described by its table: the fields the JS side sets and reads. */
open class ReloadScreenImageSource {
    var url: android.net.Uri? = null
    var width: Double? = null
    var height: Double? = null
    var scale: Double? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class ReloadScreenOptions {
    var backgroundColor: String? = null
    var image: expo.modules.updates.reloadscreen.ReloadScreenImageSource? = null
    var imageResizeMode: expo.modules.updates.reloadscreen.ImageResizeMode? = null
    var imageFullScreen: Boolean? = null
    var fade: Boolean? = null
    var spinner: expo.modules.updates.reloadscreen.SpinnerOptions? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class SpinnerOptions {
    var enabled: Boolean? = null
    var color: String? = null
    var size: expo.modules.updates.reloadscreen.SpinnerSize? = null
}

/** A value the tables pass through. */
open class ImageResizeMode

/** A value the tables pass through. */
open class SpinnerSize
