package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.mpesa.network.logic.entities.QrCodeData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

// What o/EventRouter.kt (the router of a scanned QR code's result into a payment form's records) calls, written
// from its calls (DEVELOPERS.md step 3). Its `StringUtils`, `EventTracker` are imported under those names from
// [ScanDispatcher] and [QrField] (o.StringUtils and o.EventTracker are other classes).

/** Reports a scan's errors; told when a scanned code was handled. */
interface Reporter {
    enum class ErrorType { QR_CODE_ERROR }

    /** A scanned code was taken by the form. */
    fun onQrCodeHandled() {}
}

/** Observes a scan's states; told to bring the screen up to date before a state is shown. */
interface Observer {
    fun handleUIState() {}
}

/** A one-shot event stream: each value sent is received once ([events]). */
class EventChannel<T> {
    private val channel = Channel<T>(Channel.BUFFERED)

    fun send(value: T) {
        channel.trySend(value)
    }

    fun events(): Flow<T> = channel.receiveAsFlow()
}

/** What a scan gives: a kind of value read from a QR code, with the code's fields and its error code. */
sealed class ViewState(private val qrCodeData: QrCodeData? = null, private val errorCode: String? = null) {
    fun qrCodeData(): QrCodeData? = qrCodeData

    fun errorCode(): String? = errorCode

    /** A code: its value ([write]). */
    class Code(private val code: String?, qrCodeData: QrCodeData? = null, errorCode: String? = null) : ViewState(qrCodeData, errorCode) {
        fun write(): String? = code
    }

    /** A reference: the reference, its value ([read]) and its display text ([write]). */
    class Reference(
        private val reference: String?, private val value: String?, private val display: String?,
        qrCodeData: QrCodeData? = null, errorCode: String? = null
    ) : ViewState(qrCodeData, errorCode) {
        fun reference(): String? = reference
        fun read(): String? = value
        fun write(): String? = display
    }

    /** A code read from the code's map of fields. */
    class CodeMap(private val code: String?, qrCodeData: QrCodeData? = null, errorCode: String? = null) : ViewState(qrCodeData, errorCode) {
        fun read(): String? = code
    }

    /** A credit party: its identifier and name, its value ([read]) and display text ([write]). */
    class CreditParty(
        private val identifier: String?, private val partyName: String?, private val value: String?, private val display: String?,
        qrCodeData: QrCodeData? = null, errorCode: String? = null
    ) : ViewState(qrCodeData, errorCode) {
        fun identifier(): String? = identifier
        fun partyName(): String? = partyName
        fun read(): String? = value
        fun write(): String? = display
    }

    /** A label: the label, its identifier ([read]) and its value ([write]). */
    class Label(
        private val label: String?, private val identifier: String?, private val value: String?,
        qrCodeData: QrCodeData? = null, errorCode: String? = null
    ) : ViewState(qrCodeData, errorCode) {
        fun label(): String? = label
        fun read(): String? = identifier
        fun write(): String? = value
    }

    /** An account: the account, its display text ([read]) and its value ([write]). */
    class Account(
        private val account: String?, private val display: String?, private val value: String?,
        qrCodeData: QrCodeData? = null, errorCode: String? = null
    ) : ViewState(qrCodeData, errorCode) {
        fun account(): String? = account
        fun read(): String? = display
        fun write(): String? = value
    }

    /** A detail: its display text ([read]), its value ([write]) and the party's name. */
    class Detail(
        private val display: String?, private val value: String?, private val partyName: String?,
        qrCodeData: QrCodeData? = null, errorCode: String? = null
    ) : ViewState(qrCodeData, errorCode) {
        fun read(): String? = display
        fun write(): String? = value
        fun partyName(): String? = partyName
    }

    /** The scan is complete. */
    class Complete(qrCodeData: QrCodeData? = null, errorCode: String? = null) : ViewState(qrCodeData, errorCode)

    /** No scan result. */
    class Empty : ViewState()
}

