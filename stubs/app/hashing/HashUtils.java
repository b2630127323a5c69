// Stand-in for the shrunk hash-folding helpers of generated equals/hashCode (renamed package).
package app.hashing;

/**
 * One step of a generated hashCode: adds a field's hash to the running hash and multiplies.
 */
public class HashUtils {
    protected HashUtils() {
    }

    public static int combine(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
