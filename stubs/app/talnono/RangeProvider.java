// Stand-in for true-sheet's scroll observer delegate (npm only, renamed package).
package app.talnono;

/**
 * Receives the scroll changes of the sheet's scroll view.
 */
public interface RangeProvider {
}
