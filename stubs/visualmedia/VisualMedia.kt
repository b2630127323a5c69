// Stand-in for androidx.activity's photo-picker contracts and media types under their renamed names.
package visualmedia

import androidx.activity.result.contract.ActivityResultContracts

typealias MultiSelectContract = ActivityResultContracts.PickMultipleVisualMedia

typealias PickerMediaType = ActivityResultContracts.PickVisualMedia.VisualMediaType

typealias ImageOnlyMediaType = ActivityResultContracts.PickVisualMedia.ImageOnly

typealias VideoOnlyMediaType = ActivityResultContracts.PickVisualMedia.VideoOnly

typealias AnyMediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo
