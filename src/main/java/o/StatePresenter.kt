/*
 * Routes a scanned QR payload by the view state that ViewStateParser returns. A target is stored
 * and signalled as a URL status, and text is passed to OutputFilter. Any other state is applied
 * only if isAllowed accepts it for the payment type; otherwise an error status is sent.
 * Separately, applyPendingRequest copies the store's current request into the records of the
 * lateinit model and then clears it, and updateGroupItems refreshes the items when the model is a
 * Group.
 */
package o

import androidx.lifecycle.LiveData
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import o.ContentGroup as Group
import o.Interruptor as PaymentType
import o.ScanPresenter as Presenter
import o.ScanRequestStore as SessionStore
import o.ScanViewState as ViewState
import o.StateRecord as Record
import o.StatusDispatcher as Dispatcher

/**
 * Handles a scanned QR payload for the current payment type and fills the bound content model
 * from a pending launch request.
 */
class StatePresenter(
    private val reader: Reader,
    private val paymentType: PaymentType,
    private val store: SessionStore,
    private val balance: LiveData<Int>
) : Presenter(), QrScanContract, QrCodeHandler {

    private lateinit var model: ContentModel
    private lateinit var lastLabel: String
    private lateinit var lastTarget: String
    private val sender = Dispatcher<QrScanContract.Status>()
    private var busy = false

    private fun applyPendingRequest() {
        val request = store.currentRequest() ?: return
        // The overlay supplies the key for Keyed records and the label for Labeled records. Valued
        // and Updatable records take the raw request value instead.
        val overlay = PayloadFactory.build(request.key(), request.value())
        model.records().current()?.forEach { record ->
            when {
                record is Record.Keyed -> record.setPayload(
                    InterceptedLoad(overlay.key, request.typeName())
                )
                record is Record.Labeled -> record.setLabel(overlay.value)
                record is Record.Valued -> record.setValue(request.value())
                record is Record.Updatable -> record.update(request.value())
                record is Record.Amount -> {
                    /**
                     * An amount such as "150" is set as 150 and locked against editing. A blank
                     * amount leaves the field editable. A non-numeric amount makes toBigDecimal
                     * throw NumberFormatException.
                     */
                    if (request.amount().isNotBlank()) {
                        record.setAmount(request.amount().toBigDecimal())
                        record.setEnabled(false)
                    } else record.setEnabled(true)
                }
            }
        }
        model.addressee()?.let { addressee ->
            (addressee as Addressee.BusinessAddressee).write(request.key())
        }
        // Clearing the request makes any later call return early at the null check, so each
        // request is applied once.
        store.setRequest(null)
    }

    private fun updateGroupItems() {
        val currentModel = model
        if (currentModel is Group) {
            // When the store has no items, FallbackItems.EMPTY is used instead.
            currentModel.setItems(store.items() ?: FallbackItems.EMPTY)
            notifyContentChanged()
        }
    }

    fun handleQrCode(payload: String) {
        when (val state = ViewStateParser.parse(payload)) {
            is ViewState.Target -> {
                lastTarget = state.target()
                sender.send(QrScanContract.Status.QR_CODE_URL)
            }
            is ViewState.Text ->
                OutputFilter.add(state.text(), ExtraSource.Resolver.get().value())
            else -> {
                // For example, a Bill state scanned under LUKU fails the check and sends
                // QR_CODE_ERROR. A Government state is rejected for every payment type.
                if (isAllowed(state, paymentType)) applyState(state, true)
                else sender.send(QrScanContract.Status.QR_CODE_ERROR)
            }
        }
    }

    // Which payment types accept each scanned state.
    private fun isAllowed(state: ViewState, type: PaymentType): Boolean = when (state) {
        is ViewState.Transfer ->
            type == PaymentType.PAY_MERCHANT || type == PaymentType.WITHDRAW_AGENT
        is ViewState.Bill ->
            type == PaymentType.PAY_BUSINESS
        is ViewState.Item ->
            type == PaymentType.DSTV
        is ViewState.Search ->
            type == PaymentType.PAY_BUSINESS || type == PaymentType.GOVERNMENT_BILL
        is ViewState.Utility ->
            type == PaymentType.PAY_BUSINESS || type == PaymentType.LUKU
        is ViewState.Recharge ->
            type == PaymentType.PAY_MERCHANT
        is ViewState.Betting ->
            type == PaymentType.PAY_BETTING
        is ViewState.Government,
        is ViewState.Target,
        is ViewState.Text -> false
    }
}
