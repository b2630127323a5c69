/*
 * Checks three things about MediaType2: equality and hash codes follow the representation string,
 * a plain String never equals one, and toString has a fixed format.
 */
package media

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class MediaType2Test {
    @Test
    fun comparesByRepresentation() {
        assertEquals(MediaType2("text/*"), MediaType2.TEXT_ANY)
        assertEquals(MediaType2("*/*").hashCode(), MediaType2.ANY.hashCode())
        assertNotEquals(MediaType2.TEXT_ANY, MediaType2.ANY)
        assertNotEquals(MediaType2.ANY, "*/*")
        assertEquals("MediaType(representation='text/*')", MediaType2.TEXT_ANY.toString())
    }
}
