// Stand-in for the image cropper's CropImageView.CropShape under a renamed package.
package app.crop

/** The crop window's shape. */
enum class CropperShape {
    RECTANGLE, OVAL, RECTANGLE_VERTICAL_ONLY, RECTANGLE_HORIZONTAL_ONLY
}
