// Stand-in for expo-updates' code-signing certificate extension helpers.
package signing

import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import project.ProjectIdentity

/** The extension OID under which a code-signing certificate names its project ("scopeKey,projectId"). */
const val PROJECT_INFORMATION_OID = "1.2.840.113556.1.8000.2554.43437.254.128.102.157.7894389.20439.2.1"

/** A CA: basic constraints mark it one, and key usage (when present) allows certificate signing. */
fun X509Certificate.isCertificateAuthority(): Boolean =
    basicConstraints != -1 && keyUsage?.let { it.size > 5 && it[5] } ?: true

/** The project the certificate names in its project extension, or null when it has none. */
fun X509Certificate.readProjectIdentity(): ProjectIdentity? {
    val der = getExtensionValue(PROJECT_INFORMATION_OID) ?: return null
    val text = String(unwrap(unwrap(der)), Charsets.UTF_8)
    val parts = text.split(",")
    if (parts.size != 2) throw CertificateException("Invalid Expo project information extension value")
    return ProjectIdentity(parts[0], parts[1])
}

/** The content of a DER value, or the bytes themselves when they are not an octet or UTF-8 string. */
private fun unwrap(der: ByteArray): ByteArray {
    if (der.size < 2 || (der[0].toInt() != 0x04 && der[0].toInt() != 0x0c)) return der
    var length = der[1].toInt() and 0xff
    var start = 2
    if (length > 0x7f) {
        val count = length and 0x7f
        length = 0
        for (i in 0 until count) length = (length shl 8) or (der[2 + i].toInt() and 0xff)
        start = 2 + count
    }
    return der.copyOfRange(start, start + length)
}
