// Stand-in for the shrunk hash-folding helper (renamed package); app.hashing.HashUtils does the work.
package hashing;

import app.hashing.HashUtils;

/** The hash-folding step under another name. */
public final class Hashes extends HashUtils {
    private Hashes() {
    }
}
