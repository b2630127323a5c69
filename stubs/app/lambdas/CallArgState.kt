// Stand-in for a merged modifier-element class (renamed package) known by its kind 9: a link range drawn in a merged style.
package app.lambdas

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import kotlin.jvm.internal.Ref

/** Kind 9 styles [range] with [style]; [flag] is the element's own applied flag. */
class CallArgState(val flag: Ref.BooleanRef, val range: Any?, val style: SpanStyle?, val kind: Int) : Modifier.Element
