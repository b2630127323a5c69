// Stand-in for the merged background-measure lambda (kind 0) that `TextLayoutPolicy.measureOnExecutor` hands its executor.
package app.textlayout

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

/**
 * Measures [text]'s intrinsic widths, as `BackgroundTask` kind 0 does for plain text, inside a nested
 * mutable snapshot that is applied only when measuring succeeds (and disposed on every path).
 */
class MeasureTask(
    private val style: TextStyle,
    private val direction: LayoutDirection,
    private val placeholders: List<*>,
    private val text: AnnotatedString,
    private val density: Density,
    private val fontResolver: FontFamily.Resolver,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val snapshot = Snapshot.takeMutableSnapshot()
        try {
            snapshot.enter {
                val intrinsics = MultiParagraphIntrinsics(
                    text, resolveDefaults(style, direction),
                    placeholders as List<AnnotatedString.Range<Placeholder>>, density, fontResolver,
                )
                intrinsics.minIntrinsicWidth
                intrinsics.maxIntrinsicWidth
            }
            snapshot.apply().check()
        } finally {
            snapshot.dispose()
        }
    }
}
