// Stand-in for a native toolbar's menu model (renamed package): its items with their icons.
package app.menu

import android.graphics.drawable.Drawable

/** One toolbar item: its [id], [title] and [icon]. */
data class ToolbarMenuItem(val id: String, val title: String, val icon: Drawable? = null)

/** The items of a toolbar menu. */
class ToolbarMenu(val items: List<ToolbarMenuItem>) {
    companion object {
        /** [items] with [icon] on the item [id]; the same list when that changes nothing. */
        fun withIcon(items: List<ToolbarMenuItem>, id: String, icon: Drawable?): List<ToolbarMenuItem> {
            if (items.none { it.id == id && it.icon !== icon }) return items
            return items.map { if (it.id == id) it.copy(icon = icon) else it }
        }

        fun copyWithItems(menu: ToolbarMenu, items: List<ToolbarMenuItem>): ToolbarMenu = ToolbarMenu(items)
    }
}
