/*
 * Checks that CacheKey equality and hashing cover both fields, and what font size the default text
 * state's key has.
 */
package textcache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class CacheKeyTest {
    @Test
    fun equalsAndHashOnBothFields() {
        assertEquals(CacheKey(16, false), CacheKey(16, false))
        // 1733 is 31 × 16 + 1237, where 1237 is false's hash.
        assertEquals(1733, CacheKey(16, false).hashCode())
        assertNotEquals(CacheKey(16, false), CacheKey(16, true))
        assertNotEquals(CacheKey(16, false), CacheKey(17, false))
        assertEquals(Int.MIN_VALUE, TextState.DEFAULT.key.fontSize)
    }
}
