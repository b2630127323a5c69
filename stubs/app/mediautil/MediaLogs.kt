// media3's Log and Util under renamed names.
package app.mediautil

typealias MediaLog = androidx.media3.common.util.Log

typealias LogTags = androidx.media3.common.util.Util
