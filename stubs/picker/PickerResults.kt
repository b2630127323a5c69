// Stand-in for expo-image-picker's contract input and results.
package picker

import android.net.Uri
import expo.modules.imagepicker.ImagePickerOptions
import expo.modules.imagepicker.MediaType
import java.io.Serializable

/** The options a picking runs with. */
data class ImagePickerInput(val options: ImagePickerOptions) : Serializable

/** What a picking ended with. */
sealed interface PickerResult

/** The user cancelled. */
object CancelledResult : PickerResult

/** The picker returned no selection. */
object DefaultResult : PickerResult

/** The picked items with their kinds. */
data class SelectedResult(val data: List<Pair<MediaType, Uri>>) : PickerResult
