// Stand-in for the shrunk hash-folding helper of int fields (renamed package); HashUtils does the work.
package app.mixing;

import app.hashing.HashUtils;

/**
 * The hash-folding step under another name.
 */
public final class IntHash extends HashUtils {
    private IntHash() {
    }
}
