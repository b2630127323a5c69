// emoji2's font-request metadata loader (executor under a lock) and the loader callback of the background initializer, under renamed names.
package emoji

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/** A font-request metadata loader: the executor it loads on is set under [lock] before loading. */
class FontMetadataLoader(private val delegate: EmojiCompat.MetadataRepoLoader) : EmojiCompat.MetadataRepoLoader {
    val lock = Any()

    var executor: Executor? = null

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
        delegate.load(loaderCallback)
    }
}

/** Hands the load's outcome to [callback] and shuts [executor] down afterwards, either way. */
class EmojiLoadCallback(
    private val callback: EmojiCompat.MetadataRepoLoaderCallback,
    private val executor: ThreadPoolExecutor,
) : EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: MetadataRepo) {
        try {
            callback.onLoaded(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
