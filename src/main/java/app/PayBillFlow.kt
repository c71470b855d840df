/*
 * Runs a bill-payment form in one of two variants, business or school fees, fixed by isFlagged at
 * construction, on top of BasePaymentFlow. setUpFields fills the form with a header, account,
 * reference and amount field. onLookupResult turns those fields and a lookup response into display
 * values, updates the business addressee and the QR amount along the way, and publishes the
 * values. buildRequests later reads the published values to fill a single PaymentRequest, which
 * submitRequests hands to the repository. readValue and searchResult carry state between these
 * calls: buildRequests sets readValue, onLookupResult clears it, and reset clears searchResult.
 */
package app

import o.StringUtils2
import o.ApiResult
import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData
import com.calmetra.configurationmanager.entities.ConfigSettings
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import o.DecodeState
import o.Interruptor
import app.PayBillFieldValue as FieldValue
import app.PayBillFormField as FormField
import o.ActionMeta as PaymentRequest
import app.QrField as EventTracker
import o.ReflectionCache

/**
 * isFlagged selects the Interruptor passed to the base class, and the screen name, event name and
 * transaction type below; none of them can change after construction.
 */
class PayBillFlow(settings: ConfigSettings, private var wsValue: FlowHost?, private val isFlagged: Boolean = false) : BasePaymentFlow(if (isFlagged) Interruptor.PAY_SCHOOL_FEES else Interruptor.PAY_BUSINESS, settings, wsValue) {
    companion object {
        val decodeTable: ByteArray = byteArrayOf()
        const val keyFlag: Int = 93
        private const val decodeKey: Long = 2148161776891382134L
    }

    private val configSettings: ConfigSettings = settings
    /**
     * Each of these three fields picks the school-fees variant when isFlagged is true and the
     * business variant otherwise.
     */
    private val decodedName: String = if (isFlagged) PaymentScreen.PaySchoolFees.name else PaymentScreen.PayBill.name
    private val decodedType: String = if (isFlagged) PaymentEvent.PaySchoolFees.name else PaymentEvent.PayBusiness.name
    private val decodedList: TransactionType = if (isFlagged) TransactionType.SCHOOL_FEES else TransactionType.BUSINESS
    /**
     * Read from PaymentConfig once at construction, so a later config change is not seen here; it
     * is always false for business flows.
     */
    private val flagEnabled: Boolean = PaymentConfig.isOptionalFieldEnabled() && isFlagged
    /**
     * Holds the account number copied in buildRequests; it starts empty and onLookupResult empties
     * it again.
     */
    private var readValue: String = o.StringUtils2.emptyString()
    /**
     * Set by updateSearchResult, copied into the request by buildRequests when non-null, and
     * cleared by reset.
     */
    private var searchResult: kotlin.String? = null

    override fun settings(): ConfigSettings {
        return configSettings
    }

    override fun host(): FlowHost? {
        return wsValue
    }

    override fun screenName(): String {
        return decodedName
    }

    override fun eventName(): String {
        return decodedType
    }

    override fun transactionType(): TransactionType {
        return decodedList
    }

    override fun isFlagEnabled(): Boolean {
        return flagEnabled
    }

    /**
     * Returns an empty string until buildRequests has run after the latest lookup result.
     */
    fun currentAccountNumber(): kotlin.String {
        return readValue
    }

    override fun initFields() {
        setUpFields()
    }

    override fun isContinueEnabled(): Boolean {
        return isFormValid()
    }

    /**
     * Field validation runs first and returns early, so PaymentGate is consulted only for a form
     * whose fields already pass.
     */
    override fun isFormValid(): Boolean {
        if (!areFieldsValid()) {
            return false
        }
        return PaymentGate.isAllowed(PaymentConfig as PaymentGate, null)
    }

