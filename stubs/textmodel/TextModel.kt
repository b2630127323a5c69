// Compose ui-text's AnnotatedString range under a renamed name, and a packed range.
package textmodel

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

typealias LinkRange = AnnotatedString.Range<out Any?>

/** A text range packed into a long (start in the high 32 bits). */
class TextSpan(@JvmField val packed: Long)
