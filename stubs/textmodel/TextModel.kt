// Compose ui-text's AnnotatedString, its range and LinkAnnotation.Url under renamed names, and a packed range.
package textmodel

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

typealias RichText = AnnotatedString

typealias LinkRange = AnnotatedString.Range<out Any?>

typealias UrlTarget = LinkAnnotation.Url

/** A text range packed into a long (start in the high 32 bits). */
class TextSpan(@JvmField val packed: Long)
