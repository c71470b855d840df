package o

import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * A P2P bundle as o/IPCException.kt's view model hands it on (from an active bundle, o.whiteScreenPage, or
 * an available one, o.setValByKey): its dates, the data left of its limit, its price and the days between
 * now and its expiry (`agoOrRemain`: negative once expired).
 */
data class cost(
    val id: String?,
    val title: String? = null,
    val desc: String? = null,
    val bundleId: String? = null,
    val provider: String,
    val dateActiveFrom: Date,
    val dateExpiryDate: Date,
    val dataUsageLimit: Int,
    val price: Int,
    val agoOrRemain: Long,
    val availableUnits: BigDecimal? = null,
    val price2: String? = null,
) {
    companion object {
        /** Whole days from [from] to [to]. */
        @JvmStatic
        fun daysBetween(from: Date, to: Date): Long = TimeUnit.MILLISECONDS.toDays(to.time - from.time)
    }
}
