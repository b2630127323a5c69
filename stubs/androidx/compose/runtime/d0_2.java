// Stand-in for a shrunk string-building helper (outlined StringBuilder calls) under Compose's package.
package androidx.compose.runtime;

/**
 * Joins a prefix, a value and a suffix into one string.
 */
public final class d0_2 {
    private d0_2() {
    }

    public static String j(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String o(String prefix, Object value) {
        return prefix + value;
    }

    public static String q(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }

    public static String p(String prefix, String suffix) {
        return prefix + suffix;
    }
}
