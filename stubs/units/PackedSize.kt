// Compose's IntSize under the renamed package `units`: the tree's one packed pixel size, app.units.PixelSize.
package units

typealias PackedSize = app.units.PixelSize
