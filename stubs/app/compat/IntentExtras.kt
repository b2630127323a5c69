// Stand-in for androidx.core's IntentCompat.getParcelableExtra on the crop result, under a renamed package.
package app.compat

import android.content.Intent
import com.canhub.cropper.CropImage

/** Typed intent extras. */
object IntentExtras {
    /** The crop screen's result in [intent], or null. */
    @JvmStatic
    fun readCropResult(intent: Intent): Any? =
        androidx.core.content.IntentCompat.getParcelableExtra(intent, "CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult::class.java)
}
