package common

class HistoricalChange internal constructor(timeMillis: Long, index: Long) {
    @JvmField
    val uptimeMillis: Long = timeMillis

    @JvmField
    val position: Long = index

    override fun toString(): String =
            "HistoricalChange(uptimeMillis=${this.uptimeMillis}, position=${PointerPosition.describe(this.position)})"
}
