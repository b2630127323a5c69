// Stand-in for true-sheet's container view delegate (npm only, renamed package).
package app.talnono;

/**
 * Told when the sheet's container view changes size.
 */
public interface BillingConstants {
}
