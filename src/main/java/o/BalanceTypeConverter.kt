package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance

/**
 * The stored balances' product-indicator column (o/RVEHandlerCenter$1$1.java reads it back with
 * `fromString`): the constant's name as text.
 */
object BalanceTypeConverter {
    @JvmStatic
    fun fromString(value: String?): AccountBalance.ProductIndicator? =
        AccountBalance.ProductIndicator.values().firstOrNull { it.name == value }

    @JvmStatic
    fun toText(value: AccountBalance.ProductIndicator?): String? = value?.name
}
