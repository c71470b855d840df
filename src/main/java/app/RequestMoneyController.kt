/*
 * Drives the request-money form and turns it into a payment request. `refresh` or
 * `onInitialPaymentData` fills the records source with account, phone, amount and description
 * fields. `buildSummary` reads those fields back into numbered confirmation items, and
 * `actionList` turns the summary held in the results live data into one `ActionMeta`, which
 * `write(actions)` maps to flows. `initialize` blanks the phone and amount fields and resets the
 * session. The companion builds label and message strings at runtime, using static methods it
 * finds by reflection and caches in `ReflectionCache.methods`.
 */
package app
import o.ResultItem
import o.TransferRecord

import o.ChargeMode
import o.ControllerType
import o.DefaultAccessController
import o.DefaultRemoteController
import o.Interruptor
import o.SecurityExtensionInvoker
import o.ListUtils
import o.SimpleSorter

import o.SettingsSource
import o.ActionMeta
import o.MetaMapper
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData
import com.calmetra.configurationmanager.entities.ConfigSettings
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import o.BlockState
import o.CharState
import o.ReflectionCache

import kotlin.jvm.functions.Function0
/**
 * `configSettings` supplies the contact and amount length limits for `buildFields`. `fieldInfo` is
 * invoked on every `actionList` call to fill the device id, so it must be callable whenever a
 * request is built.
 */
