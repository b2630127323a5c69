// Stand-in for the UI library's accessibility content description under the renamed package `content`.
package content

/** What a node says to accessibility services. */
class ContentInfo(val description: String?)
