// Stand-in for expo-media-library's asset (next API) with the suspend queries its resume frames re-enter.
package assets

import records.AssetRecord
import sources.AssetSource

/** The suspend queries of one media-library asset; each frame in medialibrary/ resumes one of them. */
interface MediaLibraryCoroutines {
    suspend fun computeValue(): Any?

    suspend fun loadSource(): AssetSource

    suspend fun loadWithOptions(options: Any?): Any?

    suspend fun queryUri(): String

    suspend fun queryContent(): Any?

    suspend fun queryDetails(): Any?

    suspend fun queryMetadata(): Any?

    suspend fun queryProperty(): Any?

    suspend fun queryRecord(): AssetRecord

    suspend fun queryRequiredDetails(): Any

    suspend fun queryRequiredMetadata(): Any

    suspend fun queryRequiredProperty(): Any

    suspend fun queryName(): String
}
