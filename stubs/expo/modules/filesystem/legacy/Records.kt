// Stand-in for the expo-file-system classes (expo.modules.filesystem.legacy) that the descriptor tables describe.
@file:Suppress("UNCHECKED_CAST")
package expo.modules.filesystem.legacy

/** Described by its table: the fields the JS side sets and reads. */
open class DeletingOptions {
    var idempotent: Boolean = false
}

/** Described by its table: the fields the JS side sets and reads. */
open class DownloadOptionsLegacy {
    var md5: Boolean = false
    var cache: Boolean? = null
    var headers: Map<String, String>? = null
    lateinit var sessionType: expo.modules.filesystem.legacy.SessionType
}

/** A value the tables pass through. */
open class SessionType
