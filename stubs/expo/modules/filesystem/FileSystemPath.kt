// expo-file-system's path objects and download error (npm only).
package expo.modules.filesystem

import android.net.Uri
import expo.modules.kotlin.exception.CodedException

/** A path of the file system API; [I] gives the file behind it. */
abstract class FileSystemPath(val uri: Uri) {
    open fun I(): yc.f_2 = yc.d_2(uri)
}

/** A directory path. */
open class FileSystemDirectory(uri: Uri) : FileSystemPath(uri)

/** A file path. */
open class FileSystemFile(uri: Uri) : FileSystemPath(uri)

/** A download that can't be written. */
class UnableToDownloadException(message: String) : CodedException(message)
