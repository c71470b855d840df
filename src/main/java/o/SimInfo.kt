package o

import android.telephony.TelephonyManager

/**
 * One SIM subscription of the device as o/SimUtils.java reads it from the SubscriptionManager: its ids,
 * the operator's codes, the SIM's state (TelephonyManager.SIM_STATE_*) and slot. Written from that caller
 * (DEVELOPERS.md step 3).
 */
data class SimInfo(
    val subscriptionId: Int,
    val subscriberId: String,
    val iccId: String,
    val mcc: String,
    val mnc: String,
    val simState: Int,
    val simSlotIndex: Int
) {
    /** The SIM is ready for use. */
    fun isUsable(): Boolean = simState == TelephonyManager.SIM_STATE_READY

    /** The SIM is in its slot but not ready yet (locked, not ready, loading): listed only when asked for. */
    fun isOptional(): Boolean = simState != TelephonyManager.SIM_STATE_UNKNOWN &&
        simState != TelephonyManager.SIM_STATE_ABSENT && !isUsable()
}
