// Stand-in for expo-updates' reload-screen records: the image source, its resize mode and the spinner size.
package expo.modules.updates.reloadscreen

import android.net.Uri

/** The image shown on the reload screen. */
class ReloadScreenImageSource {
    var url: Uri? = null
    var width: Double? = null
    var height: Double? = null
    var scale: Double? = null
}

/** How the reload screen's image fills the screen. */
enum class ImageResizeMode {
    CONTAIN,
    COVER,
    CENTER,
    STRETCH,
}

/** The spinner's size in dp: those of Android's small, normal and large progress bars. */
enum class SpinnerSize(val size: Float) {
    SMALL(16f),
    MEDIUM(48f),
    LARGE(76f),
}
