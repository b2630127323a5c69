// Stand-in for true-sheet's content view delegate (npm only, renamed package).
package app.talnono;

/**
 * Told when the sheet's content view is laid out anew.
 */
public interface ContentViewDelegate {
}
