/*
 * Unpacks four untyped arguments and forwards them to one of two renderers chosen by kind. It
 * rewrites the change-flag word on the way and always returns Unit.
 */
package app.ui.accessors

import ads.ComposeChildRenderer
import androidx.compose.runtime.Composer
import com.bumptech.glide.c_2
import delegates.SelfDelegate
import expo.modules.ui.SnackbarHostProps
import functions.QuadFunction

/**
 * Composable content selected by [kind]: 0-2 render the item of HorizontalCenteredHeroCarousel,
 * HorizontalMultiBrowseCarousel and HorizontalUncontainedCarousel, 3 the page of HorizontalPager,
 * any other value the content of the snackbar host.
 */
class ContentLambda(@JvmField val kind: Int, @JvmField val payload: Any?) : QuadFunction {
    override fun invoke(receiver: Any?, argument: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0, 1, 2, 3 -> {
                // Kinds 0 to 3 ignore receiver and treat argument as an index. Any Number works,
                // since it is narrowed by toInt.
                val index = (argument as Number).toInt()
                val currentComposer = composer as Composer
                // Only the 0x70 bits survive, and then 0x200 is added. For example, changed 0x36
                // becomes 0x30, then 0x230.
                val changedFlags = (changed as Number).toInt()
                (payload as ComposeChildRenderer).renderChild(
                    UIComposableScope(null, null, null),
                    index,
                    currentComposer,
                    (changedFlags and 0x70) or 0x200
                )
            }
            else -> {
                val scope = receiver as ComposeChildRenderer
                val props = argument as SnackbarHostProps
                val currentComposer = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val delegate = payload as SelfDelegate
                // Keeps the 0x70 and 0xe bits and sets 8. For example, changed 0x36 gives 0x30
                // plus 0x0E, so 0x3E is passed.
                c_2.b(scope, props, delegate, currentComposer, (changedFlags and 0x70) or ((changedFlags and 0xe) or 8))
            }
        }
        return Unit
    }
}
