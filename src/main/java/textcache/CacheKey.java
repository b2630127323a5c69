/*
 * Immutable key made of a font size and whether a title is empty, for use in hash-based lookups.
 * Two keys are equal only when both fields match.
 */
package textcache;

public final class CacheKey {
    public final int fontSize;
    public final boolean isTitleEmpty;

    public CacheKey(int fontSize, boolean isTitleEmpty) {
        this.fontSize = fontSize;
        this.isTitleEmpty = isTitleEmpty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (this.fontSize != cacheKey.fontSize) {
            return false;
        }
        return this.isTitleEmpty == cacheKey.isTitleEmpty;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For example, fontSize 14 with isTitleEmpty
        // false gives 1237 + 14·31 = 1671.
        return Boolean.hashCode(this.isTitleEmpty) + (Integer.hashCode(this.fontSize) * 31);
    }

    @Override
    public final String toString() {
        return "CacheKey(fontSize=" + this.fontSize + ", isTitleEmpty=" + this.isTitleEmpty + ')';
    }
}
