package app

import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import java.math.BigDecimal
import o.Event
import o.EventTrackStore
import o.FailCode
import o.IndexedSelection
import o.LoadValue
import o.RecordKey
import o.RecordTimeStamp
import o.RecordUpdate
import o.ResultPayload
import o.ScreenValue
import o.TrackerIndex
import o.UiImage
import o.UpdateSendingStateReason

/**
 * One field of a form screen. [FormFieldMapper] builds them from the server's field definitions
 * (its kind, id, whether it is required, label, placeholder, options, regex); the form screens
 * keep the values the user enters in them.
 */
sealed class FormField(open val id: String, open val isRequired: Boolean) {

    /** Whether the field is shown, so that the summary lists it (payments/BusinessPaymentController.java); only an amount can be hidden. */
    open fun isVisible(): Boolean = this !is AmountField || !isHidden

    /** One choice of a dropdown: the key sent to the server and the label shown. */
    class Option(val key: String, val label: String)

    class TextField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        val label: String = "",
        val placeholder: String = "",
        val inputKind: InputKind = InputKind.Description,
        val pattern: String? = null,
        val masked: Boolean = false,
        var value: String = "",
        val regex: String? = null
    ) : FormField(id, isRequired) {
        /** The message shown while the value doesn't match (form/DropdownFieldViewHolder.kt); none is given by the field definitions. */
        var errorText: String = ""

        fun getErrorMessage(): String = errorText
    }

    class DateField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val isReadOnly: Boolean = false,
        var date: Long? = null,
        val mode: DateInput.Config.Mode = DateInput.Config.Mode.DynamicBackward,
        val label: String = "",
        val placeholder: String = "",
        val regex: String? = null,
        val minDate: Long? = null,
        val type: DateType? = null
    ) : FormField(id, isRequired) {
        /** Which end of a date range the field holds. */
        enum class DateType {
            StartDate,
            EndDate
        }
    }

    class DropdownField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val label: String = "",
        val placeholder: String = "",
        val options: List<Option> = emptyList(),
        var selectedText: String = "",
        var selectedKey: String = ""
    ) : FormField(id, isRequired)

    /** A dropdown whose chosen option picks which of [inputs] (one per option) takes the value. */
    class DropdownInputField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val dropdown: DropdownField,
        val inputs: List<TextField> = emptyList(),
        var selectedInput: TextField? = null
    ) : FormField(id, isRequired)

    class MultipleTextField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val first: TextField,
        val second: TextField
    ) : FormField(id, isRequired)

    class MultipleDropdownField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val first: DropdownField,
        val second: DropdownField
    ) : FormField(id, isRequired)

    class DocumentField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val label: String = "",
        val placeholder: String = "",
        val isSignature: Boolean = false,
        val attributes: Map<String, String> = emptyMap(),
        val regex: String? = null
    ) : FormField(id, isRequired)

    class PhoneField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        var value: ContactValue = ContactValue(),
        val label: String = "",
        val acceptedChars: String = ""
    ) : FormField(id, isRequired)

    class ReferenceField @JvmOverloads constructor(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val isReadOnly: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        var text: String = "",
        val placeholder: String = "",
        val label: String = "",
        val type: o.ReferenceType? = null
    ) : FormField(id, isRequired)

    /** The agent a withdrawal is made at (o/PaymentAccessController.java): its key and its state, if any. */
    class AgentInput(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        var key: o.AgentKey,
        val state: Any? = null
    ) : FormField(id, isRequired)

    /** The agent number typed in a withdrawal form's row (o/AgentIdViewHolder.kt): its text, at most [maxLength] digits. */
    class AgentId(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val maxLength: Int,
        var value: o.InputValue = o.InputValue()
    ) : FormField(id, isRequired)

    /** A text typed as it is, kept under its key in the form's values (o/ReceiptNumberHolder.kt: a receipt number). */
    class TextInput(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val key: String = id,
        private val maxLength: Int,
        var value: o.TextValue = o.TextValue("")
    ) : FormField(id, isRequired) {
        fun maxLength(): Int = maxLength
    }

    /** An extra text a payment form carries (o/PaymentAccessController.java's summary). */
    class ExtraInput(
        override val id: String = "",
        override val isRequired: Boolean = false,
        var value: String = ""
    ) : FormField(id, isRequired)

    /** A number typed in plainly (payments/LukuPaymentController.java's meter number), with the contact it came from, if any. */
    class PlainRecord(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        var value: String,
        val contact: Any? = null
    ) : FormField(id, isRequired)

    /** The merchant a payment goes to (o/DefaultInterruptor.java), with the scanned code it came from, if any. */
    class MerchantField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        var merchant: o.MerchantReference,
        val qrCodeData: com.ixvoza.mpesa.network.logic.entities.QrCodeData? = null
    ) : FormField(id, isRequired)

    class AmountField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val isReadOnly: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        var quickAmounts: List<BigDecimal>? = null,
        var amount: BigDecimal = BigDecimal.ZERO,
        val currency: String? = null,
        var showQuickAmounts: Boolean = false,
        var isCleared: Boolean = false,
        var minAmount: BigDecimal? = null,
        var maxAmount: BigDecimal? = null,
        val isLocked: Boolean = false,
        val isHidden: Boolean = false
    ) : FormField(id, isRequired)

    /*
     * The kinds below are the ones that the payment controllers' base (o.DefaultAccessController)
     * updates by id (the form screen hands it what the user entered, through
     * app.PaymentStateController) or reads to build its request and summary; written from its calls.
     */

    /** A field that holds the reason of a state change; its key tells two reasons apart. */
    class ReasonRecord(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var reason: UpdateSendingStateReason
    ) : FormField(id, isRequired) {
        fun reason(): UpdateSendingStateReason = reason

        fun update(state: UpdateSendingStateReason) {
            reason = state
        }
    }

    /** A field that shows the error of the page it stands for. */
    class ErrorRecord(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var error: Event.Error? = null
    ) : FormField(id, isRequired) {
        fun error(): Event.Error? = error

        fun write(e: Event.Error) {
            error = e
        }
    }

    /** A field that holds a stub event until the result it waits for comes. */
    class ResultReceiver(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var stub: Event.Stub? = null
    ) : FormField(id, isRequired) {
        fun stub(): Event.Stub? = stub

        fun write(stub: Event.Stub) {
            this.stub = stub
        }
    }

    /** A field that shows an image. */
    class ImageRecord(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var image: UiImage? = null
    ) : FormField(id, isRequired) {
        fun image(): UiImage? = image

        fun updateImage(image: UiImage) {
            this.image = image
        }
    }

    /** The total of an amount split over several [AmountDetailRecord]s. */
    class Token(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var value: BigDecimal? = null
    ) : FormField(id, isRequired) {
        fun getValue(): BigDecimal? = value

        fun setValue(value: BigDecimal?) {
            this.value = value
        }
    }

    /** One part of an amount split over several fields. */
    class AmountDetailRecord(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var value: BigDecimal? = null
    ) : FormField(id, isRequired) {
        fun getValue(): BigDecimal? = value

        fun setValue(value: BigDecimal?) {
            this.value = value
        }
    }

    /** The field that shows the sum of the [AmountDetailRecord]s that a [Token] spread its amount over. */
    class SummaryRecord(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var total: BigDecimal = BigDecimal.ZERO
    ) : FormField(id, isRequired) {
        fun total(): BigDecimal = total

        fun read(total: BigDecimal) {
            this.total = total
        }
    }

    /** The field that shows the sum of the [AmountDetailRecord]s entered one by one. */
    class IncomeTotalRecord(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var total: BigDecimal = BigDecimal.ZERO
    ) : FormField(id, isRequired) {
        fun total(): BigDecimal = total

        fun updateTotal(total: BigDecimal) {
            this.total = total
        }
    }

    /** A field that holds the id of what it fetched. */
    class FetchIdRecord(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var fetchId: String = ""
    ) : FormField(id, isRequired) {
        fun fetchId(): String = fetchId

        fun updateFetchId(fetchId: String) {
            this.fetchId = fetchId
        }
    }

    /** A field that holds a record key. */
    class KeyRecord(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var key: RecordKey? = null
    ) : FormField(id, isRequired) {
        fun key(): RecordKey? = key

        fun updateKey(key: RecordKey) {
            this.key = key
        }
    }

    /** A field that holds a behaviour event. */
    class MediaItem(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var behavior: Event.Behavior? = null
    ) : FormField(id, isRequired) {
        fun behavior(): Event.Behavior? = behavior

        fun updateBehavior(behavior: Event.Behavior) {
            this.behavior = behavior
        }
    }

    /** A field that shows a currency code. */
    class CurrencyRecord(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var currencyCode: String = ""
    ) : FormField(id, isRequired) {
        fun currencyCode(): String = currencyCode

        fun updateCurrencyCode(currencyCode: String) {
            this.currencyCode = currencyCode
        }
    }

    /** A field that shows a text. */
    class TextRecord(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var text: String = ""
    ) : FormField(id, isRequired) {
        fun text(): String = text

        fun updateText(text: String) {
            this.text = text
        }
    }

    /** A field that holds the fail code of an action; its message is what the screen shows. */
    class CustomAction(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var failCode: FailCode? = null,
        private val active: Boolean = false
    ) : FormField(id, isRequired) {
        fun failCode(): FailCode? = failCode

        fun isActive(): Boolean = active

        fun accept(failCode: FailCode) {
            this.failCode = failCode
        }
    }

    /** A field that holds a screen value. */
    class PictureInPicture(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var screen: ScreenValue? = null
    ) : FormField(id, isRequired) {
        fun screen(): ScreenValue? = screen

        fun accept(screen: ScreenValue) {
            this.screen = screen
        }
    }

    /** A field that holds a load value. */
    class MultiWindow(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var load: LoadValue? = null
    ) : FormField(id, isRequired) {
        fun load(): LoadValue? = load

        fun accept(load: LoadValue) {
            this.load = load
        }
    }

    /** A field that holds a store of tracked events. */
    class ContentView(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var store: EventTrackStore? = null
    ) : FormField(id, isRequired) {
        fun store(): EventTrackStore? = store

        fun accept(store: EventTrackStore) {
            this.store = store
        }
    }

    /** A field that holds a second text value. */
    class VolumeInfo(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var value: String = ""
    ) : FormField(id, isRequired) {
        fun value(): String = value

        fun accept(value: String) {
            this.value = value
        }
    }

    /** A field that holds a time stamp (none until one is set). */
    class MenuProvider(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var stamp: RecordTimeStamp? = null
    ) : FormField(id, isRequired) {
        fun stamp(): RecordTimeStamp? = stamp

        fun accept(stamp: RecordTimeStamp?) {
            this.stamp = stamp
        }
    }

    /** A field that is on or off. */
    class SearchResult(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var enabled: Boolean = false
    ) : FormField(id, isRequired) {
        fun isEnabled(): Boolean = enabled

        fun accept(enabled: Boolean) {
            this.enabled = enabled
        }
    }

    /** A field that holds a number (none until one is set). */
    class LongListener(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var value: Long? = null
    ) : FormField(id, isRequired) {
        fun value(): Long? = value

        fun read(value: Long?) {
            this.value = value
        }
    }

    /** A field that takes the payload of a result. */
    class PayloadListener(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var payload: ResultPayload? = null
    ) : FormField(id, isRequired) {
        fun payload(): ResultPayload? = payload

        fun onPayload(payload: ResultPayload) {
            this.payload = payload
        }
    }

    /** A field that takes the content of a result. */
    class ContentListener(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var content: String? = null
    ) : FormField(id, isRequired) {
        fun content(): String? = content

        fun write(content: String?) {
            this.content = content
        }
    }

    /** A field that takes record updates. */
    class UpdateListener(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var update: RecordUpdate? = null
    ) : FormField(id, isRequired) {
        fun update(): RecordUpdate? = update

        fun onUpdate(update: RecordUpdate) {
            this.update = update
        }
    }

    /** A field that holds the tracker index chosen for it. */
    class IndexListener(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var update: TrackerIndex
    ) : FormField(id, isRequired) {
        fun currentUpdate(): TrackerIndex = update

        fun read(update: TrackerIndex) {
            this.update = update
        }
    }

    /** The field that shows the currency: its name, its code and whether the label shows. */
    class Detail(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var name: String = "",
        private var code: String = "",
        private var labelShown: Boolean = false
    ) : FormField(id, isRequired) {
        fun name(): String = name

        fun code(): String = code

        fun isLabelShown(): Boolean = labelShown

        fun read(name: String) {
            this.name = name
        }

        fun write(code: String) {
            this.code = code
        }

        fun writeLabel(shown: Boolean) {
            labelShown = shown
        }
    }

    /** A field that may be marked invalid. */
    class Editable(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var invalid: Boolean = false
    ) : FormField(id, isRequired) {
        fun isInvalid(): Boolean = invalid

        fun read(invalid: Boolean) {
            this.invalid = invalid
        }
    }

    /** A field that the user acts on: it can be marked, enabled and made active. */
    class Actionable(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var marked: Boolean = false,
        private var enabled: Boolean = false,
        private var active: Boolean = false
    ) : FormField(id, isRequired) {
        fun isMarked(): Boolean = marked

        fun isEnabled(): Boolean = enabled

        fun isActive(): Boolean = active

        fun write(marked: Boolean) {
            this.marked = marked
        }

        fun updateEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        fun updateActive(active: Boolean) {
            this.active = active
        }
    }

    /** A field with a label. */
    class Labeled(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private val label: Label? = null
    ) : FormField(id, isRequired) {
        /** The label's text. */
        class Label(private val text: String) {
            fun text(): String = text
        }

        fun label(): Label? = label
    }

    /** A wallet account of a transfer between the user's own wallets (o/Inquirer.java): its side, the accounts and the chosen position. */
    class AccountField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val offset: Int = 0,
        val position: Int,
        val accounts: List<AccountBalance>,
        val tag: o.FieldTag,
        val isReadOnly: Boolean
    ) : FormField(id, isRequired)

    /** The account to pay from: the accounts that can be chosen and the chosen one. */
    class AccountSelection(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val offset: Int = 0,
        val accounts: List<AccountBalance> = emptyList(),
        private val indexedSelection: IndexedSelection
    ) : FormField(id, isRequired) {
        fun selection(): IndexedSelection = indexedSelection
    }

    /** A field that holds a saving of one type. */
    class SavingRecord(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private val savingType: String? = null
    ) : FormField(id, isRequired) {
        fun savingType(): String? = savingType
    }

    /** The extra field that a list of fields holds once, after its [Anchor]. */
    class Extra(
        override val id: String = "",
        override val isRequired: Boolean = false
    ) : FormField(id, isRequired)

    /** A status line with its message. */
    class Status(val message: String) : FormField("", false)

    /** The field after which the [Extra] field stands. */
    class Anchor(
        override val id: String = "",
        override val isRequired: Boolean = false
    ) : FormField(id, isRequired)

    /** A choice between request types (a reversal's request or its approval) and the chosen one. */
    class ChoiceRecord(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int = 0,
        val options: List<o.RequestType>,
        private var selected: o.RequestType? = null
    ) : FormField(id, isRequired) {
        fun getSelected(): o.RequestType? = selected

        fun write(type: o.RequestType?) {
            selected = type
        }
    }

    /** A text input (such as a transaction's id) with its length bounds. */
    class InputRecord(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        private var input: o.InputValue
    ) : FormField(id, isRequired) {
        fun getInput(): o.InputValue = input

        fun read(value: o.InputValue) {
            input = value
        }
    }

    /** The lender a loan payment goes to (o/AccessControlManagement.java): the contact handed to the form, with a hint. */
    class ContactItem(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val isReadOnly: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        var contact: o.Reason,
        val hint: String = ""
    ) : FormField(id, isRequired)

    /** The loan a payment answers (o/AccessControlManagement.java): its amount and whether it accepts or repays it. */
    class SummaryItem(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int = 0,
        val amount: BigDecimal,
        val label: String? = null,
        val decision: shared.P2pLending.Action
    ) : FormField(id, isRequired)

    /** The date an open-API merchant payment is scheduled for (o/asyncInterceptJsapi.java): an ISO-8601 instant as text, shown formatted in the summary. */
    class ScheduledDate(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        var value: String
    ) : FormField(id, isRequired)

    /** The reason a loan is asked for, chosen from [options] (o/hasSignature.java's second step). */
    class ReasonChoice(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int = 0,
        val options: List<o.LendingRequest.Reason>,
        var selected: o.LendingRequest.Reason? = null
    ) : FormField(id, isRequired)

    /** The ATM or agent a cash withdrawal is made at (o/WithdrawCashAtmController.java): its rules and the contact typed in. */
    class ContactRecord(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        val rules: List<String> = emptyList(),
        var contact: o.Reason = o.Reason()
    ) : FormField(id, isRequired)
    /*
     * The kinds of the person-to-person payment's form (o/Accessor$InquiryCallback.java), written from its calls.
     */

    /** The recipient: a contact ([reason]: name, number, whether registered) with a hint. */
    class AmountEntry(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val isReadOnly: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        var reason: o.Reason = o.Reason(),
        var hint: String? = null
    ) : FormField(id, isRequired)

    /** The network the money goes to, chosen among [invokers]; [selection] holds the chosen one's key. */
    class ActionEntry(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int = 0,
        val invokers: List<o.ExtensionInvokerFactory>? = null,
        var selection: FailCode = FailCode(),
        var isSelected: Boolean = false,
        var isEnabled: Boolean = false,
        val isLocked: Boolean = false
    ) : FormField(id, isRequired)

    /** The account paid from, [selected] among [entries]. */
    class OwnerEntry(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int = 0,
        var selected: o.LogEntry? = null,
        val entries: List<o.LogEntry> = emptyList()
    ) : FormField(id, isRequired)

    /** The conversion to the recipient's currency: its title, text, and the two currencies. */
    class SearchEntry(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int = 0,
        var text: String = "",
        var isLoading: Boolean = false,
        val currency: String? = null,
        val targetCurrency: String? = null
    ) : FormField(id, isRequired)

    /** A free text (the note) under [id], shown with the row layout [layout]. */
    class InfoEntry(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val layout: Int = 0,
        var text: String = "",
        val hint: String? = null
    ) : FormField(id, isRequired) {
        fun getKey(): String = id
    }

    /** A context text of the payment. */
    class ContextEntry(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val content: String? = null
    ) : FormField(id, isRequired)

    /** An amount entered in units (o/AccessControllerSettings.kt): the entry's limits in its currency and in the account's, and the most units. */
    class RecordImpl(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val maxAmountInEntryCurrency: Int,
        val entryCurrency: String? = null,
        val maxAmountInAccountCurrency: java.math.BigDecimal? = null,
        val maxNumberOfUnits: Int? = null
    ) : FormField(id, isRequired)

    /** The number a bank card is topped up for (o/DefaultPermission.kt): its input (number and name) and its hint. */
    class Contact(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val maxLength: Int,
        private var value: o.FieldInput,
        val hint: String = ""
    ) : FormField(id, isRequired) {
        fun getInput(): o.FieldInput = value

        fun setInput(input: o.FieldInput) {
            value = input
        }
    }

    /** The form's action button (o/DefaultPermission.kt): whether it is enabled and the error shown under it. */
    class Action(
        override val id: String = "",
        override val isRequired: Boolean = false,
        private var enabled: Boolean = false,
        private var error: o.FieldError = o.FieldError()
    ) : FormField(id, isRequired) {
        fun isEnabled(): Boolean = enabled

        fun write(enabled: Boolean) {
            this.enabled = enabled
        }

        fun getError(): o.FieldError = error

        fun setError(error: o.FieldError) {
            this.error = error
        }
    }
}
