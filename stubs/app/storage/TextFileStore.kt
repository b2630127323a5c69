// Stand-in for expo-updates' persistent file log (npm only): a text file of log lines.
package app.storage

import java.io.File

/** A log file at [path], one entry a line. */
class TextFileStore(val path: String) {
    constructor(file: File) : this(file.path)

    /** The file's lines; none when it does not exist. */
    fun lines(): List<String> {
        val file = File(path)
        return if (file.exists()) file.readLines() else emptyList()
    }

    /** The file's size in bytes (0 when missing). */
    fun length(): Long = File(path).length()
}
