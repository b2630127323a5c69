// Stand-in for expo-updates' code-signing certificate chain (PEM certificates, leaf first).
package certificate

/** The PEM-encoded certificates of a code-signing chain, leaf first and root last. */
class CertificateChain(@JvmField val certs: List<String>)
