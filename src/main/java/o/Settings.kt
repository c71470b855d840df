package o

/*
 * The network settings that o/NetworkMonitor.kt reads, written from that one user: the least downstream
 * bandwidth (kbps) a network must offer to count as connected (o.NetworkChecker.isBandwidthSufficient).
 */
class Settings(private val minBandwidthKbps: Int = 0) {
    fun networkOptions(): Int = minBandwidthKbps

    companion object {
        @JvmStatic
        var current: Settings = Settings()
    }
}
