// Compose ui's stringResource, compiled form (the composer passed in), under renamed names.
package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** Resource strings read through a composer. */
object ResourceStrings {
    /** The string resource [id], read in [composer]'s composition. */
    @JvmStatic
    fun string(composer: Composer, id: Int): String {
        val read: @Composable () -> String = { stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> String).invoke(composer, 0)
    }
}

/** [ResourceStrings] under the name some callers give it. */
object StringResources {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = ResourceStrings.string(composer, id)
}
