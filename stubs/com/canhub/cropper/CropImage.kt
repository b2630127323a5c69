// Stand-in for the image cropper's CropImage result and CropImageOptions (shrunk fields) as the tree uses them.
package com.canhub.cropper

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.crop.CropperShape
import java.io.Serializable

/** The crop screen's result holder. */
object CropImage {
    /** The crop's result: [y] is the cropped image's content uri. */
    class ActivityResult(@JvmField val y: Uri?) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(y, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ActivityResult> {
                override fun createFromParcel(source: Parcel) =
                    ActivityResult(source.readParcelable(Uri::class.java.classLoader))

                override fun newArray(size: Int) = arrayOfNulls<ActivityResult>(size)
            }
        }
    }
}

/** The crop screen's options: output format [q0], quality [r0], output uri [p0], aspect [U]:[V] fixed by [T], padding [S], shape [C]. */
class CropImageOptions : Serializable {
    @JvmField var q0: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    @JvmField var r0: Int = 90
    @JvmField @Transient var p0: Uri? = null
    @JvmField var U: Int = 1
    @JvmField var V: Int = 1
    @JvmField var T: Boolean = false
    @JvmField var S: Float = 0.1f
    @JvmField var C: CropperShape = CropperShape.RECTANGLE
}
