package app

/**
 * The financial services of the app's configuration, by category. Set from the configuration's
 * reply ([update]); the tree holds no sender for it, so until then there are none and the menu
 * leaves their entries out.
 */
object FinancialServiceRepository {
    private var services: List<FinancialService> = emptyList()

    @JvmStatic
    @Synchronized
    fun update(list: List<FinancialService>) {
        services = list.toList()
    }

    @JvmStatic
    @Synchronized
    fun servicesFor(category: FinancialService.Category): List<FinancialService> =
        services.filter { it.category() == category }
}
