package o

/** One active SIM of the device, as the SIM selector lists it. */
data class SimCard(val subscriptionId: Int, val carrierName: String, val number: String) {

    fun isVodacom(): Boolean = carrierName.contains("Vodacom", ignoreCase = true)
}
