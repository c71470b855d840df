/*
 * Controls a bank-card top-up form. It fills the form's contact and amount fields, builds a
 * summary with fee and total, and turns user input into payment requests and a screen request.
 * `initialize` and `refresh` rebuild the fields through `RemoteActionCompatParcelizer`, and
 * `buildSummary` later reads them back through `getRecordsSource()`. The companion object turns
 * encoded character arrays into the strings the controller uses at run time, such as its label, a
 * field hint, an error message and content keys. It does this through static methods found by
 * reflection and cached by numeric id, and it shares key state that its `init` block sets once.
 */
package o

import app.BankTopUpRows.SummaryItem
import app.FormField
import app.Resource
import o.ResolveExtensionInvokers as ResolveExtensionInvoker
import payments.TransactionRequest as PaymentRequest
import android.content.ContentValues
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData
import com.calmetra.configurationmanager.entities.ConfigSettings
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

/**
 * `settings` supplies the maximum contact and amount lengths, `name` is used for prefilling and
 * for `matchesName`, and `flag` set to true leaves the contact field empty.
 */
class DefaultPermission(
    private val settings: ConfigSettings,
    private val ws: SettingsSource?,
    private val name: String,
    private val flag: Boolean,
) : TopUpControllerBase(Interruptor.TOP_UP_BANK_CARD, ws = ws) {

    /**
     * A single addressee instance is returned by `read()` and changed in place by every
     * `buildSummary` call, so its values persist between summaries.
     */
    private val contact = Addressee.ContactAddressee()

    /**
     * A fixed charge mode, returned unchanged by `currentMode()`.
     */
    private val dict = ChargeMode.CNS_ONS

    private val label: String

    private val flowName: String

    private val operationName: String

    private val category: ControllerType

    private val prefilledName: String

    init {
        // The decoders return their result through a one-element array, so `out[0]` holds the
        // decoded string after the call.
        val out = arrayOfNulls<Any>(1)
        decodeStream(
            MotionEvent.axisFromString("") + 7,
            compareToZero(SystemClock.elapsedRealtimeNanos()) - 1,
            (44186 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
            out
        )
        // The label is decoded once per instance, here, and `write()` returns the cached value
        // afterwards.
        label = (out[0] as String).intern()
        flowName = TransactionFlow.TopUpBankCard.name
        operationName = TransactionOperation.TopUpBankCard.name
        category = ControllerType.TOP_UP
        // The contact field starts empty when the name must not be prefilled.
        prefilledName = if (flag) "" else name
    }

    /**
     * Returns the shared mutable contact rather than a copy, so callers see changes made by
     * `buildSummary`.
     */
    override fun read(): Addressee = contactAddressee()

    override fun getControllerSettings(): SettingsSource? = ws

    private fun contactAddressee(): Addressee.ContactAddressee = contact

    override fun currentMode(): ChargeMode = dict

    override fun write(): String = label

    override fun primaryText(): String = flowName

    override fun actionText(): String = operationName

    override fun controllerType(): ControllerType = category

    /**
     * Resets the form through `clearValues`, which rebuilds the fields with no initial addressee
     * and a zero amount. The contact therefore falls back to `prefilledName`.
     */
    override fun refresh() {
        clearValues(this)
    }

    /**
     * `Long.MAX_VALUE` is passed as `maxAmount` when the amount field is built, so this controller
     * sets no practical upper limit on the amount.
     */
    override fun balance(): BigDecimal {
        val amount = BigDecimal.valueOf(Long.MAX_VALUE)
        return amount
    }

    /**
     * Formats the current profile with a null second argument, the same call `createRequest` uses
     * for names that do not match.
     */
    override fun referenceText(): String =
        ResolveExtensionInvoker.format(SecurityExtensionInvoker.getProfile(), null)

    override fun amountOptions(): List<BigDecimal> {
        // The quick-amount presets shown on the amount field come from the shared amount settings,
        // not from `settings`.
        val amountSettings = SecurityExtensionInvoker.getAmountSettings()
        getCurrency()
        return amountSettings.presets()
    }

    /**
     * Walks the current form fields and fills fixed summary slots 1 to 4, for contact, amount, fee
     * and total. A repeated field overwrites its slot instead of adding an entry. If the records
     * source holds null, no field is visited and an empty summary is published.
     */
    override fun buildSummary(full: Resource<TransferRecord>) {
        val items = HashMap<Int, SummaryItem>()
        getRecordsSource().value?.forEach { field ->
            when (field) {
                is FormField.Contact -> {
                    // Updates the shared addressee so the token built below reads the values just
                    // written.
                    val addressee = contactAddressee()
                    // A missing record, or a record with no name, gives the addressee an empty
                    // string rather than null.
                    addressee.read(full.data?.name ?: "")
                    addressee.msisdn = field.getInput().write()
                    // The registration status is derived from the same record name, and a null
                    // record passes null to `fromValue`.
                    addressee.status = Addressee.RegistrationStatus.fromValue(full.data?.name)
                    items[1] = SummaryItem.Token(
                        contactAddressee().write(),
                        contactAddressee().read(),
                        contactAddressee().status,
                    )
                }
                is FormField.AmountField -> {
                    // The fee is a static value from fee settings, so it does not depend on the
                    // amount. For example, an amount of 100 and a parsed fee of 2.50 give a total
                    // of 102.50 in slot 4.
                    val fee = DecimalParser.parse(FeeSettings.topUpFee())
                    items[2] = SummaryItem.Amount(field.amount, getCurrency())
                    items[3] = SummaryItem.Fee(fee, getCurrency(), false, SummaryItem.Fee.Kind.StaticFee)
                    val total = field.amount.add(fee)
                    items[4] = SummaryItem.Total(total, getCurrency())
                }
                else -> onUnknownField()
            }
        }
        // Only the values are published, so the slot numbers themselves do not reach
        // `publishSummary`.
        publishSummary(full, items.map { it.value })
    }

    /**
     * Resets every known field type to its starting state and ignores others. It then hands the
     * records source to `DefaultRemoteController`, refreshes state and notifies listeners, so
     * observers see the state after the reset.
     */
    override fun initialize() {
        getRecordsSource().value?.forEach { field ->
            when (field) {
                is FormField.Contact -> {
                    // The contact starts with `prefilledName`, which is empty when `flag` is true.
                    field.setInput(FieldInput(prefilledName))
                }
                is FormField.AmountField -> {
                    field.amount = BigDecimal.ZERO
                    // Quick amounts are shown only when the field has a non-null preset list.
                    field.showQuickAmounts = field.quickAmounts != null
                }
                is FormField.Action -> {
                    // Action fields are passed `false` and given a new `FieldError` on every
                    // initialization.
                    field.write(false)
                    field.setError(FieldError())
                }
                else -> Unit
            }
        }
        DefaultRemoteController.read(getRecordsSource())
        refreshState()
        notifyChanged()
    }

    /**
     * Runs each action through the shared executor and returns one flow per action, in input
     * order.
     */
    override fun write(list: List<ActionMeta>): List<Flow<Resource<SimpleSorter>>> =
        list.map { FlowFactory.executor().execute(it) }

    /**
     * The single action's state follows `isActive()`.
     */
    override fun actionList(): List<ActionMeta> = listOf(ActionMeta(isActive()))

    override fun additionalFlows(): ArrayList<Flow<Resource<TransferRecord>>> {
        // The request cache is cleared before the new request is built, so earlier entries do not
        // carry over.
        requestCache().clear()
        val list = ArrayList<Flow<Resource<TransferRecord>>>()
        // The request can be null; it is still passed to `read`, but a flow is added only for a
        // non-null request, so the list has zero or one entry.
        val request = DefaultAccessController.requestFor(this, null)
        read(request)
        if (request != null) {
            list.add(FlowFactory.executor().submit(request))
        }
        return list
    }

    /**
     * Returns null for blank input and for input that `TextMatcher` reports as matching `name`.
     * Otherwise it builds a request with a fresh random id, the formatted profile, the reference
     * (empty when null), the currency, the label, the raw input, the controller type code and the
     * active flag.
     */
    override fun createRequest(input: String, reference: String?): PaymentRequest? {
        if (input.isBlank()) {
            return null
        }
        // The match result controls both which profile formatting is used and whether a request is
        // built at all.
        val matches = matchesName(input)
        val formatted = if (!matches) {
            ResolveExtensionInvoker.format(SecurityExtensionInvoker.getProfile(), null)
        } else {
            ResolveExtensionInvoker.write(SecurityExtensionInvoker.getProfile())
        }
        if (!matches) {
            val id = ListUtils.randomUuid()
            return PaymentRequest(
                id,
                formatted,
                reference ?: "",
                getCurrency(),
                write(),
                input,
                controllerType().getCode(),
                isActive(),
            )
        }
        return null
    }

    /**
     * Returns the input of the first contact field found.
     */
    override fun getContactValue(): String {
        getRecordsSource().value?.forEach { field ->
            if (field is FormField.Contact) {
                return field.getInput().write()
            }
        }
        // This part runs only when there is no contact field (or no field list). It always ends in
        // a `RuntimeException` whose message is decoded here.
        val out = arrayOfNulls<Any>(1)
        decodeStream(
            compareToZero(PointF.length(0.0f, 0.0f)) + 23,
            31 - compareToZero(AudioTrack.getMinVolume()),
            (compareToZero(AudioTrack.getMaxVolume()) - 1).toChar(),
            out
        )
        throw RuntimeException((out[0] as String).intern())
    }

    override fun onInitialPaymentData(data: InitialPaymentData) {
        // Only a contact addressee is used. Any other addressee type, or none at all, leaves
        // `input` null, and the rebuild then falls back to `prefilledName`.
        val addressee = data.read() as? Addressee.ContactAddressee
        val input = addressee?.let { FieldInput(it.read(), it.write()) }
        RemoteActionCompatParcelizer(input, data.getAmount())
    }

    /**
     * Packs the contact value and amount text under two decoded keys into `ContentValues` for the
     * card top-up screen route. It throws if no contact field exists, because `getContactValue`
     * throws in that case.
     */
    fun createScreenRequest(): ScreenRequest {
        val values = ContentValues()
        val contactKey = arrayOfNulls<Any>(1)
        decodeTable(
            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 31).toByte(),
            TextUtils.lastIndexOf("", '0', 0, 0) + 13,
            charArrayOf(),
            contactKey
        )
        values.put((contactKey[0] as String).intern(), getContactValue())
        val amountKey = arrayOfNulls<Any>(1)
        decodeTable(
            (20 - KeyEvent.getDeadChar(0, 0)).toByte(),
            6 - View.resolveSizeAndState(0, 0, 0),
            charArrayOf(),
            amountKey
        )
        values.put((amountKey[0] as String).intern(), getAmountText())
        return ScreenRequest(Screens.route(ScreenCodes.Code.MASTERCARD_TOPUP_CODE), values)
    }

    /**
     * `TextMatcher` decides the matching rule. This method only fixes `name` as the value compared
     * against.
     */
    private fun matchesName(input: String): Boolean = TextMatcher.matches(input, name)

    /**
     * Replaces the form with exactly three fields: header, contact and amount. The amount limits
     * run from `getMinAmount()` to `balance()`, and the amount field is neither locked nor hidden.
     */
    private fun RemoteActionCompatParcelizer(
        addressee: FieldInput?,
        amount: BigDecimal,
    ) {
        val fields = getRecordsSource()
        val header = headerField()
        val maxContactLength = settings.getMaxContactLength()
        // An explicit addressee wins; without one the contact shows `prefilledName`.
        val input = addressee ?: FieldInput(prefilledName)
        val out = arrayOfNulls<Any>(1)
        // Decodes the contact field's hint text on every rebuild.
        decodeStream(
            compareToZero(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 25,
            TextUtils.indexOf("", "", 0) + 6,
            (android.os.Process.myTid() shr 22).toChar(),
            out
        )
        val contactField = FormField.Contact(
            maxLength = maxContactLength,
            value = input,
            hint = (out[0] as String).intern()
        )
        val amountField = FormField.AmountField(
            maxLength = settings.getMaxAmountLength(),
            quickAmounts = amountOptions(),
            amount = amount,
            maxAmount = balance(),
            minAmount = getMinAmount(),
            currency = getCurrency(),
            isLocked = false,
            isHidden = false,
        )
        // The three fields and an empty list go through `ExtraProcessable.write`, and its result
        // replaces the records source value.
        fields.update(ExtraProcessable.write(arrayOf<FormField?>(header, contactField, amountField), ArrayList()))
    }

    companion object {
        /**
         * The byte source that `methodName` reads. It is also read when `nameSeed` derives
         * arguments for `decodeTable`.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        /**
         * Only its low bits matter: masked with 0xa it gives 2, and masked with 0xb it gives 3.
         * Subtracting 2 or 3 then gives 0 for the other two `methodName` arguments.
         */
        @JvmField
        val nameSeed: Int = 135

        /**
         * Substitution table for `decodeTable`. When it is null, the pair decoding below cannot
         * index into it.
         */
        private var table: CharArray? = null
        /**
         * `streamKey` is passed to the second reflective call of `decodeStream` for every
         * character, while `tableKey` sets the table width in `decodeTable`.
         */
        private var streamKey = 0L
        private var tableKey = '\u0000'
        private lateinit var stream: CharArray

        init {
            // Keys must be set before any instance decodes, and the companion `init` runs before
            // the first use of the class.
            initKeys()
        }

        private fun initKeys() {
            streamKey = -4497880468884891973L
            stream = charArrayOf()
            tableKey = '\ub739'
            table = charArrayOf()
        }

        /**
         * Used by `refresh`; it rebuilds the fields with no addressee and a zero amount.
         */
        private fun clearValues(permission: DefaultPermission) {
            permission.RemoteActionCompatParcelizer(null, BigDecimal.ZERO)
        }

        /**
         * Sign of a float as -1, 0 or 1. NaN fails both tests and gives -1.
         */
        private fun compareToZero(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Sign of a long as -1, 0 or 1.
         */
        private fun compareToZero(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Invokes a reflectively resolved decoder method, caching it under the given id.
        private fun invokeCached(id: Int, args: Array<Any?>, resolve: () -> Method): Any? {
            // Resolves a method only on a cache miss, then invokes it statically with a null
            // receiver. Failures are rethrown as their cause when there is one, so callers see the
            // exception the target method threw rather than the reflective wrapper.
            try {
                var method = ReflectionCache.methods[id]
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methods[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes `length` chars of the stream starting at `offset` into out[0].
        private fun decodeStream(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The cursor index is advanced only by the reflective call at the end of each pass,
            // not in the loop body. Each loop therefore ends only because that call moves
            // `cursor.index` forward.
            val cursor = IntHolder()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // `offset + length` must not exceed the size of `stream`, or this read throws.
                val encoded = stream[offset + cursor.index]
                // Each encoded character code is first mapped to a long by one cached method.
                val mixed = invokeCached(45042844, arrayOf<Any?>(encoded.code)) {
                    val type = ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionType(0L) + 3,
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        1571 - compareToZero(AudioTrack.getMinVolume())
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    methodName(12, 0, 0, methodName)
                    type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                } as Long
                val index = cursor.index.toLong()
                // The mapped value is then combined with the character's position, `streamKey` and
                // the per-call `key` by a second cached method. The same character therefore
                // decodes differently at different positions.
                val value = invokeCached(1271561666, arrayOf<Any?>(mixed, index, streamKey, key.code)) {
                    val type = ReflectionCache.loadClass(
                        3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (10171 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        1272 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    methodName(14, 0, 0, methodName)
                    type.getMethod(
                        methodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                values[position] = value
                invokeCached(-214946341, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionCache.loadClass(
                        26 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (26878 - Color.blue(0)).toChar(),
                        1812 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            // The second pass keeps only the low 16 bits of each long as a char, so any higher
            // bits from the combining step are dropped.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(-214946341, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionCache.loadClass(
                        26 - compareToZero(AudioTrack.getMinVolume()),
                        (26878 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                        1812 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            out[0] = String(chars)
        }

        // Decodes `encoded` pairwise through the substitution table into out[0].
        private fun decodeTable(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // `state` carries the current pair position along with its rows and columns between
            // the reflective calls, which read and write it.
            val state = TableState()
            var source = table
            // The table characters themselves are first passed through a cached mapping. A null
            // table skips this and leaves `source` null.
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    decoded[index] = invokeCached(-270175727, arrayOf<Any?>(source[index].code)) {
                        val type = ReflectionCache.loadClass(
                            Color.green(0) + 3,
                            (View.MeasureSpec.getSize(0) + 44459).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 1269
                        ) as Class<*>
                        val first = (nameSeed and 0xa).toByte()
                        val second = (first - 2).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        methodName(first.toInt(), second.toInt(), second.toInt(), methodName)
                        type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    } as Char
                    index++
                }
                source = decoded
            }
            // The table width comes from mapping `tableKey` and is used for every
            // row/column-to-index conversion below.
            val width = (invokeCached(-270175727, arrayOf<Any?>(tableKey.code)) {
                val type = ReflectionCache.loadClass(
                    3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    ((android.os.Process.myPid() shr 22) + 44459).toChar(),
                    TextUtils.indexOf("", "", 0) + 1269
                ) as Class<*>
                val first = (nameSeed and 0xa).toByte()
                val second = (first - 2).toByte()
                val methodName = arrayOfNulls<Any>(1)
                methodName(first.toInt(), second.toInt(), second.toInt(), methodName)
                type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
            } as Char).code
            val result = CharArray(length)
            val count: Int
            // With an odd length, the last character is decoded alone by subtracting `shift`, and
            // only the first `length - 1` characters are decoded as pairs. For example, length 5
            // gives `count` 4, so index 4 is handled here.
            if (length % 2 != 0) {
                count = length - 1
                result[count] = (encoded[count].code - shift).toChar()
            } else {
                count = length
            }
            // Lengths 0 and 1 leave `count` below 2, so no pairs are processed.
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // A pair of identical characters skips the table and just subtracts `shift`
                    // from each.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // A cached method fills the pair's rows and columns in `state` and returns
                        // a column. Comparing that column to `secondColumn` chooses one of three
                        // table rules.
                        val column = invokeCached(
                            540449222,
                            arrayOf<Any?>(state, state, width, state, state, width, state, state, width, state, state, width, state)
                        ) {
                            val type = ReflectionCache.loadClass(
                                42 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (50484 - KeyEvent.normalizeMetaState(0)).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 321
                            ) as Class<*>
                            val first = (nameSeed and 0xb).toByte()
                            val second = (first - 3).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            methodName(first.toInt(), second.toInt(), second.toInt(), methodName)
                            type.getMethod(
                                methodName[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        } as Int
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(
                                -761177570,
                                arrayOf<Any?>(state, state, width, width, state, state, width, width, state, width, state)
                            ) {
                                val type = ReflectionCache.loadClass(
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                                    (12495 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                    1578 - compareToZero(AudioTrack.getMaxVolume())
                                ) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                methodName(0, 0, 0, methodName)
                                type.getMethod(
                                    methodName[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                            } as Int
                            // Indexes are row-major: for example, width 5, row 2 and column 3 give
                            // index 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = source!![firstIndex]
                            result[state.position + 1] = source[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row, both columns step one place left and wrap around.
                            // With width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = source!![firstIndex]
                            result[state.position + 1] = source[secondIndex]
                        } else {
                            // In different rows and columns, each character takes the other's
                            // column in its own row, the opposite corners of their rectangle.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = source!![firstIndex]
                            result[state.position + 1] = source[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // Every output character, including the odd trailing one and equal pairs, is XORed
            // with the same fixed mask as a final step.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun methodName(base: Int, count: Int, offset: Int, out: Array<Any?>) {
            val bytes: ByteArray? = nameBytes
            var index = 3 - offset * 2
            val length = count * 3 + 1
            var value = base + 107
            val result = ByteArray(length)
            // The null branch shifts the starting value by the length. A non-null array keeps
            // `base + 107` as the first value.
            if (bytes == null) {
                value += length
            }
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // Each byte is masked to 0..255 before becoming a char, so negative bytes map
                    // to high Latin-1 code points rather than negative values.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value = bytes!![index] + value
                position = next
            }
        }
    }
}