    /**
     * Maps each form field to zero or more display values, in form order, using the lookup
     * response where it has data, then publishes them with the result.
     */
    override fun onLookupResult(result: ApiResult<LookupResponse>) {
        val list = arrayListOf<FieldValue>()
        readValue = o.StringUtils2.emptyString()
        val records: List<FormField>? = this.formFields().value()
        // A null field list publishes an empty value list.
        for (i in (records ?: emptyList())) {
            when (i) {
                is FormField.AccountField -> {
                    val accountNumber = result.data?.accountNumber()
                    // The account number from the lookup wins; if it is absent, the number already
                    // in the field is used.
                    val readerId = StringDefaults.orFallback(accountNumber, i.account().number())
                    val addressee = businessAddressee()
                    addressee.updateAccountNumber(readerId)
                    addressee.updateAccountName(i.account().name())
                    list.add(FieldValue.AccountValue(readerId, i.account().name()))
                }
                is FormField.ReferenceField -> {
                    if (!i.text.isBlank()) {
                        list.add(FieldValue.ReferenceValue(i.text))
                    }

                    businessAddressee().updateReference(i.text)
                    applySender(i.senderInfo())
                }
                is FormField.AmountField -> {
                    // Keeps the QR amount in step with the entered amount before any QR payload is
                    // built.
                    qrCodeData()?.putField(EventTracker.AMOUNT.getFieldName(), formatAmount(i.amount))
                    val stub = FieldValue.AmountValue(i.amount, currency())
                    list.add(stub)
                    // Null when the response has no data or no amount; otherwise the string is
                    // converted with toBigDecimalOrDefault.
                    val dueAmount = result.data?.amount()?.let { StringUtils2.toBigDecimalOrDefault(it) }
                    list.add(FieldValue.DueAmountValue(dueAmount, currency()))
                    // The charge is computed from the entered amount together with the lookup
                    // data, so it can differ per biller.
                    val amount = chargeFor(i.amount, result.data)
                    val chargeValue = FieldValue.ChargeValue(amount, currency())
                    list.add(chargeValue)
                }
                is FormField.OptionalField -> {
                    // This checks the live config rather than flagEnabled, so business flows can
                    // also show the optional value.
                    if (PaymentConfig.isOptionalFieldEnabled()) {
                        list.add(FieldValue.OptionalValue(i.value()))
                    }
                }
                else -> {
                    onUnexpectedField()
                    PointF.length(0.0f, 0.0f)
                }
            }
        }

        // Only school-fees values are reordered by FieldValueComparator; business values keep form
        // order.
        if (isFlagged) {
            val costsSorted: Comparator<FieldValue> = FieldValueComparator()
            if (list.size > 1) {
                Collections.sort(list, costsSorted)
            }
        }

        publishFieldValues(result, list)
    }
    /**
     * The search result is cleared before the base reset runs.
     */
    override fun reset() {
        searchResult = null
        super.reset()
    }

    /**
     * Builds exactly one request: fixed metadata first, then fields taken from the published
     * values.
     */
    override fun buildRequests(): List<PaymentRequest> {
        val meta = createRequest()

        val channelCode = ChannelInfo.channel()
        meta.setChannel(channelCode)

        val amountOptionsType = if (isFlagged) PaymentConfig.amountOptions().schoolFeesType() else PaymentConfig.amountOptions().businessType()
        meta.setOptionsType(amountOptionsType)
        meta.setTransactionCode(transactionType().code())
        meta.setReference(referenceNumber())

        // The QR map is serialised to a JSON string with Gson only when shouldSendQrFields passes
        // all of its checks.
        if (shouldSendQrFields()) {
            val fieldsMapJson = qrCodeData()
            val fieldsMapString = Gson().toJson(fieldsMapJson)
            meta.setQrFields(fieldsMapString)
        }

        // Null when nothing has been published, in which case amount, account and reference labels
        // are left unset.
        val iterator = fieldValuesState().value() as ApiResult<FieldValues>?
        iterator?.data?.values()?.forEach {
            when (it) {
                is FieldValue.AmountValue -> {
                    meta.setAmount(formatAmount(it.amount()))
                    meta.setCurrency(it.currency())
                }
                is FieldValue.ReferenceValue -> {
                    meta.setReference(it.reference())
                    meta.setReferenceLabel(PaymentConfig.referenceTexts().label(it.reference()))
                    meta.setReferenceHint(PaymentConfig.referenceTexts().hint(it.reference()))
                }
                is FieldValue.AccountValue -> {
                    meta.setAccountLabel(PaymentConfig.referenceTexts().accountLabel())
                    meta.setAccountNumber(it.number())
                    // Side effect: this is what currentAccountNumber returns afterwards.
                    readValue = it.number()
                }
            }
        }

        searchResult?.let { meta.setSearchResult(it) }
        if (isPrefilled()) {
            meta.markPrefilled()
        }

        return Collections.singletonList(meta)
    }

