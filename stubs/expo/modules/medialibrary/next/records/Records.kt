// Stand-in for the expo-media-library classes (expo.modules.medialibrary.next.records) that the descriptor tables describe.
@file:Suppress("UNCHECKED_CAST")
package expo.modules.medialibrary.next.records

/** Described by its table: the fields the JS side sets and reads. */
open class AssetInfo {
    lateinit var id: android.net.Uri
    var creationTime: Long? = null
    var duration: Long? = null
    var filename: String = ""
    var height: Int = 0
    var width: Int = 0
    var mediaType: expo.modules.medialibrary.next.objects.wrappers.MediaType = expo.modules.medialibrary.next.objects.wrappers.MediaType.UNKNOWN
    var modificationTime: Long? = null
    lateinit var uri: android.net.Uri
    var isFavorite: Boolean = false
}

/** Described by its table: the fields the JS side sets and reads. */
open class AssetMetadata {
    lateinit var id: android.net.Uri
    var creationTime: Long? = null
    var duration: Long? = null
    var filename: String? = null
    var height: Int? = null
    var width: Int? = null
    var mediaType: expo.modules.medialibrary.next.objects.wrappers.MediaType = expo.modules.medialibrary.next.objects.wrappers.MediaType.UNKNOWN
    var modificationTime: Long? = null
    var isFavorite: Boolean = false
}

/** Described by its table: the fields the JS side sets and reads. */
open class Location {
    var latitude: Double? = null
    var longitude: Double? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class Shape {
    var width: Int = 0
    var height: Int = 0
}

/** Described by its table: the fields the JS side sets and reads. */
open class SortDescriptor {
    var key: AssetField = AssetField.CREATION_TIME
    var ascending: Boolean? = null
}

/** The asset fields the JS side sorts by. */
enum class AssetField { CREATION_TIME, MODIFICATION_TIME, MEDIA_TYPE, WIDTH, HEIGHT, DURATION }
