/*
 * Checks the values ValueFactory returns for a set of kind numbers, each read through invoke() and
 * cast to the type that kind must produce. The first test covers a parameter pattern, a splitting
 * pattern, a date format built fresh per call, a numeric default, a shared scope constant, two
 * distinct instances, an error-message table and a fallback error. The second test requires kinds
 * 0 and 1 to throw.
 */
package ads

import dev.hyo.openiap.OpenIapError
import java.util.Date
import java.util.regex.Pattern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scopes.AnnotationScope
import java.text.DateFormat

@RunWith(RobolectricTestRunner::class)
class ValueFactoryTest {
    @Test
    fun patternsDateFormatTextureFloorAndErrorMessages() {
        // Kind 9 parses one media-type parameter: group 1 is the name, group 2 stays null for a
        // quoted value and group 3 holds the text between the quotes.
        val param = (ValueFactory(9).invoke() as Pattern).matcher("; charset=\"utf-8\"")
        assertTrue(param.lookingAt())
        assertEquals("charset", param.group(1))
        assertNull(param.group(2))
        assertEquals("utf-8", param.group(3))
        // Kind 20 splits on hyphen, slash and space alike, so "a-b/c d" gives four parts.
        assertEquals(listOf("a", "b", "c", "d"), (ValueFactory(20).invoke() as Pattern).split("a-b/c d").toList())

        val format = ValueFactory(22).invoke() as DateFormat
        // One second after the epoch prints as 1970-01-01T00:00:01Z, so kind 22 formats in UTC
        // with a literal Z.
        assertEquals("1970-01-01T00:00:01Z", format.format(Date(1000L)))
        // Each call builds a new format, because DateFormat instances keep mutable state and can't
        // be shared between threads.
        assertNotSame(format, ValueFactory(22).invoke())

        // The property is unset here, so the 100 MiB default (also the floor) comes back.
        assertEquals(104857600, ValueFactory(12).invoke())
        // Kind 21 returns the DEFAULT constant itself.
        assertSame(AnnotationScope.DEFAULT, ValueFactory(21).invoke())
        assertNotSame(ValueFactory(26).invoke(), ValueFactory(27).invoke())

        @Suppress("UNCHECKED_CAST")
        val messages = ValueFactory(28).invoke() as Map<String, String>
        // The table is keyed by the code held in D or E; for InitConnection the stored text equals
        // that error's own field G.
        assertEquals("Product not found", messages[OpenIapError.ProductNotFound.D])
        assertEquals(OpenIapError.InitConnection.G, messages[OpenIapError.InitConnection.E])
        // Plain string codes work as keys, and an unknown code is simply absent.
        assertEquals("SKU list cannot be empty", messages["empty-sku-list"])
        assertFalse(messages.containsKey("no-such-code"))
        val fallback = ValueFactory(29).invoke() as OpenIapError.ServiceDisconnected
        assertEquals("Billing connection failed", fallback.message)
    }

    @Test
    fun introspectedKTypeIsNeverAvailable() {
        // invoke() must throw IllegalStateException with the fixed KType text for both kinds;
        // fail() runs only if it returns.
        for (kind in 0..1) {
            try {
                ValueFactory(kind).invoke()
                fail("kind $kind must throw")
            } catch (e: IllegalStateException) {
                assertTrue(e.message!!.startsWith("KType is not available"))
            }
        }
    }
}
