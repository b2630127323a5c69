// Stand-in for expo-file-system's response body over an origin body (whose source is wrapped).
package app.compose.collectors

import okhttp3.ResponseBody

/** A body read from its [origin]. */
class ResourceSource(@JvmField val origin: ResponseBody)
