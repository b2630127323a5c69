// Stand-in for the merged background-measure lambda (kind 0) that `TextLayoutPolicy.measureOnExecutor` hands its executor.
package app.textlayout

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.resolveDefaults
import font.FontResolver
import text.StyleSpec
import text.StyledText
import unit.Direction
import unit.ScreenDensity

/**
 * Measures [text]'s intrinsic widths, as `BackgroundTask` kind 0 does for plain text, inside a nested
 * mutable snapshot that is applied only when measuring succeeds (and disposed on every path).
 */
class MeasureTask(
    private val style: StyleSpec,
    private val direction: Direction,
    private val placeholders: List<*>,
    private val text: StyledText,
    private val density: ScreenDensity,
    private val fontResolver: FontResolver,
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
