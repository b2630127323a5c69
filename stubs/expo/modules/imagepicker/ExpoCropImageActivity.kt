// Stand-in for expo-image-picker's crop activity (npm only).
package expo.modules.imagepicker

import com.canhub.cropper.CropImageActivity

/** The crop screen the picker starts. */
class ExpoCropImageActivity : CropImageActivity()
