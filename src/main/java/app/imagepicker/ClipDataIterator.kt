/*
 * Iterates a ClipData's items from index 0 upward, stopping at the item count captured once at
 * construction.
 */
package app.imagepicker

import android.content.ClipData

class ClipDataIterator(
  @JvmField val clipData: ClipData,
) : Iterator<ClipData.Item> {
  @JvmField var index = 0
  @JvmField val itemCount = clipData.itemCount

  override fun hasNext(): Boolean = index < itemCount

  override fun next(): ClipData.Item = clipData.getItemAt(index++)
}
