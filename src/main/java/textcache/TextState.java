/*
 * Pairs a CacheKey with a float scale. DEFAULT uses font size Integer.MIN_VALUE and scale 0.
 */
package textcache;

public final class TextState {
    public static final TextState DEFAULT = new TextState(new CacheKey(Integer.MIN_VALUE, false), 0.0f);
    public final CacheKey key;
    public final float scale;

    public TextState(CacheKey cacheKey, float f) {
        this.key = cacheKey;
        this.scale = f;
    }
}
