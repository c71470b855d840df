package o

import app.FormField
import com.ixvoza.mpesa.v2.ui.phoneverification.model.PhoneVerificationData
import java.math.BigDecimal

/**
 * The phone verification's answers read off its form (a single of o/ApiRegistrar.kt,
 * [CheckMsgValidFunction], over the Koin-held [Binder]; o.TinyAppLogUtil holds one as `checkMsgIsValid`):
 * the number row's number, the date row's date and the amount row's amount.
 */
class MessageValidator(private val binder: Binder) {

    fun getVerificationData(rows: List<FormField>): PhoneVerificationData = PhoneVerificationData(
        rows.filterIsInstance<FormField.PhoneField>().firstOrNull()?.value?.phoneNumber.orEmpty(),
        rows.filterIsInstance<FormField.DateField>().firstOrNull()?.date ?: 0L,
        rows.filterIsInstance<FormField.AmountField>().firstOrNull()?.amount ?: BigDecimal.ZERO
    )
}
