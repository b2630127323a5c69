// Stand-in for Compose's findParagraphStart/findParagraphEnd string helpers (renamed package).
package app.textlayout

/**
 * Paragraph bounds around an index; paragraphs are separated by '\n'.
 */
object ParagraphBounds {
    /** The index after the last '\n' before [index], or 0. */
    @JvmStatic
    fun start(index: Int, text: String): Int {
        for (i in index - 1 downTo 1) {
            if (text[i - 1] == '\n') return i
        }
        return 0
    }

    /** The index of the first '\n' after [index], or the text's length. */
    @JvmStatic
    fun end(index: Int, text: String): Int {
        for (i in index + 1 until text.length) {
            if (text[i] == '\n') return i
        }
        return text.length
    }
}
