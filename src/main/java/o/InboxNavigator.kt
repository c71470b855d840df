package o

import com.ixvoza.mpesa.network.logic.entities.ActionNotification
import com.ixvoza.mpesa.repository.movemoney.models.VoucherCodeData

/**
 * Where the notification inbox (o.InboxNotificationsViewModel) sends the customer: a payment
 * dialog opened with a notification's pre-filled request or voucher, or a notification's action.
 * The host screen's view model implements it (o/NotificationInboxFragment.kt passes its activity's
 * view model as the inbox view model's first parameter). Written from the view model's calls.
 */
interface InboxNavigator {

    fun navigate(destination: Destination)

    sealed class Destination {
        /** The payment dialog with its [config], in full screen or not, with a voucher to pay with. */
        class Payment @JvmOverloads constructor(
            val config: PaymentDialogConfig,
            val fullscreen: Boolean,
            val voucher: VoucherCodeData? = null
        ) : Destination()

        /** A notification's action (ActionNotification's dashboard action). */
        class Action(val notification: ActionNotification) : Destination()
    }
}
