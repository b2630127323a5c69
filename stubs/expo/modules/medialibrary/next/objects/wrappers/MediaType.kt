// Stand-in for expo-media-library's media type (expo.modules.medialibrary.next.objects.wrappers.MediaType).
package expo.modules.medialibrary.next.objects.wrappers

/** An asset's media type, by the name the JS side gives. */
enum class MediaType { AUDIO, IMAGE, VIDEO, UNKNOWN }
