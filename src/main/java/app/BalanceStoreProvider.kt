package app

import com.ixvoza.mpesa.core.storage.room.SensitiveAppDatabase
import org.koin.java.KoinJavaComponent

/**
 * Hands the balance reply (app/AccountBalanceReplyHandler.kt) the balance store: `initialize()`
 * takes the balance DAO of the Koin-held SensitiveAppDatabase once, `getStore()` returns it.
 */
object BalanceStoreProvider {
    private var store: AccountBalanceStore? = null

    @Synchronized
    fun initialize() {
        if (store == null) {
            store = KoinJavaComponent.get<SensitiveAppDatabase>(SensitiveAppDatabase::class.java).handlerCenterDao()
        }
    }

    fun getStore(): AccountBalanceStore = checkNotNull(store) { "BalanceStoreProvider.initialize() not called" }
}
