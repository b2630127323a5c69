// Stand-in for androidx.core's API-31 ContentInfoCompat builder under the renamed package `contentinfo`.
package contentinfo

import android.content.ClipData

/** Builds a ContentInfoCompat of [clip] from [source]; on this side the platform builder does what the compat one does. */
class PlatformContentBuilder(clip: ClipData, source: Int) : androidx.core.view.d_2() {
    init {
        y_3 = clip
        C = source
    }
}
