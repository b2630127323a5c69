// Stand-in for Compose's SelectionHandleAnchor (renamed package).
package app.selection;

/**
 * Which side of a selection handle points at the text.
 */
public enum HandleAnchor {
    Left,
    Middle,
    Right
}
