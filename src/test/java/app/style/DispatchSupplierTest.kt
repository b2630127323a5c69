/*
 * DispatchSupplier of kind 11 validates a CertificateChain built from PEM test resources, listed
 * leaf first, and returns the first certificate. A code-signing leaf must chain to a root that is
 * a Certificate Authority, or stand alone when it signs itself. Each failure throws
 * CertificateException with a message that begins with a fixed reason.
 */
package app.style

import certificate.CertificateChain
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Kind 11: the code-signing certificate chain check (PEMs made with openssl, valid for 100 years). */
@RunWith(RobolectricTestRunner::class)
class DispatchSupplierTest {
    /**
     * Reads the PEM from /codesigning on the test classpath; the !! makes a missing file fail the
     * test at once.
     */
    private fun pem(name: String) = javaClass.getResource("/codesigning/$name.pem")!!.readText()

    private fun check(vararg names: String) = DispatchSupplier(11, CertificateChain(names.map(::pem))).invoke()

    private fun rejects(message: String, vararg names: String) {
        val error = assertThrows(CertificateException::class.java) { check(*names) }
        // Only the prefix of the message is compared, and the message also labels the assertion,
        // so a mismatch shows the actual text.
        assertTrue(error.message, error.message!!.startsWith(message))
    }

    @Test
    fun acceptsCodeSigningLeafUnderCaRootAndSelfSignedLeaf() {
        assertEquals("CN=leaf", (check("leaf", "root") as X509Certificate).subjectX500Principal.name)
        assertEquals("CN=selfleaf", (check("selfleaf") as X509Certificate).subjectX500Principal.name)
    }

    @Test
    fun rejectsEmptyUnchainedNonCaAndNonCodeSigningChains() {
        rejects("No code signing certificates provided")
        // Root before leaf does not chain, and leaf paired with plainroot does not chain either.
        rejects("Certificates do not chain", "root", "leaf")
        rejects("Certificates do not chain", "leaf", "plainroot")
        // leaf2 does chain to plainroot, so this failure comes from the CA check on the root.
        rejects("Root certificate subject must be a Certificate Authority", "leaf2", "plainroot")
        // noeku under a valid root, and root on its own, both fail the code-signing check on the
        // first certificate.
        rejects("First certificate in chain is not a code signing certificate", "noeku", "root")
        rejects("First certificate in chain is not a code signing certificate", "root")
    }
}
