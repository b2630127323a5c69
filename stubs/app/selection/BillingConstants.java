// Stand-in for Compose's OffsetProvider under a renamed name (here, whatever its name says): a packed Offset read on demand.
package app.selection;

/**
 * Provides a packed offset each time it is asked.
 */
public interface BillingConstants {
    long getOffset();
}
