// media3's wake-lock holder under a renamed name (the tree's other `CertificateChain`s are other things).
package power

/** Holds the player's wake lock (a PowerManager.WakeLock, or null before it is made). */
class CertificateChain {
    var wakeLock: Any? = null
}
