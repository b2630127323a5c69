// Stand-in for the image cropper's CropImageView.CropShape under a renamed package.
package app.crop

/** The crop window's shape: the served cropper's own. */
typealias CropperShape = com.canhub.cropper.CropImageView.CropShape
