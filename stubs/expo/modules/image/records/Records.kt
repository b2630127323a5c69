// Stand-in for the expo-image classes (expo.modules.image.records) that the descriptor tables describe.
@file:Suppress("UNCHECKED_CAST")
package expo.modules.image.records

/** Described by its table: the fields the JS side sets and reads. */
open class ContentPosition {
    var top: Any? = null
    var bottom: Any? = null
    var right: Any? = null
    var left: Any? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class ImageErrorEvent {
    var error: kotlin.String = ""
}

/** Described by its table: the fields the JS side sets and reads. */
open class ImageLoadEvent {
    var cacheType: kotlin.String = ""
    var source: expo.modules.image.records.ImageSource = expo.modules.image.records.ImageSource()
}

/** Described by its table: the fields the JS side sets and reads. */
open class ImageLoadOptions {
    var maxWidth: kotlin.Int = 0
    var maxHeight: kotlin.Int = 0
    var tintColor: kotlin.Int? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class ImageProgressEvent {
    var loaded: kotlin.Int = 0
    var total: kotlin.Int = 0
}

/** Described by its table: the fields the JS side sets and reads. */
open class ImageSource {
    var url: String = ""
    var width: Int = 0
    var height: Int = 0
    var mediaType: String? = null
    var isAnimated: Boolean = false
}

/** Described by its table: the fields the JS side sets and reads. */
open class ImageTransition {
    var duration: Int = 0
}

/** Described by its table: the fields the JS side sets and reads. */
open class SourceMap {
    var uri: String? = null
    var width: Int = 0
    var height: Int = 0
    var scale: Double = 0.0
    var headers: Map<String, String>? = null
    var cacheKey: String? = null
    var parsedUri: android.net.Uri? = null
}
