// Stand-in for a native toolbar view (renamed package): its menu model, icon cache and the Android menu built from them.
package app.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toolbar
import app.menu.ToolbarMenu

/** A toolbar whose [toolbarMenu] is built into its Android menu by [applyToolbarMenu]. */
class ToolbarView(context: Context) : Toolbar(context) {
    var icons: Map<String, Drawable?> = emptyMap()
    var toolbarMenu = ToolbarMenu(emptyList())
    var updatesSuspended = false

    /** Rebuilds the menu: one item per entry, its position as id and order. */
    fun applyToolbarMenu() {
        menu.clear()
        toolbarMenu.items.forEachIndexed { index, item ->
            menu.add(0, index, index, item.title).icon = item.icon
        }
    }
}
