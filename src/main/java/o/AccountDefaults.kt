package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance

/**
 * The accounts that a payment's account selection offers when no balances are loaded
 * (o/DefaultAccessController.kt's `buildAccountSelection`): none.
 */
object AccountDefaults {
    @JvmStatic
    fun read(): List<AccountBalance> = emptyList()
}
