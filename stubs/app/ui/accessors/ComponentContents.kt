// Stand-ins for @expo/ui's (npm only) lowered `TextContent` and `VerticalSliderContent`; their bodies aren't in the tree.
package app.ui.accessors

import ads.ComposeChildRenderer
import androidx.compose.runtime.Composer
import expo.modules.ui.TextProps
import expo.modules.ui.VerticalSliderProps

/** A text view's content; nothing is composed here. */
object TextKt {
    @JvmStatic
    fun TextContent(renderer: ComposeChildRenderer, props: TextProps, composer: Composer, changed: Int) {
    }
}

/** A vertical slider's content; nothing is composed here. */
object VerticalSliderKt {
    @JvmStatic
    fun VerticalSliderContent(renderer: ComposeChildRenderer, props: VerticalSliderProps, composer: Composer, changed: Int) {
    }
}
