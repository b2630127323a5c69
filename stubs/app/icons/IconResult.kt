// Stand-in for a toolbar icon loader's result (renamed package): the icon is unchanged, or a new one loaded.
package app.icons

import android.graphics.drawable.Drawable

/** What loading a toolbar item's icon gave. */
sealed interface IconResult

/** The icon did not change; the cached one stays. */
object IconUnchanged : IconResult

/** A newly loaded icon, or null when there is none. */
class IconLoaded(val drawable: Drawable?) : IconResult
