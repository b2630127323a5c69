// Stand-in for the shrunk hash helper of enums unboxed to ints (the hash of the int they became).
package hashing;

/** Hashes an unboxed enum value. */
public final class IntHashing {
    private IntHashing() {
    }

    public static int hash(int value) {
        return Integer.hashCode(value);
    }
}
