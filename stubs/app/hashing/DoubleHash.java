// Stand-in for the shrunk hash-folding helper of double fields (renamed package); HashUtils does the work.
package app.hashing;

/**
 * The hash-folding step under another name.
 */
public final class DoubleHash extends HashUtils {
    private DoubleHash() {
    }
}
