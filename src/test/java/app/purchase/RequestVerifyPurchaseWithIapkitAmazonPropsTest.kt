/*
 * Checks that equals, hashCode and toString of RequestVerifyPurchaseWithIapkitAmazonProps use only
 * receiptId, sandbox and userId, so the fourth constructor argument changes none of them.
 */
package app.purchase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class RequestVerifyPurchaseWithIapkitAmazonPropsTest {
    @Test
    fun extraTakesNoPartInEqualityHashOrString() {
        val a = RequestVerifyPurchaseWithIapkitAmazonProps("r1", true, null, "x")
        val b = RequestVerifyPurchaseWithIapkitAmazonProps("r1", true, null, "y")
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertEquals("RequestVerifyPurchaseWithIapkitAmazonProps(receiptId=r1, sandbox=true, userId=null)", a.toString())
        // Changing any one field on its own breaks equality, null against true for sandbox
        // included; comparing with a plain string gives false.
        assertNotEquals(a, RequestVerifyPurchaseWithIapkitAmazonProps("r1", null, null, "x"))
        assertNotEquals(a, RequestVerifyPurchaseWithIapkitAmazonProps("r1", true, "u", "x"))
        assertNotEquals(a, RequestVerifyPurchaseWithIapkitAmazonProps("r2", true, null, "x"))
        assertNotEquals(a as Any, "r1")
    }
}
