// Stand-in for expo-image-picker's crop contract input and the picker results under a renamed package.
package app.tasks

import android.graphics.Bitmap
import expo.modules.imagepicker.ImagePickerOptions
import java.io.File
import java.io.Serializable

typealias PickerResult = picker.PickerResult

typealias SelectedResult = picker.SelectedResult

typealias CancelledResult = picker.CancelledResult

typealias PickerRequest = picker.ImagePickerInput

/** What the crop screen starts with: the picked image, where to write the crop, its format, and the options. */
class CropContractInput(
    val sourceUri: String,
    val outputFile: File,
    val outputFormat: Bitmap.CompressFormat,
    val options: ImagePickerOptions,
) : Serializable
