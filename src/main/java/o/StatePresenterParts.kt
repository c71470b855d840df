package o

import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import com.obsarix.qrcode.enums.QRPayloadID
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList

/*
 * The parts of o/StatePresenter.kt (the QR scan presenter of a payment form), written from its calls: its base, the
 * status it sends, the pending request's store, the form's content and records, and the scanned text's states.
 * The names that stand in o for other classes (Presenter, Dispatcher, SessionStore, Record, Group, PaymentType =
 * o.Interruptor) or that another caller gives other kinds (ViewState: o/EventRouter.kt) are imported there under
 * those names.
 */

/** What the presenter reads the form from (held; no member is called). */
interface Reader

/** The QR scan's outcome as the form observes it. */
interface QrScanContract {
    enum class Status {
        /** A web address was scanned: the presenter's target holds it. */
        QR_CODE_URL,

        /** The scanned code is not one that this payment takes. */
        QR_CODE_ERROR
    }
}

/** A presenter that takes scanned codes (o/StatePresenter.kt's handleQrCode). */
interface QrCodeHandler

/** The base of the scan presenter: the last scanned state applied, and who is told that the content changed. */
abstract class ScanPresenter {
    private var state: ScanViewState? = null
    private var contentListener: Runnable? = null

    fun setContentListener(listener: Runnable?) {
        contentListener = listener
    }

    fun state(): ScanViewState? = state

    protected fun notifyContentChanged() {
        contentListener?.run()
    }

    /** Keeps a scanned state; `notify` tells the listener. */
    protected fun applyState(state: ScanViewState, notify: Boolean) {
        this.state = state
        if (notify) {
            notifyContentChanged()
        }
    }
}

/** Sends each value to the observers registered, in order. */
class StatusDispatcher<T> {
    private val observers = CopyOnWriteArrayList<(T) -> Unit>()

    fun observe(observer: (T) -> Unit) {
        observers.add(observer)
    }

    fun send(value: T) {
        for (observer in observers) {
            observer(value)
        }
    }
}

/** A payment request waiting for the form: the payee's key, its value, the type's name and the amount (blank: none). */
class ScanRequest(
    private val key: String,
    private val value: String,
    private val typeName: String,
    private val amount: String
) {
    fun key(): String = key
    fun value(): String = value
    fun typeName(): String = typeName
    fun amount(): String = amount
}

/** The request that the form applies once, and the items of a group form (send to many). */
class ScanRequestStore {
    private var request: ScanRequest? = null
    private var items: List<String>? = null

    fun currentRequest(): ScanRequest? = request

    fun setRequest(request: ScanRequest?) {
        this.request = request
    }

    fun items(): List<String>? = items

    fun setItems(items: List<String>?) {
        this.items = items
    }
}

/** The key and label that a request's payee shows with. */
class RequestOverlay(@JvmField val key: String, @JvmField val value: String)

object PayloadFactory {
    @JvmStatic
    fun build(key: String, value: String): RequestOverlay = RequestOverlay(key, value)
}

/** A key record's payload: the key and the type it was loaded for. */
class InterceptedLoad(val key: String, val typeName: String)

/** The form's content: its records and its payee. */
interface ContentModel {
    fun records(): Records

    fun addressee(): Addressee?

    interface Records {
        /** The records shown now; null before any are. */
        fun current(): List<StateRecord>?
    }
}

/** A form whose content is a list of items (the recipients of send to many). */
interface ContentGroup : ContentModel {
    fun setItems(items: List<String>)
}

object FallbackItems {
    @JvmField
    val EMPTY: List<String> = emptyList()
}

/** A record of the form, by what a request can write into it. */
interface StateRecord {
    interface Keyed : StateRecord {
        fun setPayload(payload: InterceptedLoad)
    }

    interface Labeled : StateRecord {
        fun setLabel(label: String)
    }

    interface Valued : StateRecord {
        fun setValue(value: String)
    }

    interface Updatable : StateRecord {
        fun update(value: String)
    }

    interface Amount : StateRecord {
        fun setAmount(amount: BigDecimal)

        fun setEnabled(enabled: Boolean)
    }
}

/** What a scanned text holds, as the scan presenter takes it. */
sealed class ScanViewState {
    class Target(private val target: String) : ScanViewState() {
        fun target(): String = target
    }

    class Text(private val text: String) : ScanViewState() {
        fun text(): String = text
    }

    /** A till's or an agent's number. */
    class Transfer(val code: String) : ScanViewState()

    /** A pay bill number. */
    class Bill(val code: String) : ScanViewState()

    /** A TV subscription's number. */
    class Item(val code: String) : ScanViewState()

    /** A bill's control number, to look up. */
    class Search(val code: String) : ScanViewState()

    /** A meter's number. */
    class Utility(val code: String) : ScanViewState()

    class Recharge(val code: String) : ScanViewState()

    class Betting(val code: String) : ScanViewState()

    class Government(val code: String) : ScanViewState()
}

/**
 * Reads a scanned text: a web address is a target, a payment code (o.ResultParser's tags) a state by its
 * transaction code with the credit party's number, anything else text. The codes' letters are a choice
 * (build/library-names.md, z2): no file shows them.
 */
object ViewStateParser {
    @JvmStatic
    fun parse(payload: String): ScanViewState {
        val parsed = ResultParser.parse(payload)
        if (parsed is ParsedResult.Redirect) {
            return ScanViewState.Target(parsed.value())
        }
        val fields = ResultParser.fieldsOf(payload) ?: return ScanViewState.Text(payload)
        val code = fields[QRPayloadID.CPI]
        if (code.isNullOrEmpty()) {
            return ScanViewState.Text(payload)
        }
        return when (fields[QRPayloadID.TRX_CODE]) {
            "BG", "WA" -> ScanViewState.Transfer(code)
            "PB" -> ScanViewState.Bill(code)
            "DS" -> ScanViewState.Item(code)
            "GP" -> ScanViewState.Search(code)
            "LK" -> ScanViewState.Utility(code)
            "RC" -> ScanViewState.Recharge(code)
            "BT" -> ScanViewState.Betting(code)
            "GV" -> ScanViewState.Government(code)
            else -> ScanViewState.Text(payload)
        }
    }
}

/** Where a scanned text came from. */
interface ExtraSource {
    fun value(): String

    object Resolver {
        private val QR_CODE = object : ExtraSource {
            override fun value(): String = "qr_code"
        }

        @JvmStatic
        fun get(): ExtraSource = QR_CODE
    }
}

/** The scanned texts that are no payment code, by source, for the screen to offer (the last ones kept). */
object OutputFilter {
    private const val MAX = 10
    private val texts = ArrayList<Pair<String, String>>()

    @JvmStatic
    @Synchronized
    fun add(text: String, source: String) {
        texts.add(text to source)
        if (texts.size > MAX) {
            texts.removeAt(0)
        }
    }

    @JvmStatic
    @Synchronized
    fun texts(source: String): List<String> = texts.filter { it.second == source }.map { it.first }
}
