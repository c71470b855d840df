@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package common

import androidx.compose.ui.geometry.Offset

class HistoricalChange internal constructor(timeMillis: Long, index: Long) {
    @JvmField
    val uptimeMillis: Long = timeMillis

    @JvmField
    val position: Long = index

    override fun toString(): String =
            "HistoricalChange(uptimeMillis=${this.uptimeMillis}, position=${Offset(this.position)})"
}
