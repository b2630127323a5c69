// The members this package's @expo/ui contents call on a child renderer under the names they give them.
package app.ui.compose

import ads.ComposeChildRenderer
import ads.ViewCallbackHolder
import androidx.compose.runtime.Composer
import app.ui.accessors.UIComposableScope

/** `Children`: the renderer's [ComposeChildRenderer.renderChildren]. */
fun ComposeChildRenderer.Children(scope: ViewCallbackHolder, composer: Composer, changed: Int) =
    renderChildren(scope, composer, changed)

/** `FilteredChildren`: the renderer's [ComposeChildRenderer.renderFilteredChildren]. */
fun ComposeChildRenderer.FilteredChildren(scope: UIComposableScope, filter: (Any?) -> Boolean, composer: Composer, changed: Int) =
    renderFilteredChildren(scope, filter, composer, changed)

/** The props the renderer's view shows ([ComposeChildRenderer.viewCallbacks]), read as `getValue()`. */
val ComposeChildRenderer.props: PropsState get() = PropsState(viewCallbacks)

/** The props of a view as the content reads them. */
class PropsState(private val props: ViewCallbackHolder) {
    fun getValue(): ViewCallbackHolder = props
}