class RequestMoneyController(
    private val configSettings: ConfigSettings,
    private val networkLibStorageManager: SettingsSource?,
    private val fieldInfo: Function0<String>,
) : DefaultAccessController(Interruptor.REQUEST_MONEY, ws = networkLibStorageManager) {

    /**
     * One instance is kept for the controller's lifetime and changed in place by `buildSummary`.
     * `read()` hands out this same object, so callers see the values from the most recent summary.
     */
    private val addressee: Addressee.ContactAddressee = Addressee.ContactAddressee()

    override fun currentMode(): ChargeMode = ChargeMode.NONE

    /**
     * Computed once when the controller is built, through `decodeBlocks`, and interned; `write()`
     * returns it unchanged.
     */
    private val destinationType: String = decodeBlocks(TextUtils.indexOf("", '0', 0) + 7, intArrayOf()).intern()

    /**
     * Both event fields hold the same enum name, so `primaryText` and `actionText` always return
     * equal strings.
     */
    private val firebaseEventName: String = MoveMoneyFlow.RequestMoney.name

    private val screenViewEvent: String = MoveMoneyFlow.RequestMoney.name

    override fun write(): String = destinationType

    override fun primaryText(): String = firebaseEventName

    override fun actionText(): String = screenViewEvent

    override fun controllerType(): ControllerType = ControllerType.REQUEST_MONEY

    override fun read(): Addressee {
        return addressee
    }

    /**
     * Rebuilds the form with an empty contact and a zero amount, discarding anything typed so far.
     */
    override fun refresh() {
        buildFields(null, BigDecimal.ZERO)
    }

    /**
     * The parent's minimum wins when it is non-null; otherwise the currency's configured minimum
     * applies.
     */
    override fun findDecimal(): BigDecimal {
        return super.findDecimal() ?: SecurityExtensionInvoker.amountLimits().minAmount(getCurrency())
    }

    /**
     * A maximum found in the arguments is used only if it parses as a number. A missing value or
     * one such as "abc" gives null from `toBigDecimalOrNull` and falls back to the currency
     * maximum.
     */
    override fun balance(): BigDecimal {
        return PaymentInputLimits.maxAmountFor(getArguments())?.toBigDecimalOrNull()
            ?: SecurityExtensionInvoker.amountLimits().maxAmount(getCurrency())
    }

    /**
     * These values become the quick-amount buttons of the amount field in `buildFields`.
     */
    override fun amountOptions(): List<BigDecimal> {
        return SecurityExtensionInvoker.amountLimits().quickAmounts(getCurrency())
    }

    override fun buildSummary(result: Resource<TransferRecord>) {
        // Keyed by position in the summary: 1 recipient, 2 description, 3 amount.
        val items = HashMap<Int, ConfirmationItem>()
        // If the records source holds no list, the map stays empty and an empty summary is
        // published.
        val fields: List<FormField>? = getRecordsSource().value
        if (fields != null) {
            for (field in fields) {
                when (field) {
                    is FormField.PhoneField -> {
                        // A blank contact name is replaced by the phone number, so the summary
                        // never shows an empty recipient name.
                        addressee.name = if (field.value.name.isBlank()) field.value.phoneNumber else field.value.name
                        addressee.msisdn = field.value.phoneNumber
                        addressee.status = if (field.value.isRegistered) {
                            Addressee.RegistrationStatus.Registered
                        } else {
                            Addressee.RegistrationStatus.Unknown
                        }
                        // With more than one phone field, the last one overwrites key 1 and also
                        // leaves its values in `addressee`.
                        items[1] = ConfirmationItem.Contact(addressee.name, addressee.msisdn, addressee.status)
                    }

                    is FormField.TextField -> {
                        // Blank descriptions are skipped entirely, so key 2 is absent and the
                        // summary has only two items.
                        if (!field.value.isBlank()) {
                            items[2] = ConfirmationItem.Description(field.value)
                        }
                    }

                    is FormField.AmountField -> items[3] = ConfirmationItem.Amount(field.amount, getCurrency())

                    else -> onUnsupportedField()
                }
            }
        }
        // The published order comes from iterating the map, not from the order of the fields in
        // the form.
        publishSummary(result, items.map { it.value })
    }

    /**
     * Only phone and amount fields are reset; the account and description fields keep their
     * current values.
     */
    override fun initialize() {
        val fields: List<FormField>? = getRecordsSource().value
        if (fields != null) {
            for (field in fields) {
                if (field is FormField.PhoneField) {
                    field.value = ContactValue()
                } else if (field is FormField.AmountField) {
                    field.amount = BigDecimal(0)
                    // Quick amounts are shown only when the field has a list, even an empty one; a
                    // null list hides them.
                    field.showQuickAmounts = field.quickAmounts != null
                }
            }
        }
        // The fields are cleared before the records source is passed on and before session and
        // state are reset.
        DefaultRemoteController.read(getRecordsSource())
        resetSession()
        clearState()
    }

    /**
     * Returns the number of the first phone field found. With no list or no phone field it throws,
     * with a message built by `decodeChars`.
     */
    override fun getRecipientMsisdn(): String {
        val fields: List<FormField>? = getRecordsSource().value
        if (fields != null) {
            for (field in fields) {
                if (field is FormField.PhoneField) {
                    return field.value.phoneNumber
                }
            }
        }
        throw RuntimeException(decodeChars(true, byteArrayOf(), intArrayOf()).intern())
    }

    /**
     * Produces one flow per action, in the same order as the input.
     */
    override fun write(actions: List<ActionMeta>): List<Flow<Resource<SimpleSorter>>> {
        return actions.map { MetaMapper.current().toFlow(it) }
    }

    /**
     * Always returns a single-element list. A fresh random request id is generated on each call,
     * so repeated calls never share an id.
     */
    override fun actionList(): List<ActionMeta> {
        val meta = ActionMeta(false)
        meta.setRequestId(ListUtils.randomUuid())
        val result: Resource<ResultItem>? = getResultsLiveData().value
        // Without a result or summary items, amount, msisdn and description stay unset; currency
        // and device id are still filled below.
        if (result != null) {
            val summary = result.data
            if (summary != null) {
                val items: List<ConfirmationItem>? = summary.items
                if (items != null) {
                    for (item in items) {
                        if (item is ConfirmationItem.Amount) {
                            // If the summary holds several items of one kind, the last one's value
                            // is kept.
                            meta.setAmount(formatAmount(item.amount))
                        } else if (item is ConfirmationItem.Contact) {
                            meta.setMsisdn(item.msisdn)
                        } else if (item is ConfirmationItem.Description) {
                            if (!item.description.isBlank()) {
                                meta.setDescription(item.description)
                            }
                        }
                    }
                }
            }
        }
        meta.setCurrency(getCurrency())
        meta.setDeviceId(fieldInfo.invoke())
        return listOf(meta)
    }

    /**
     * Only a contact addressee pre-fills the phone field; a null msisdn or name becomes an empty
     * string. Any other addressee leaves the contact blank, but the amount is still applied.
     */
    override fun onInitialPaymentData(data: InitialPaymentData) {
        val contact = data.addressee as? Addressee.ContactAddressee
        var value: ContactValue? = null
        if (contact != null) {
            value = ContactValue(contact.msisdn.orEmpty(), contact.name.orEmpty())
        }
        buildFields(value, data.amount)
    }

    /**
     * Replaces the whole field list in one assignment, so observers get the new form at once, in
     * the order account, phone, amount, description.
     */
    private fun buildFields(contact: ContactValue?, amount: BigDecimal) {
        val fields = getRecordsSource()
        val sourceField = buildAccountSelection()
        val maxContactLength = configSettings.maxContactLength
        val contactValue = contact ?: ContactValue()
        // The label is recomputed on every call through `decodeBlocks` rather than cached.
        val contactTitle = decodeBlocks(25 - (ViewConfiguration.getLongPressTimeout() shr 16), intArrayOf()).intern()
        val contactField = FormField.PhoneField(
            maxLength = maxContactLength,
            value = contactValue,
            label = contactTitle,
        )

        // The amount limits come from this class's `amountOptions`, `balance` and `findDecimal`,
        // so the field enforces the same bounds those methods report.
        val maxAmountLength = configSettings.maxAmountLength
        val quickAmounts = amountOptions()
        val maxAmount = balance()
        val minAmount = findDecimal()
        val currency = getCurrency()
        val amountField = FormField.AmountField(
            maxLength = maxAmountLength,
            quickAmounts = quickAmounts,
            amount = amount,
            currency = currency,
            maxAmount = maxAmount,
            minAmount = minAmount,
            isReadOnly = false,
        )

        // The description's length, hint and required flag are read from their own settings
        // objects, not from `configSettings`.
        val descriptionMaxLength = PaymentInputLimits.descriptionMaxLength()
        val descriptionHint = DescriptionHints.text()
        val descriptionRequired = DescriptionSettings.isRequired()
        val descriptionTitle = decodeChars(false, byteArrayOf(), intArrayOf()).intern()
        val descriptionField = FormField.TextField(
            label = descriptionTitle,
            isRequired = descriptionRequired,
            maxLength = descriptionMaxLength,
            placeholder = descriptionHint,
        )

        // `listOfNotNull` drops the account field when `buildAccountSelection` returns null; the
        // other three fields are always present.
        fields.value = listOfNotNull(sourceField, contactField, amountField, descriptionField)
    }

    override fun referenceText(): String {
        return ""
    }

    /**
     * Shared tables for the string builders. `initTables` runs at class initialization and sets
     * both tables to empty arrays, and the decoding loops below run once per table entry.
     */
    companion object {
        private var keyTable: IntArray? = null
        private var cipherChars: CharArray? = null

        /**
         * The byte source that `methodName` walks when it builds a name longer than one character.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        const val NAME_KEY: Int = 104

        init {
            initTables()
        }

        @JvmStatic
        fun initTables() {
            keyTable = intArrayOf()
            cipherChars = charArrayOf()
        }

        /** Decodes a string stored as pairs of 32-bit words through a 16-round block cipher. */
        private fun decodeBlocks(length: Int, data: IntArray): String {
            val state = BlockState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            // Each key table entry is passed through a reflected static int-to-int method. Only a
            // local copy is replaced; `keyTable` itself is never changed.
            var table = keyTable
            if (table != null) {
                val size = table.size
                val decoded = IntArray(size)
                for (i in 0 until size) {
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(table[i])
                        // The method lookup is cached under a fixed key, so the class is resolved
                        // only on the first use. Both key loops share that key, so whichever loop
                        // runs first fills the cache for the other.
                        var method = ReflectionCache.methods[-499357890]
                        if (method == null) {
                            val classIndex = KeyEvent.getModifierMetaStateMask().toByte() + 4
                            val minVolume = AudioTrack.getMinVolume()
                            val type = ReflectionCache.resolveClass(
                                classIndex,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 865
                            ) as Class<*>
                            method = type.getMethod(methodName(1, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-499357890] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown to give callers the original exception.
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                table = decoded
            }
            val size = table!!.size
            val keys = IntArray(size)
            var source = keyTable
            if (source != null) {
                val sourceSize = source.size
                val decoded = IntArray(sourceSize)
                for (i in 0 until sourceSize) {
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(source[i])
                        var method = ReflectionCache.methods[-499357890]
                        if (method == null) {
                            val classIndex = 2 - KeyEvent.getModifierMetaStateMask().toByte()
                            val classKey = TextUtils.indexOf("", "", 0, 0).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.resolveClass(
                                classIndex,
                                classKey,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 865
                            ) as Class<*>
                            method = type.getMethod(methodName(1, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-499357890] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                source = decoded
            }
            // The rounds read `keys[0]` to `keys[17]`, so the table must hold at least 18 entries
            // or indexing fails.
            System.arraycopy(source, 0, keys, 0, size)
            state.index = 0
            // The loop has no increment of its own. `state.index` changes only through the
            // reflected call at the end of each block, which receives the state object.
            while (state.index < data.size) {
                // Each pair of ints forms one block of four 16-bit chars, so `data` must have an
                // even length. For example, the word 0x00410042 splits into 0x0041 and 0x0042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key order is permuted before the rounds and again after the output is
                // written, so consecutive blocks see different key arrangements.
                BlockState.permute(keys)
                // In each round the left half is XORed with that round's key and mixed. A
                // reflected call then computes the new right half, while the left half takes the
                // old right half.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockState.mix(state.left)
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.methods[222621426]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                41 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (TextUtils.indexOf("", '0') + 807).toChar(),
                                671 - Color.alpha(0)
                            ) as Class<*>
                            method = type.getMethod(
                                methodName(0, 0, 0),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[222621426] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // This swap undoes the exchange made in the last round. The final two keys are
                // then XORed into the halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.permute(keys)
                // Each block writes four chars at twice the data index, matching the two ints it
                // consumed.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[-735829337]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.resolveClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 42,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            View.MeasureSpec.getMode(0) + 871
                        ) as Class<*>
                        method = type.getMethod(methodName(2, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-735829337] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first `length` chars are returned, so `length` must not exceed twice the
            // data size.
            return String(out, 0, length)
        }

        /** Decodes a slice of the shared character table, then rotates, reverses and shifts it as requested. */
        private fun decodeChars(reverse: Boolean, mask: ByteArray?, data: IntArray): String {
            val state = CharState()
            // `data` must hold at least four values: start, count, shift amount and rotation.
            val start = data[0]
            val count = data[1]
            val shift = data[2]
            val rotation = data[3]
            // Every table char is passed through a reflected int-to-char method before the slice
            // is taken; `cipherChars` itself stays unchanged.
            var chars = cipherChars
            if (chars != null) {
                val size = chars.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(chars[i].code)
                        var method = ReflectionCache.methods[-147554735]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.resolveClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 41,
                                Color.red(0).toChar(),
                                1707 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-147554735] = method
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                chars = decoded
            }
            var result = CharArray(count)
            // `start + count` must lie within the table, or `arraycopy` throws.
            System.arraycopy(chars, start, result, 0, count)
            // When a mask is given, it needs at least `count` entries. A mask value of 1 picks one
            // reflected method and any other value picks the second. Both methods take the current
            // char and the previous output char, so each result depends on the one before it.
            if (mask != null) {
                val decoded = CharArray(count)
                state.index = 0
                var previous = '\u0000'
                while (state.index < count) {
                    if (mask[state.index].toInt() == 1) {
                        val position = state.index
                        val current = result[state.index]
                        val value: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods[-95519441]
                            if (method == null) {
                                val classIndex = KeyEvent.keyCodeFromString("") + 3
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val type = ReflectionCache.resolveClass(
                                    classIndex,
                                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 866
                                ) as Class<*>
                                method = type.getMethod(
                                    methodName(9, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[-95519441] = method
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val position = state.index
                        val current = result[state.index]
                        val value: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods[1704763257]
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(
                                    3 - Gravity.getAbsoluteGravity(0, 0),
                                    (10171 - TextUtils.indexOf("", "", 0)).toChar(),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 1272
                                ) as Class<*>
                                method = type.getMethod(
                                    methodName(10, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[1704763257] = method
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // The chain continues from the newly produced char, not from the input char.
                    previous = decoded[state.index]
                    // As in `decodeBlocks`, the index advances only through this reflected call on
                    // the state object.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods[-599858753]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val type = ReflectionCache.resolveClass(
                                4 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 17998).toChar(),
                                1415 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            method = type.getMethod(methodName(14, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methods[-599858753] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates left by `rotation`, which must not exceed `count`. For example, "abcde" with
            // rotation 2 places "ab" at the end and "cde" at the start, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(result, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(count)
                state.index = 0
                while (state.index < count) {
                    reversed[state.index] = result[count - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // The shift is subtracted from every char code; a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                state.index = 0
                while (state.index < count) {
                    result[state.index] = (result[state.index].code - data[2]).toChar()
                    state.index++
                }
            }
            return String(result)
        }

        /** Builds the name of a reflectively called decoder method from [nameBytes]. */
        private fun methodName(seed: Int, offset: Int, length: Int): String {
            var index = 3 - offset * 2
            var value = seed + 103
            val bytes: ByteArray? = nameBytes
            val size = length * 4 + 1
            val out = ByteArray(size)
            var position = 0
            if (bytes == null) {
                value += index
            }
            while (true) {
                index++
                out[position] = value.toByte()
                if (++position == size) {
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each later char code is the previous one plus the next table byte, starting at
                // index `4 - offset * 2`.
                value = bytes!![index] + value
            }
        }
    }
}
