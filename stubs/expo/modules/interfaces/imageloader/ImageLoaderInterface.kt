// Stand-in for expo-modules-core's ImageLoaderInterface (npm only); `a` is its shrunk loadImageForDisplayFromURL.
package expo.modules.interfaces.imageloader

import java.util.concurrent.Future

/** Loads images for display. */
fun interface ImageLoaderInterface {
    /** Starts loading the image at [url]; the future gives its bitmap. */
    fun a(url: String): Future<*>
}
