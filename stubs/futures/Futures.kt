// Guava's AbstractFuture settable side and failure state under renamed names, and emoji2's default font-provider config lookup.
package futures

import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import com.google.common.util.concurrent.AbstractFuture

/** The function a transform applies to a future's value (Guava's Function). */

/** The state a future holds once it failed: its cause. */
class FutureFailure(val exception: Throwable)

/** A future set from outside: a result, a failure, or cancelled; [state] is a [FutureFailure] once it failed. */
class SettableTask : AbstractFuture<Any?>() {
    @Volatile
    var state: Any? = null
        private set

    fun setResult(value: Any?): Boolean = set(value)

    fun setFailure(cause: Throwable): Boolean = setException(cause).also { if (it) state = FutureFailure(cause) }

    /** Completes with [result], the value the chained step produced. */
    fun setFrom(result: Any?): Boolean = set(result)
}

/** Finds the device's emoji font provider: emoji2's default config, or null when none is installed. */
object ProviderFinder {
    fun find(context: android.content.Context): FoundProvider? =
        DefaultEmojiCompatConfig.create(context)?.let { config ->
            val loader = EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader")
                .apply { isAccessible = true }.invoke(config) as EmojiCompat.MetadataRepoLoader
            FoundProvider(emoji.FontMetadataLoader(loader))
        }

    /** A found provider config and its metadata loader. */
    class FoundProvider(val loader: EmojiCompat.MetadataRepoLoader)
}
