// Stand-in for the image cropper's activity (CanHub Android-Image-Cropper, not on Maven Central); `k` is its shrunk cancel.
package com.canhub.cropper

import android.app.Activity

/** The crop screen; [k] gives up cropping and closes it. */
open class CropImageActivity : Activity() {
    fun k() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
