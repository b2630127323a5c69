// Stand-in for the shrinker-merged sequences (kind 2: the items of a ClipData), under the package the tree names.
package clipdata

import android.content.ClipData
import app.imagepicker.ClipDataIterator

/** The items of a ClipData, in order, read through the tree's ClipDataIterator. */
class ClipDataSequence(val kind: Int, val clipData: ClipData) : Sequence<Any> {
    override fun iterator(): Iterator<Any> = ClipDataIterator(clipData)
}
