// Stand-in for Compose's text Handle (renamed package).
package app.textlayout;

/**
 * The kind of a text handle.
 */
public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
