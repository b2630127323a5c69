// Stand-in for datatransport CCT's backend under the renamed package `cct`: its read timeout and JSON encoder.
package cct

import java.io.Writer

/** Uploads log batches; [encoder] writes a batch as JSON. */
class UploadBackend(val readTimeoutMs: Int, val encoder: Encoder) {
    /** Writes a value to a writer and flushes it. */
    fun interface Encoder {
        fun encode(value: Any?, writer: Writer)
    }
}
