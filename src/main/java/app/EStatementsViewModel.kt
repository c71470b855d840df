/*
 * Drives a form for requesting account statements by email. initFields seeds an account field, an
 * email text field and start and end date fields. showSummary turns those fields and a fee result
 * into confirmation items. buildRequestForms and buildFeeRequest read the same fields back to fill
 * the statement and fee requests sent through the statements repository. The two date fields are
 * told apart only by startDateFieldId and endDateFieldId. Most text constants are produced at
 * construction by the companion's decodeString and decodeChars, which look up helper methods by
 * reflection once and cache them in ReflectionCache.methods.
 */
package app

import o.ApiResult
import common.TransactionType
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import com.calmetra.configurationmanager.entities.ConfigSettings
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import o.CharDecoderState
import o.DecoderState
import o.ReflectionCache
import o.RepositoryProvider
import o.FeatureFlags

/**
 * settings supplies the email length limit and the minimum statement date. profile is the fallback
 * source of the account number and supplies the profile reference. operationType defaults to
 * E_STATEMENTS and is passed to the base class together with the profile.
 */
open class EStatementsViewModel(
    private val settings: ConfigSettings,
    private var profile: CustomerProfile?,
    final override val operationType: OperationType = OperationType.E_STATEMENTS
) : BaseFormViewModel(operationType, profile = profile) {

    /**
     * Returned through currentEmail() as the recipient and starts null; the address typed into the
     * form is read separately by emailValue().
     */
    private var email: Addressee.Email? = null

    final override val feeCategory: FeeCategory = FeeCategory.CHARGES

    /**
     * Computed once per instance by decodeString and interned, so equal results share one String
     * instance.
     */
    final override val screenName: String =
        decodeString(
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1448281762,
            564961763 - Color.red(0),
            (-16 - View.combineMeasuredStates(0, 0)).toByte(),
            -89 - View.MeasureSpec.getSize(0),
            View.resolveSize(0, 0).toShort()
        ).intern()

    final override val operationKind: OperationKind = OperationKind.E_STATEMENT

    override val serviceName: String = TransactionType.EStatement.name

    override val transactionTypeName: String =
        TransactionType.EStatement.name

    private val secondaryText: String =
        decodeString(
            ExpandableListView.getPackedPositionType(0L) + 1448281798,
            564961771 - SystemClock.elapsedRealtime().compareTo(0L),
            (MotionEvent.axisFromString("") - 14).toByte(),
            (ViewConfiguration.getTapTimeout() shr 16) - 89,
            Drawable.resolveOpacity(0, 0).toShort()
        ).intern()

    private val tertiaryText: String =
        decodeChars((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17383, charArrayOf()).intern()

    /**
     * Given to both the start and end date confirmation items in showSummary as their display
     * pattern.
     */
    private val summaryDatePattern: String =
        decodeString(
            ImageFormat.getBitsPerPixel(0) + 1448281778,
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 564961780,
            (TextUtils.getTrimmedLength("") - 68).toByte(),
            -89 - Color.alpha(0),
            (ViewConfiguration.getWindowTouchSlop() shr 8).toShort()
        ).intern()

    /**
     * The pattern is chosen once, at construction, from FeatureFlags.useAlternateDateFormat(), so
     * changing the flag later does not affect an existing instance. Both statement and fee
     * requests format their dates with it, using the default locale. SimpleDateFormat keeps
     * mutable state, so one instance should not be used from several threads at once.
     */
    protected val requestDateFormat: SimpleDateFormat = run {
        if (FeatureFlags.useAlternateDateFormat()) {
            SimpleDateFormat(
                decodeChars(17383 - Color.green(0), charArrayOf()).intern(),
                Locale.getDefault()
            )
        } else {
            SimpleDateFormat(
                decodeString(
                    SystemClock.elapsedRealtime().compareTo(0L) + 1448281797,
                    564961769 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                    (KeyEvent.getModifierMetaStateMask().toByte() - 14).toByte(),
                    -89 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    View.MeasureSpec.getMode(0).toShort()
                ).intern(),
                Locale.getDefault()
            )
        }
    }

    /**
     * initFields assigns this id to the start DateField, and showSummary and getStartDate find
     * that field by it, so all three must see the same value.
     */
    protected val startDateFieldId: String =
        decodeChars(ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 4, charArrayOf()).intern()

    /**
     * Id of the end DateField, looked up by getEndDate; showSummary treats every DateField not
     * matching startDateFieldId as the end date.
     */
    protected val endDateFieldId: String =
        decodeChars(43934 - SystemClock.elapsedRealtimeNanos().compareTo(0L), charArrayOf()).intern()

    /**
     * Read by selectedAccountNumber for the fallback account and by buildFeeRequest for the
     * profile reference.
     */
    override fun currentProfile(): CustomerProfile? = profile

    private fun currentEmail(): Addressee.Email? = email

    final override fun recipient(): Addressee? =
        currentEmail()

    /**
     * Replaces the field list with, in order: the account field, the email field, the start date
     * and the end date. listOfNotNull drops the account field when createAccountField returns
     * null. Both dates are minimum-bounded by settings.eStatementsMinimumDate. The start date is
     * one calendar month before now. Calendar clamps the day, so 31 March minus one month gives
     * the last day of February.
     */
    override fun initFields() {
        // One Date is captured and reused so the end date and the base of the start date are the
        // same instant.
        val date = Date()
        val oneMonthAgo = Calendar.getInstance().apply {
            time = date
            add(Calendar.MONTH, -1)
        }.time
        fieldsData().update(
            listOfNotNull(
                createAccountField(),
                FormField.TextField(
                    decodeString(
                        AudioTrack.getMinVolume().compareTo(0.0f) + 1448281786,
                        TextUtils.getOffsetBefore("", 0) + 564961846,
                        (100 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
                        ExpandableListView.getPackedPositionChild(0L) - 88,
                        (-1 - MotionEvent.axisFromString("")).toShort()
                    ).intern(),
                    true,
                    maxLength = settings.maxEmailLength,
                    value = FormValues.emptyValue(),
                    inputKind = InputKind.Email
                ),
                FormField.DateField(
                    startDateFieldId,
                    minDate = settings.eStatementsMinimumDate,
                    date = oneMonthAgo.time,
                    type = FormField.DateField.DateType.StartDate
                ),
                FormField.DateField(
                    endDateFieldId,
                    minDate = settings.eStatementsMinimumDate,
                    date = date.time,
                    type = FormField.DateField.DateType.EndDate
                )
            )
        )
    }

    /**
     * Statements have no separate target, so the empty form value is returned; buildFeeRequest
     * sends it as targetId.
     */
    final override fun targetIdentifier(): String = FormValues.emptyValue()

    /**
     * Maps the fields to confirmation items. Any TextField becomes the email item, and the
     * DateField with the start id becomes the start item. Any other DateField becomes the end
     * item. Other field types, and date fields whose date is null, are left out. When fieldsData
     * has no value, the list starts empty. The fee item is always appended last, with a null
     * amount when result has no data or no fee.
     */
    final override fun showSummary(result: ApiResult<FeeResponse>) {
        val contexts = fieldsData().value
            ?.mapNotNull {
                when {
                    it is FormField.TextField -> ConfirmationItem.StatementEmail(it.value)
                    // This branch must stay before the general DateField branch below, otherwise
                    // the start date would be shown as an end date.
                    it is FormField.DateField && it.id == startDateFieldId -> it.date
                        ?.let { started -> ConfirmationItem.StatementStartDate(started, summaryDatePattern) }

                    it is FormField.DateField -> it.date
                        ?.let { ended -> ConfirmationItem.StatementEndDate(ended, summaryDatePattern) }

                    else -> null
                }
            }.orEmpty().toMutableList()

        contexts.add(
            ConfirmationItem.Fee(
                result.data
                    ?.fee
                    ?.let { FormValues.parseAmount(it) },
                selectedAccount(),
                type = ConfirmationItem.Fee.Type.OperationFee
            )
        )

        // The finished list, with the fee as its last item, is handed on together with the
        // original result.
        publishSummary(result, contexts)
    }

    /**
     * Clears the field values in place: dates become null and text becomes the empty form value.
     * Other field types, such as the account field, keep their state. fields().value must be
     * non-null here, or the !! throws; in practice this means initFields has run first.
     */
    override fun resetFields() {
        for (field in fields().value!!) {
            if (field is FormField.DateField) {
                field.date = null
            } else if (field is FormField.TextField) {
                field.value = FormValues.emptyValue()
            }
        }

        // The list object itself did not change, only its elements, so the LiveData is refreshed
        // explicitly before results and state are reset.
        LiveDataUtils.refresh(fieldsData())
        clearResults()
        refreshState()
    }

    /**
     * Builds exactly one form. Its dates come from getStartDate and getEndDate. Those throw
     * NoSuchElementException when a field list exists without the matching date field. They return
     * 0 ms, formatted as the epoch date, when there is no list or the date is unset. reference is
     * taken from the fee quote only when quoteData holds an ApiResult with data; the cast is
     * unchecked because of generic erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun buildRequestForms(): List<RequestForm> =
        with(createRequestForm()) {
            email = emailValue()
            account = selectedAccount()
            startDate = requestDateFormat.format(getStartDate())
            endDate = requestDateFormat.format(getEndDate())
            reference = (quoteData().value as ApiResult<FeeQuote>?)?.data?.reference
            listOf(this)
        }

    /**
     * One statement request flow per form, in the same order as the input list.
     */
    override fun submitRequests(list: List<RequestForm>): List<Flow<Resource<StatementResponse>>> =
        list.map {
            RepositoryProvider.statementsRepository().requestStatement(it)
        }

    /**
     * Clears earlier pending requests first, so only the fee request built here is tracked. It is
     * then stored and returned as a one-element list.
     */
    final override fun requestFees(): ArrayList<Flow<Resource<FeeResponse>>> {
        pendingRequests().clear()
        val requests = ArrayList<Flow<Resource<FeeResponse>>>()
        val request = buildFeeRequest()
        storeRequest(request)
        requests.add(RepositoryProvider.statementsRepository().requestFees(request))
        return requests
    }

    /**
     * Delivery is always email and format always PDF. A null description becomes an empty string,
     * and profileReference is null when there is no profile. The dates use the same getters and
     * formatter as buildRequestForms, so both requests carry matching ranges.
     */
    override fun buildFeeRequest(
        account: String,
        description: String?
    ): FeeRequest =
        FeeRequest(
            ownAccount = isOwnAccount(),
            operationId = OperationIds.current(),
            email = emailValue(),
            account = selectedAccount(),
            description = description.orEmpty(),
            targetId = targetIdentifier(),
            operationCode = operationKind.code,
            startDate = requestDateFormat.format(getStartDate()),
            endDate = requestDateFormat.format(getEndDate()),
            delivery = StatementOptions.Delivery.EMAIL,
            format = StatementOptions.Format.PDF,
            accountNumber = selectedAccountNumber,
            profileReference = currentProfile()?.reference
        )

    /**
     * Used when there is an account field or the account-selection flag is on. It returns the
     * account number of the first AccountField whose id equals the empty form value, or of any
     * AccountField when that value is blank. If that lookup yields null, it does not fall back to
     * the profile. Otherwise it returns the first profile balance's account number, or null when
     * there is no profile or no balances.
     */
    private val selectedAccountNumber: String?
        get() {
            if (hasAccountField() || FeatureFlags.useAccountSelection()) {
                val fieldsLiveData = fields()
                val emptyValue = FormValues.emptyValue()
                return fieldsLiveData.value
                    ?.find { field ->
                        field is FormField.AccountField &&
                            (field.id == emptyValue || emptyValue.isBlank())
                    }?.let { field ->
                        field as? FormField.AccountField
                    }?.selectedOption
                    ?.balance?.accountNumber
            }
            return currentProfile()?.accountBalances
                ?.takeIf { it.isNotEmpty() }?.let { items -> items.firstOrNull()?.accountNumber }
        }

    /**
     * The value of the first TextField, which initFields makes the email field. It is an empty
     * string when there is no field list or no TextField.
     */
    private fun emailValue(): String =
        fieldsData().value
            ?.filterIsInstance<FormField.TextField>()
            ?.firstOrNull()
            ?.value
            .orEmpty()

    /**
     * Returns the start field's date in milliseconds. The field is found by startDateFieldId among
     * the DateFields. It throws NoSuchElementException if the list exists but has no such field,
     * and returns 0 when the list is null or the date unset.
     */
    fun getStartDate(): Long =
        fieldsData().value
            ?.filterIsInstance<FormField.DateField>()
            ?.let { dates ->
                dates.firstOrNull { it.id == startDateFieldId }
                    ?: throw NoSuchElementException(
                        decodeString(
                            1448281744 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            564961792 - TextUtils.getTrimmedLength(""),
                            ((ViewConfiguration.getEdgeSlop() shr 16) - 106).toByte(),
                            -90 - TextUtils.lastIndexOf("", '0'),
                            View.MeasureSpec.getMode(0).toShort()
                        ).intern()
                    )
            }
            ?.date ?: 0L

    /**
     * Same lookup as getStartDate but with endDateFieldId, with the same exception and the same 0
     * default.
     */
    fun getEndDate(): Long =
        fieldsData().value
            ?.filterIsInstance<FormField.DateField>()
            ?.let { dates ->
                dates.firstOrNull { it.id == endDateFieldId }
                    ?: throw NoSuchElementException(
                        decodeString(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1448281744,
                            564961792 - TextUtils.getTrimmedLength(""),
                            (MotionEvent.axisFromString("") - 105).toByte(),
                            -89 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            AudioTrack.getMinVolume().compareTo(0.0f).toShort()
                        ).intern()
                    )
            }
            ?.date ?: 0L

    /**
     * The operation is offered regardless of settings or profile.
     */
    final override fun isAvailable() = true

    companion object {
        @JvmField
        val NAME_TABLE = byteArrayOf()
        const val NAME_SEED = 228

        /**
         * KEY_OFFSET and KEY_PRIMARY are mostly used XORed with XOR_MASK, to shift indexes and
         * adjust the decoded length. KEY_PRIMARY is also passed unmodified to the length helper.
         */
        private const val KEY_PRIMARY = 221318398
        private const val KEY_OFFSET = -748531013
        private const val KEY_BUILDER = -1533151979
        private const val CHAR_KEY = -2109628912053374048L
        private const val XOR_MASK = 0x73dbdd700d310ca6L
        private const val CHAR_MASK = -0x0a40652427cde63fL

        /**
         * decodeString reads encoded elements from cipherBytes when it is non-null, and from
         * cipherShorts otherwise.
         */
        private val cipherBytes: ByteArray? = byteArrayOf()
        private val cipherShorts: ShortArray? = null

        /** Runs a reflective call and rethrows the cause of its failure, if there is one. */
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing its cause surfaces the helper's own exception, and exceptions without
                // a cause are rethrown unchanged.
                throw e.cause ?: e
            }

        /** Decodes an encoded string constant through the cached reflective helpers. */
        private fun decodeString(seed: Int, offset: Int, xorKey: Byte, lengthKey: Int, shift: Short): String {
            // state carries index, position and the current and previous characters between the
            // reflective builder call and the loop below.
            val state = DecoderState()
            val builder = StringBuilder()
            // The length comes from a helper applied to lengthKey and KEY_PRIMARY. Its Method is
            // resolved by reflection only on first use, stored under a fixed key in
            // ReflectionCache.methods, and reused by every later call.
            var length = unwrapping {
                var method: Any? = ReflectionCache.methods[2054213153]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        41 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (56658 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        1371 - Drawable.resolveOpacity(0, 0)
                    ) as Class<*>
                    method = type.getMethod(
                        decodeMethodName(0, 0xb, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[2054213153] = method
                }
                (method as Method).invoke(null, lengthKey, KEY_PRIMARY) as Int
            }
            // A result of -1 means the length must instead be read from the cipher data; the start
            // index is then shifted by one further below.
            val missing = length == -1
            if (missing) {
                var table = cipherBytes
                if (table != null) {
                    val source = table
                    table = ByteArray(source.size) { index ->
                        unwrapping {
                            var method: Any? = ReflectionCache.methods[284324604]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    43 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 50484).toChar(),
                                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 320
                                ) as Class<*>
                                method = type.getMethod(decodeMethodName(0, 0xe, 0), Int::class.javaPrimitiveType)
                                ReflectionCache.methods[284324604] = method
                            }
                            (method as Method).invoke(null, source[index].toInt()) as Byte
                        }
                    }
                }
                // Reads the length from cipherBytes at a helper-computed position, or, without a
                // byte table, from cipherShorts at offset plus the XORed KEY_OFFSET. The result is
                // unmasked with XOR_MASK and adjusted by the XORed KEY_PRIMARY.
                length = if (table != null) {
                    val position = unwrapping {
                        var method: Any? = ReflectionCache.methods[2054213153]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                41 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (TextUtils.indexOf("", '0', 0) + 56659).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 1371
                            ) as Class<*>
                            method = type.getMethod(
                                decodeMethodName(0, 0xb, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[2054213153] = method
                        }
                        (method as Method).invoke(null, offset, KEY_OFFSET) as Int
                    }
                    val value = (cipherBytes!![position].toLong() xor XOR_MASK).toInt().toByte()
                    (value + (KEY_PRIMARY.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    val value = (cipherShorts!![offset + (KEY_OFFSET.toLong() xor XOR_MASK).toInt()].toLong()
                        xor XOR_MASK).toInt().toShort()
                    (value + (KEY_PRIMARY.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and the empty builder is returned.
            if (length > 0) {
                // The index starts at the last encoded element of this string; the loop reads
                // backwards through state.index--.
                state.index = offset + length - 2 + (KEY_OFFSET.toLong() xor XOR_MASK).toInt() +
                    if (missing) 1 else 0
                // The helper's result is cast to StringBuilder, so any other return type throws
                // ClassCastException. state.current is then appended as the first character.
                val output = unwrapping {
                    var method: Any? = ReflectionCache.methods[564501388]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (Process.myPid() shr 22) + 70,
                            (17357 - Color.argb(0, 0, 0, 0)).toChar(),
                            539 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0xc, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods[564501388] = method
                    }
                    (method as Method).invoke(null, state, seed, KEY_BUILDER, builder)
                } as StringBuilder
                output.append(state.current)
                state.previous = state.current
                var table = cipherBytes
                if (table != null) {
                    val source = table
                    table = ByteArray(source.size) { index ->
                        (source[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                }
                val useBytes = table != null
                state.position = 1
                // position starts at 1 because the first character is already appended. Each later
                // character is the previous code plus the element after XOR_MASK, shift and
                // xorKey, so every character depends on the one before it. For example, a previous
                // code of 100 and a processed element of 3 give code 103.
                while (state.position < length) {
                    if (useBytes) {
                        val value = (cipherBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (cipherShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        /** Decodes an encoded character array through the cached reflective helpers. */
        private fun decodeChars(key: Int, chars: CharArray): String {
            // state.key seeds the per-character helper. The same state object is passed twice to
            // each reflective call, and those calls may change it.
            val state = CharDecoderState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // First pass: each char goes through a cached helper, and its Long result is XORed
            // with CHAR_KEY xor CHAR_MASK. The loop never increments state.index itself, so it
            // ends only if the second helper call advances it.
            while (state.index < chars.size) {
                val position = state.index
                val value = chars[state.index]
                val decoded = unwrapping {
                    var method: Any? = ReflectionCache.methods[-551805195]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TypedValue.complexToFloat(0).compareTo(0.0f) + 3,
                            (TextUtils.lastIndexOf("", '0') + 39135).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 233
                        ) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[-551805195] = method
                    }
                    (method as Method).invoke(null, value.code, state, state) as Long
                }
                values[position] = decoded xor (CHAR_KEY xor CHAR_MASK)
                unwrapping {
                    var method: Any? = ReflectionCache.methods[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 41,
                            Color.blue(0).toChar(),
                            TextUtils.getTrimmedLength("") + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1149731116] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Second pass keeps the low 16 bits of each stored Long as the output char. It again
            // relies on the helper call to advance state.index.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                unwrapping {
                    var method: Any? = ReflectionCache.methods[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - View.combineMeasuredStates(0, 0),
                            (Process.myPid() shr 22).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1149731116] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(result)
        }

        /** Builds the name of a reflectively invoked helper method. */
        private fun decodeMethodName(start: Short, base: Byte, count: Int): String {
            // length is count*3 + 1. Each byte after the first is the previous byte minus the next
            // table delta, starting at table index 4 - start*2. With count 0, which every call
            // here passes, the loop writes a single byte, 111 minus base, and returns before
            // reading the table; a base of 0xb gives 100.
            var index = 4 - start * 2
            val table = NAME_TABLE
            val length = count * 3 + 1
            var value = 111 - base
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    return java.lang.String(result, 0).toString()
                }
                val delta = table[index]
                index++
                value += -delta
                position++
            }
        }
    }
}