    /**
     * Returns one flow per request, in the same order; the caller collects them.
     */
    override fun submitRequests(list: List<PaymentRequest>): List<Flow<Resource<PaymentResponse>>> {
        val arrayList: MutableList<Flow<Resource<PaymentResponse>>> = java.util.ArrayList(list.size)
        for (request in list) {
            arrayList.add(PaymentRepositories.repository().submit(request))
        }
        return arrayList
    }

    /**
     * Returns null when the base class builds no request; alternate mode replaces the flow's own
     * transaction code.
     */
    override fun createLookupRequest(number: kotlin.String, reference: kotlin.String?): LookupRequest? {
        val lookupRequest = super.createLookupRequest(number, reference) ?: return null
        if (TransactionMode.isAlternate()) {
            lookupRequest.setTransactionCode(TransactionType.ALTERNATE.code())
        } else {
            lookupRequest.setTransactionCode(transactionType().code())
        }
        lookupRequest.setPreferredAccount(isPreferredAccount())
        return lookupRequest
    }

    /**
     * Example: a configured preferred number "123" matches a selected "123" and gives true; an
     * empty configured number always gives false, even for an empty selection.
     */
    private fun isPreferredAccount(): Boolean {
        return if (PaymentConfig.preferredAccount().number().length > 0) {
            selectedAccountNumber() == PaymentConfig.preferredAccount().number()
        } else {
            false
        }
    }

    /**
     * Pending requests are cleared first; the built request is stored even when it is null, and in
     * that case the returned list is empty.
     */
    override fun lookupRequests(): ArrayList<Flow<Resource<LookupResponse>>> {
        pendingRequests().clear()
        val arrayList = arrayListOf<Flow<Resource<LookupResponse>>>()
        val lookupRequest = LookupFlow.buildLookupRequest(this, null)
        setLookupRequest(lookupRequest)
        if (lookupRequest != null) {
            arrayList.add(PaymentRepositories.repository().lookup(lookupRequest))
        }

        return arrayList
    }

    /**
     * Returns the text of the first ReferenceField; with no such field it throws, so buildRequests
     * fails for a form that lacks one.
     */
    override fun referenceNumber(): String? {
        val records: List<FormField>? = formFields().value()
        if (records != null) {
            for (field in records) {
                if (field is FormField.ReferenceField) {
                    return field.text
                }
            }
        }

        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val result = arrayOfNulls<Any>(1)
        // The key depends on the sign of the elapsed CPU time, and the message is produced by
        // decodeString.
        decodeString(824 - java.lang.Long.signum(elapsedCpuTime), charArrayOf(), result)
        throw RuntimeException((result[0] as String).intern())
    }

    /**
     * All three checks must pass, in this order, and the first one that fails returns false.
     */
    override fun shouldSendQrFields(): Boolean {
        if (!isQrEnabled()) {
            return false
        }

        if (!hasQrData()) {
            return false
        }

        return isQrAmountValid()
    }

    /**
     * A business addressee seeds the account error state and the reference; any other addressee
     * type leaves both empty.
     */
    override fun applyInitialData(data: InitialPaymentData) {
        val addressee = data.addressee()

        val error: FieldError
        val referenceNumber: String

        if (addressee is Addressee.BusinessAddressee) {
            error = FieldError(addressee.accountNumber(), addressee.accountName())
            referenceNumber = addressee.reference()
        } else {
            error = FieldError()
            referenceNumber = o.StringUtils2.emptyString()
        }

        setUpFields(
            error,
            referenceNumber,
            data.amount(),
            data.note()
        )
    }

