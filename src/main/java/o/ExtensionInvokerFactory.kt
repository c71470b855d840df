package o

/**
 * The mobile networks and wallets that a payment can go to (o/Node.java lists the providers and the network
 * types a number may have; o/Accessor$InquiryCallback.java iterates them). Written from those callers
 * (DEVELOPERS.md step 3), with the constants they name; the inquiry's key and description look-ups
 * (`Companion.keyFor`, `descriptionFor`) are added with that file.
 */
enum class ExtensionInvokerFactory(val description: String) {
    VODAFONE("Vodafone"),
    MTN("MTN"),
    AIRTEL_TIGO("AirtelTigo"),
    G_MONEY("G-Money"),
    ZEE_PAY("Zeepay"),
    UNREGISTERED("Unregistered"),
    OTHER_NETWORK("Other network"),
    VODACOM("Vodacom");

    companion object {
        /** The key (the constant's name) of the network named [name] (a constant's name or description), empty when none. */
        fun keyFor(name: String?): String =
            entries.firstOrNull { it.name.equals(name, true) || it.description.equals(name, true) }?.name ?: ""

        /** The description of the network under [key]. */
        fun descriptionFor(key: String?): String? = entries.firstOrNull { it.name == key }?.description
    }
}
