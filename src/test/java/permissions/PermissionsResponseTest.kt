/*
 * Checks PermissionsResponse's toString and equality. toString names status 1, 2 and 3 as GRANTED,
 * UNDETERMINED and DENIED and prints null for 4. Equality needs both status and canAskAgain to
 * match.
 */
package permissions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PermissionsResponseTest {
    @Test
    fun printsStatusAndComparesBothFields() {
        assertEquals("PermissionsResponse(status=GRANTED, canAskAgain=true)", PermissionsResponse(1, true).toString())
        assertEquals("PermissionsResponse(status=UNDETERMINED, canAskAgain=false)", PermissionsResponse(2, false).toString())
        assertEquals("PermissionsResponse(status=DENIED, canAskAgain=false)", PermissionsResponse(3, false).toString())
        // An unmapped status such as 4 still builds and prints null, unlike 0 below.
        assertEquals("PermissionsResponse(status=null, canAskAgain=true)", PermissionsResponse(4, true).toString())
        assertEquals(PermissionsResponse(3, true), PermissionsResponse(3, true))
        assertEquals(PermissionsResponse(3, true).hashCode(), PermissionsResponse(3, true).hashCode())
        assertNotEquals(PermissionsResponse(3, true), PermissionsResponse(3, false))
        assertNotEquals(PermissionsResponse(1, true), PermissionsResponse(3, true))
        // 0 is the unboxed null status.
        assertThrows(NullPointerException::class.java) { PermissionsResponse(0, true) }
    }
}
