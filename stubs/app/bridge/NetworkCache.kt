// Stand-in for Lottie's NetworkCache (its file methods are package-private): temporary and final cache files of fetched animations.
package app.bridge

import android.content.Context
import android.view.View
import com.airbnb.lottie.network.FileExtension
import java.io.File
import java.io.InputStream

/** Caches fetched animations under [owner]'s cache directory (a File, a Context or a View's context). */
class NetworkCache(private val owner: Any?) {
    /** The cache directory, created when missing. */
    fun parentDir(): File {
        val dir = when (owner) {
            is File -> owner
            is Context -> File(owner.cacheDir, "lottie_network_cache")
            is View -> File(owner.context.cacheDir, "lottie_network_cache")
            else -> File(System.getProperty("java.io.tmpdir"), "lottie_network_cache")
        }
        if (!dir.isDirectory) dir.mkdirs()
        return dir
    }

    /** Writes [stream] to the temporary cache file of [url] and returns that file. */
    fun writeTempCacheFile(url: String, stream: InputStream, extension: com.airbnb.lottie.network.FileExtension): File {
        val file = File(parentDir(), filenameForUrl(url, extension, true))
        stream.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    companion object {
        /** The cache file name of [url]: its word characters, with the temporary or final extension. */
        @JvmStatic
        fun filenameForUrl(url: String, extension: com.airbnb.lottie.network.FileExtension, isTemp: Boolean): String =
            "lottie_cache_" + url.replace(Regex("\\W+"), "") + if (isTemp) extension.tempExtension() else extension.extension
    }
}
