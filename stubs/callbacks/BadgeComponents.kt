// material3's Badge in compiled form under a renamed name, called with a packed colour pair and the caller's composer.
package callbacks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The badge composable lowered code calls. */
object BadgeComponents {
    /**
     * material3's Badge in [modifier] with the packed [containerColor]; a set bit 2 of [defaults]
     * leaves the content colour to Badge, and a null [content] draws the small dot.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun badge(modifier: Modifier, containerColor: Long, contentColor: Long, content: Any?, composer: Any, changed: Int, defaults: Int) {
        val body = content as (@Composable RowScope.() -> Unit)?
        val container = Color(containerColor.toULong())
        val badge: @Composable () -> Unit = {
            if (defaults and 4 != 0) Badge(modifier, container, content = body)
            else Badge(modifier, container, Color(contentColor.toULong()), body)
        }
        (badge as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
