package app.imagepicker

import expo.modules.imagepicker.ImagePickerOptions

/**
 * Pending picking result: the picked data and the picker options used for it.
 */
data class PendingMediaPickingResult(
        val data: List<Any?>,
        val options: ImagePickerOptions
)
