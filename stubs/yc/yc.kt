// expo-file-system's unified file (a java.io.File or a SAF document), under shrunk names.
package yc

import android.net.Uri
import java.io.File

/** A file or directory that expo-file-system reads and writes. */
interface f_2 {
    fun isFile(): Boolean

    fun length(): Long
}

/** A plain file at a `file:` URI. */
class d_2(uri: Uri) : File(uri.path ?: ""), f_2

/** A Storage Access Framework document: [o] finds a child by name, [i] creates one. */
abstract class e_2 : f_2 {
    abstract fun o(name: String): f_2?

    abstract fun i(mimeType: String, name: String): f_2?
}
