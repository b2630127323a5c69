// Stand-in for datatransport CCT's batched log request and log response parser under the renamed package `transport`.
package transport

import android.util.JsonReader
import java.io.Reader

/** A batch of log requests, the payload of an upload. */
class UninstallCheckTask(val requests: List<Any?>)

/** The backend's answer: how long to wait before the next request. */
class LogResponse(val waitMillis: Long)

/** Reads the backend's JSON answer. */
object ResponseParser {
    /** Reads `nextRequestWaitMillis` (a number or a string of one); 0 when absent. */
    @JvmStatic
    fun parse(reader: Reader): LogResponse {
        val json = JsonReader(reader)
        var wait = 0L
        json.beginObject()
        while (json.hasNext()) {
            if (json.nextName() == "nextRequestWaitMillis") {
                wait = json.nextString().toLong()
            } else {
                json.skipValue()
            }
        }
        json.endObject()
        return LogResponse(wait)
    }
}
