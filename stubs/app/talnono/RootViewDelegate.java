// Stand-in for true-sheet's root view delegate (npm only, renamed package).
package app.talnono;

/**
 * The sheet that owns a root view.
 */
public interface RootViewDelegate {
}
