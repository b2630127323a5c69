// Stand-in for expo-image-picker's module (npm only): the picking result it is handed after a contract ends.
package app.picker

import expo.modules.imagepicker.ImagePickerOptions
import picker.PickerResult

/** Receives each finished picking with the options it ran with; [onResult] is told of each. */
class ImagePickerModule(var onResult: ((PickerResult, ImagePickerOptions) -> Unit)? = null) {
    /** Every delivered result, oldest first. */
    val results = mutableListOf<Pair<PickerResult, ImagePickerOptions>>()

    companion object {
        @JvmStatic
        fun deliverResult(module: ImagePickerModule, result: PickerResult, options: ImagePickerOptions) {
            module.results.add(result to options)
            module.onResult?.invoke(result, options)
        }
    }
}
