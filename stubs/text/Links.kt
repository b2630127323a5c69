// Stand-in for Compose's AnnotatedString ranges and link annotations under the renamed package `text`.
package text

/** Styles of a link. */
class LinkStyles(val style: Any?)

/** A link to a URL. */
data class UrlLink(val url: String, val styles: LinkStyles?)

/** A link that calls back with its tag. */
data class ClickableLink(val tag: String, val styles: LinkStyles?)

/** An annotation over a range of text. */
data class AnnotatedRange(val item: Any?, val start: Int, val end: Int)
