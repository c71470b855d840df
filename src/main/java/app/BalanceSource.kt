package app

import o.RVClassLoaderFactory
import org.koin.java.KoinJavaComponent

/**
 * The network repository of the account balances as the account repository
 * (app/AccountBalanceRepository.kt) reaches it: `repository()` is the Koin-held
 * o.RVClassLoaderFactory (`accountUpdates()`, `accounts()`; build/library-names.md, balance).
 */
object BalanceSource {
    fun repository(): RVClassLoaderFactory = KoinJavaComponent.get(RVClassLoaderFactory::class.java)
}