    /**
     * Rebuilds the whole field list, replacing any previous one; the note is set only when it is
     * non-null.
     */
    private fun setUpFields(
        error: FieldError = FieldError(),
        referenceNumber: String = o.StringUtils2.emptyString(),
        amount: BigDecimal = BigDecimal(0),
        note: String? = null
    ) {
        note?.let { setNote(it) }
        // The reference field is marked with decisionMakerAsksYou only in the business variant,
        // and a null header is dropped by listOfNotNull.
        formFields().update(
            listOfNotNull(
                headerField(),
                FormField.AccountField(
                    validation = settings().getMaxContactLength(),
                    error = error
                ),
                FormField.ReferenceField(
                    decisionMakerAsksYou = !isFlagged,
                    maxLength = settings().getMaxReferenceLength(),
                    text = referenceNumber,
                    sender = PaymentConfig.sender().name()
                ),
                FormField.AmountField(
                    maxLength = settings().getMaxAmountLength(),
                    amount = amount,
                    currency = currency(),
                    minAmount = minAmount(),
                    maxAmount = maxAmount()
                )
            )
        )
    }

    fun updateSearchResult(value: String) {
        this.searchResult = value
    }

    // Decodes an encoded char table through reflectively resolved helper methods; the result is stored in out[0].
    private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
        // The key and the current index live in this shared object because the invoked helpers
        // read and change them.
        val monitor = DecodeState()
        monitor.key = key
        val length = chars.size
        val ls = LongArray(length)
        monitor.index = 0
        // The loop body never increments index itself; it moves only through the helper invoked at
        // the end of each pass.
        while (monitor.index < chars.size) {
            val position = monitor.index
            val c = chars[monitor.index]
            val longValue: Long
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = monitor
                args[1] = monitor
                args[0] = c.code
                // Each helper method is resolved once and cached in ReflectionCache.methods under
                // a fixed key, so later calls skip the lookup.
                var method = ReflectionCache.methods[-551805195]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3,
                        (java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 39134).toChar(),
                        232 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    writeShortField(0, 0, 0, methodName)
                    method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-551805195] = method
                }
                longValue = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the underlying cause
                // is rethrown to keep the original exception type.
                throw e.cause ?: e
            }
            // Each raw value is masked with a constant derived from decodeKey before it is stored.
            ls[position] = longValue xor (decodeKey xor 0xf5bf9adbd83219c1uL.toLong())
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = monitor
                args[0] = monitor
                var method = ReflectionCache.methods[1149731116]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        40 - TextUtils.indexOf("", '0', 0, 0),
                        Color.alpha(0).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 1707
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[1149731116] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass keeps the low 16 bits of each value as a char, so 0x10041 becomes 65,
        // which is 'A'.
        val decoded = CharArray(length)
        // The index is reset, and the same advancing helper drives this pass as well.
        monitor.index = 0
        while (monitor.index < chars.size) {
            decoded[monitor.index] = ls[monitor.index].toInt().toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = monitor
                args[0] = monitor
                var method = ReflectionCache.methods[1149731116]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 42,
                        (android.os.Process.getGidForName("") + 1).toChar(),
                        Color.blue(0) + 1707
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[1149731116] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(decoded)
    }

    // Builds a method name from the decode table; the result is stored in out[0].
    private fun writeShortField(lengthSeed: kotlin.Byte, indexSeed: kotlin.Short, valueSeed: kotlin.Short, out: Array<Any?>) {
        // Example: seeds of 1 give length 4, start index 8 and start value 115, so four bytes are
        // produced.
        val length = lengthSeed * 3 + 1
        var index = indexSeed * 4 + 4
        val table: ByteArray? = decodeTable
        var value = valueSeed * 4 + 111
        val bytes = ByteArray(length)
        val last = length - 1
        var position = 0
        if (table == null) {
            value = index + -value
            index++
        }
        // Each byte after the first is the previous value minus the next table byte, and the loop
        // ends after the byte at position last is written.
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // ISO_8859_1 maps each byte to exactly one char, so the string length equals the
                // number of bytes.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            position++
            value += -table!![index]
            index++
        }
    }

}
