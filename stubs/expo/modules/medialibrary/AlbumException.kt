// Stand-in for expo-media-library's album error (npm only).
package expo.modules.medialibrary

import expo.modules.kotlin.exception.CodedException

/** An album operation that can't be done, with the reason. */
class AlbumException(message: String) : CodedException(message)
