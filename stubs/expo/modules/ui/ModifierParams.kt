// Stand-ins for @expo/ui's (npm only) modifier params records that are only named by class here.
package expo.modules.ui

/** The semantics modifier's params. */
class SemanticsParams

/** The size modifier's params. */
class SizeParams

/** The clip modifier's params. */
class ClipParams

/** The visibility-changed modifier's params. */
class OnVisibilityChangedParams

/** The clickable modifier's params. */
class ClickableParams

/** The toggleable modifier's params. */
class ToggleableParams

/** The menu-anchor modifier's params. */
class MenuAnchorParams

/** The fill-max-height modifier's params. */
class FillMaxHeightParams

/** The width modifier's params. */
class WidthParams

/** The height modifier's params. */
class HeightParams
