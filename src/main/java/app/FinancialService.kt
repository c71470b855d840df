package app

/**
 * A financial service of the app's configuration (a bank to pay into, a top-up company): shown as a
 * server screen of the move-money menu (app/MoveMoneyMenu.kt).
 */
class FinancialService(
    private val category: Category,
    private val localizableName: String,
    private val financialServiceName: String?,
    private val isCampaign: Boolean,
    private val contentDescription: String?,
    private val ecosystemJourneyInfo: String?
) {
    enum class Category { PAY_INTO_BANK, TOP_UP }

    fun category(): Category = category

    /** The translation key of the service's name. */
    fun localizableName(): String = localizableName

    /** The server screen's id. */
    fun financialServiceName(): String? = financialServiceName

    fun isCampaign(): Boolean = isCampaign

    fun contentDescription(): String? = contentDescription

    /** The server screen's path. */
    fun ecosystemJourneyInfo(): String? = ecosystemJourneyInfo
}
