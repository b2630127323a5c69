// Stand-in for expo-file-system's (legacy) download options record and its session type.
package expo.modules.filesystem.legacy

/** How a download runs: in the background or only while the app is in the foreground. */
enum class SessionType {
    BACKGROUND,
    FOREGROUND,
}

/** The options of a download, as the JS side passes them. */
class DownloadOptionsLegacy {
    var md5: Boolean = false
    var cache: Boolean? = null
    var headers: Map<String, String>? = null
    var sessionType: SessionType = SessionType.BACKGROUND
}
