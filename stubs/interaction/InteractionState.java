// Stand-in for true-sheet's interaction state base (npm only, renamed package).
package interaction;

/**
 * What the user is doing with a sheet: one subclass per state.
 */
public abstract class InteractionState {
}
