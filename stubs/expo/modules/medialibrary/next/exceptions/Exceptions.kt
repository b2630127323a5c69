// Stand-in for expo-media-library's exceptions (next API).
package expo.modules.medialibrary.next.exceptions

import expo.modules.kotlin.exception.CodedException

/** The asset is not in the media store. */
class AssetNotFoundException(message: String? = "Asset not found") : CodedException(message)

/** The asset has no such property. */
class AssetPropertyNotFoundException(message: String? = "Asset property not found") : CodedException(message)

/** No content resolver could be obtained from the app context. */
class ContentResolverNotObtainedException : CodedException("Failed to obtain the content resolver")

/** The media store returned no cursor for a query. */
class QueryCouldNotBeExecuted : CodedException("The query could not be executed")
