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

/** How the reload screen's image fills the screen. */
enum class ImageResizeMode {
    CONTAIN, COVER, CENTER, STRETCH
}

/** The spinner's size in dp: those of Android's small, normal and large progress bars. */
enum class SpinnerSize(val size: Float) {
    SMALL(16f), MEDIUM(48f), LARGE(76f)
}
