// Compose ui-text's restore halves of its (internal) savers, under shrunk names.
package q1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** A saver's restore function [C], as lowered code reads it off the saver. */
class Restorer(@JvmField val C: (Any) -> Any?)

/**
 * The savers file: [a] restores an AnnotatedString (through the public TextFieldValue saver, with
 * an empty saved selection), [p] a TextRange saved as its start and end.
 */
object D_2 {
    @JvmField
    val a = Restorer { saved -> TextFieldValue.Saver.restore(listOf(saved, listOf(0, 0)))?.annotatedString }

    @JvmField
    val p = Restorer { saved -> (saved as List<*>).let { TextRange(it[0] as Int, it[1] as Int) } }
}
