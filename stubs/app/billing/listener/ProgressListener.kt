// Stand-in for expo-file-system's (legacy) download progress listener, under the package the tree names.
package app.billing.listener

/** Told the bytes read so far, the total length (-1 when unknown) and whether the body is done. */
fun interface ProgressListener {
    fun update(bytesRead: Long, contentLength: Long, done: Boolean)
}