/** A QR code's field by its name (o/EventRouter.kt reads the credit party's identifier). */
enum class QrField(val fieldName: String) {
    CREDIT_PARTY_IDENTIFIER("CREDIT_PARTY_IDENTIFIER")
}

/** The value of the code's field [name]. */
fun QrCodeData.read(name: String): String? = findValue(name)

/** A key record's field: the scanned event. */
class KeyField(val event: String?)

/** A reference record's field. */
class ReferenceField(val reference: String?)

/** A code record's field. */
class CodeField(val code: String?)

/** An account record's field: the user's id and the account. */
class AccountField(val id: String?, val account: String?)

/** A credit party record's field: its number and name. */
class CreditPartyField(val phoneNumber: String?, val partyName: String?)

/** The party name of a credit party that a label names: none. */
object PartyDefaults {
    @JvmStatic
    fun write(): String = StringUtils2.emptyString()
}

/** The user that a scanned account is filled in for. */
class ScanUser(private val id: String?) {
    fun id(): String? = id
}

/** The signed-in user's id ([InvokerSession.getIdentifier]). */
fun SecurityExtensionInvoker.current(): ScanUser = ScanUser(InvokerSession.getIdentifier())

/** A scan error's kind by its code; a code that names no kind is [UNDEFINED]. */
enum class InvokeException {
    UNDEFINED;

    companion object {
        @JvmStatic
        fun fromCode(code: String?): InvokeException = values().firstOrNull { it.name == code } ?: UNDEFINED
    }
}

/** The kinds of recipient a scan screen can pick from. */
object RecipientType {
    enum class Category { Contacts, Business, Governments }
}

/** A payment form's records that a scan fills, each with the values it takes. */
sealed class RecordHandler {
    var value: String? = null
        private set
    var qrCodeData: QrCodeData? = null
        private set

    fun setValue(value: String?) {
        this.value = value
    }

    fun setQrCodeData(data: QrCodeData?) {
        qrCodeData = data
    }

    class KeyRecord : RecordHandler() {
        var field: KeyField? = null
            private set

        fun setField(field: KeyField) {
            this.field = field
        }

        fun read(data: QrCodeData?) = setQrCodeData(data)
    }

    class ReferenceRecord : RecordHandler() {
        var field: ReferenceField? = null
            private set

        fun write(field: ReferenceField) {
            this.field = field
        }

        fun write(data: QrCodeData?) = setQrCodeData(data)
    }

    class CodeRecord : RecordHandler() {
        var field: CodeField? = null
            private set

        fun setField(field: CodeField) {
            this.field = field
        }
    }

    class ValueRecord : RecordHandler()

    class DisplayRecord : RecordHandler()

    class AccountRecord : RecordHandler() {
        var field: AccountField? = null
            private set

        fun setField(field: AccountField) {
            this.field = field
        }
    }

    class LabelRecord : RecordHandler() {
        fun write(label: String?) = setValue(label)
    }

    class DetailRecord : RecordHandler()

    class CreditPartyRecord : RecordHandler() {
        var field: CreditPartyField? = null
            private set

        fun write(field: CreditPartyField) {
            this.field = field
        }

        fun write(data: QrCodeData?) = setQrCodeData(data)
    }
}

/** A form's scan records ([dispatchRecords]): the form that has some hands them in ([update]). */
class ScanRecords {
    private var records: List<RecordHandler>? = null

    fun update(records: List<RecordHandler>?) {
        this.records = records
    }

    fun dispatchRecords(): List<RecordHandler>? = records
}

/** A scan's progress: the last state, whether it finished, and the recipient kind picked. */
class ScanDispatcher {
    private val state = MutableLiveData<ViewState>()
    private val finished = MutableLiveData(false)
    private val category = MutableLiveData<RecipientType.Category>()

    fun read(state: ViewState) {
        this.state.value = state
    }

    fun finish() {
        finished.value = true
    }

    fun select(category: RecipientType.Category) {
        this.category.value = category
    }

    fun state(): LiveData<ViewState> = state

    fun finished(): LiveData<Boolean> = finished

    fun category(): LiveData<RecipientType.Category> = category
}
