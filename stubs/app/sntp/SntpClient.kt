// Stand-in for media3's SntpClient state (its lock and fields are private) under a renamed package: whether the network time is known, and its offset.
package app.sntp

/** The network time's offset to elapsed realtime, once known; read and written under [LOCK]. */
object SntpClient {
    @JvmField
    val LOCK = Any()

    @JvmField
    var isInitialized = false

    @JvmField
    var elapsedRealtimeOffsetMs = 0L
}
