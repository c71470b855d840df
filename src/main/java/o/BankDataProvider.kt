package o

import app.Bank
import app.BanksResponse

/**
 * The banks that money can be moved from (o/BankToMpesaFormFragment.kt): the `banks` list of the
 * app's configuration reply (app.AppConfigResponse), by name with its code. Empty until a
 * configuration reply is taken.
 */
class BankDataProvider {
    private var banks: List<Bank> = emptyList()

    /** Takes the banks of the configuration reply's `banks`. */
    fun update(response: BanksResponse) {
        banks = response.getData()?.getBanks().orEmpty()
    }

    /** Each bank's name with its code, in the reply's order. */
    fun bankCodes(): Map<String, String> = banks.associate { it.name to it.code }
}

/** The bank-to-M-Pesa form's providers (o/BankToMpesaFormFragment.kt). */
object ServiceLocator {
    private val bankData = BankDataProvider()

    @JvmStatic
    fun bankDataProvider(): BankDataProvider = bankData

    private val forms = FormRepository()

    /** The feedback forms' sender (o/JsTimerTask.kt). */
    @JvmStatic
    fun formRepository(): FormRepository = forms

    /** An API service (o/FallbackRequestTask.kt, o/PreRenderRequest.kt): o.ServiceRegistry's look-up. */
    @JvmStatic
    fun <T> get(type: Class<T>): T = ServiceRegistry.get(type)

    /** The start's services (o/ExtraStringHolder.kt: its session store and cache). */
    @JvmStatic
    fun get(): StartServices = StartServices.INSTANCE

    @JvmStatic
    fun <T> getService(type: Class<T>): T = ServiceRegistry.getService(type)

    /** The extensions' source (o/ExtensionListTask.kt): the Koin-held network repository, as app.BalanceSource takes it. */
    @JvmStatic
    fun extensionRepository(): RVClassLoaderFactory =
        org.koin.java.KoinJavaComponent.get(RVClassLoaderFactory::class.java)

    private val keyWrites = KeyWriteRepository()

    /** The writes of keys (o/KeyWriteCollector.kt). */
    @JvmStatic
    fun repository(): KeyWriteRepository = keyWrites
}
