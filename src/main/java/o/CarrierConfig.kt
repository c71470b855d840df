package o

/**
 * The mobile networks a recipient's number may belong to in the markets o/RecipientSource.java picks them for
 * (written from its calls, DEVELOPERS.md step 3): the constants it names, matched by name
 * (`RecipientSource.factoriesByName`).
 */
enum class Carrier {
    UNSPECIFIED,
    VODACOM,
    TIGO
}

/**
 * The app variant's carrier set (o/RecipientSource.java): the extended set (Vodacom and Tigo) where both
 * networks are served, Tanzania; the default set (Vodacom, or a number of no stated network) in Vodacom's other
 * markets; none elsewhere. The market is o.MarketConfig's.
 */
object AppVariant {
    @JvmStatic
    fun isExtendedCarrierSet(): Boolean = MarketConfig.isTanzania()

    @JvmStatic
    fun isDefaultCarrierSet(): Boolean =
        MarketConfig.isDrc() || MarketConfig.isMozambique() || MarketConfig.isLesotho()
}

/** The networks a top-up and a transfer may go to (o/RecipientSource.java's `factoriesFor`). */
class CarrierConfig(val topUpCarriers: List<Carrier>, val transferCarriers: List<Carrier>)

/**
 * Gives the carrier settings: the tree holds no server setting of them, so both lists are the variant's
 * carriers (RecipientSource.getFactories()).
 */
object CarrierConfigProvider {
    @JvmStatic
    fun getConfig(): CarrierConfig =
        CarrierConfig(RecipientSource.getFactories(), RecipientSource.getFactories())
}
