/*
 * Models an individual customer payment request. A Builder fills a draft instance with string
 * fields, and build copies them into a new instance. If ContextCheck.read accepts the Context,
 * that copy's constructor runs buildStore, which assembles a TransferBody payload and sets the
 * version to 2. The BaseRequest overrides hand that payload out as the request body, pass it to a
 * BodyEncoder, and report the request type and version. toJson and toString turn the raw fields
 * into a JSON object or formatted text, using keys and a format decoded at run time by companion
 * helpers; those helpers read static tables set when the companion loads and find their transform
 * methods by reflection, caching each Method in ReflectionCache.methods.
 */
package o

import app.BaseRequest
import app.BodyEncoder
import app.ContextCheck
import app.FieldValue
import app.RequestBody
import app.RequestUtils
import app.TransferBody

import app.EventCatalog

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.Collections
import java.util.HashMap

/**
 * Holds the raw request fields as strings, exactly as the caller supplied them; parsing and
 * normalising wait until buildStore, so a malformed amount only surfaces when the payload is
 * built.
 */
open class PaymentRequest : BaseRequest {

    /**
     * Gson reads and writes these fields under the names in the annotations, so renaming a
     * property does not change its JSON name, but changing an annotation value does.
     */
    @SerializedName("amount")
    private var amount: String?

    @SerializedName("receiver")
    private var receiver: String?

    @SerializedName("currency")
    private var currency: String?

    @SerializedName("network")
    private var network: String?

    @SerializedName("availableBalance")
    private var availableBalance: String?

    @SerializedName("overdraftAmount")
    private var overdraftAmount: String?

    @SerializedName("paymentId")
    private var paymentId: String?

    @SerializedName("includeWithdrawalFee")
    private var includeWithdrawalFee: Boolean?

    @SerializedName("requestMoneyId")
    private var requestMoneyId: String?

    @SerializedName("destinationCurrency")
    private var destinationCurrency: String?

    @SerializedName("conversionRate")
    private var conversionRate: String?

    @Transient
    private var mPayload: TransferBody? = null

    /**
     * Stays 0 until buildStore finishes and then becomes 2, so typeCode reports 0 for any instance
     * whose payload was never built, including one made by the no-argument constructor or rejected
     * by ContextCheck.
     */
    @Transient
    private var mVersion: Int = 0

    /**
     * Used only by Builder as a mutable draft: every serialized field starts as null and is filled
     * by the builder setters, and no payload is built here, so the draft itself never has a
     * request body.
     */
    constructor() : super() {
        amount = null
        receiver = null
        currency = null
        network = null
        availableBalance = null
        overdraftAmount = null
        paymentId = null
        includeWithdrawalFee = null
        requestMoneyId = null
        destinationCurrency = null
        conversionRate = null
    }

    /**
     * Turns the string fields into the TransferBody stored in mPayload and must run at most once
     * per instance. It ends by setting mVersion, so requestBody, encode and typeCode all depend on
     * it having run.
     */
    private fun buildStore() {
        val amount = RequestUtils.parseAmount(this.amount)
        val availableBalance = RequestUtils.parseAmount(this.availableBalance)
        val overdraftAmount = RequestUtils.parseAmount(this.overdraftAmount)
        // senderId comes from BaseRequest; the normalised value feeds both the payload's customer
        // field and the header below, so both see the same form.
        val customer = Identifiers.normalize(senderId)
        // A new id is drawn on each build, so two requests built from the same draft get different
        // payment instruments.
        val paymentInstrument = RequestUtils.newRequestId()
        val transferDetails: TransferDetails = TransferDetails().
            amount(amount).
            currency(FieldValue.of(currency)).
            network(network).
            receiver(RequestUtils.encode(Identifiers.normalize(receiver)))
        val rule = FeeRule()
        // Comparing against Boolean.TRUE makes null count as false, so the fee rule includes the
        // withdrawal fee only when the flag was explicitly set to true.
        rule.includeWithdrawalFee(java.lang.Boolean.TRUE == includeWithdrawalFee)
        val destination = destinationCurrency
        // The conversion rate and the conversion mark on the fee rule are applied only when a
        // destination currency is present; a conversion rate given without a destination currency
        // is ignored here, though toJson still emits it.
        if (null != destination) {
            transferDetails.destinationCurrency(FieldValue.of(destination))
            transferDetails.conversionRate(RequestUtils.parseAmount(conversionRate))
            rule.markConversion()
        }
        // The fee rule is attached after the conversion branch so that markConversion has already
        // been applied when the rule joins the transfer.
        transferDetails.feeRule(rule)
        // Overdraft applies only when a positive overdraft amount is given
        this.mPayload = PaymentPayloadBuilder().
            availableBalance(availableBalance).
            paymentId(paymentId).
            paymentInstrument(paymentInstrument).
            customer(customer).
            transfer(transferDetails).
            withOverdraft(null != overdraftAmount && BigDecimal.ZERO.compareTo(overdraftAmount) < 0)
        // The header receives the same instrument id placed in the payload, then the encoded
        // customer id, in that order, so header and body stay consistent.
        this.mPayload!!.header().append(paymentInstrument).
            append(RequestUtils.encode(customer))
        mVersion = 2
    }

    /**
     * Copies every serialized field and the inherited requestId from the draft, so later Builder
     * calls do not affect this instance. When ContextCheck.read returns false, buildStore is
     * skipped: mPayload stays null and mVersion stays 0.
     */
    constructor(source: PaymentRequest, context: Context) : super() {
        this.requestId = source.requestId
        this.amount = source.amount
        this.receiver = source.receiver
        this.currency = source.currency
        this.network = source.network
        this.availableBalance = source.availableBalance
        this.overdraftAmount = source.overdraftAmount
        this.paymentId = source.paymentId
        this.includeWithdrawalFee = source.includeWithdrawalFee
        this.requestMoneyId = source.requestMoneyId
        this.destinationCurrency = source.destinationCurrency
        this.conversionRate = source.conversionRate
        if (ContextCheck.read(context)) {
            buildStore()
        }
    }

    final override fun getRequestType(): EventCatalog.Type {
        return EventCatalog.Type.CUSTOMER_INDIVIDUAL_PAYMENT
    }

    /**
     * Returns 2 once a payload has been built and 0 otherwise; callers can use it to tell whether
     * requestBody holds a payload.
     */
    final override fun typeCode(): Int {
        return mVersion
    }

    /**
     * Null whenever buildStore has not run on this instance.
     */
    final override fun requestBody(): RequestBody? {
        return this.mPayload
    }

    /**
     * The encoder receives mPayload as it stands, which is null when no payload was built.
     */
    final override fun encode(encoder: BodyEncoder): ByteArray {
        return encoder.write(this.mPayload)
    }

    /**
     * Values are passed in a fixed order, amount through conversion rate and then the base class
     * text, so the decoded format string's placeholders must match that order and count.
     * requestMoneyId is not among them.
     */
    override fun toString(): String {
        val args = arrayOf<Any?>(this.amount, this.receiver, this.currency, this.network, this.availableBalance,
                this.overdraftAmount, this.paymentId, this.includeWithdrawalFee, this.destinationCurrency,
                this.conversionRate, super.toString())
        val format = arrayOfNulls<Any>(1)
        decodeBlocks(KeyEvent.getModifierMetaStateMask().toByte() + 255, intArrayOf(), format)
        return String.format((format[0] as String).intern(), *args)
    }

    final override fun toJson(): String {
        // Starts from the inherited base and extra parameters. Field keys added below overwrite
        // any entry with the same name already in the map.
        val base = HashMap<String, Any?>(baseParams())
        base.putAll(extraParams())
        val amountKey = arrayOfNulls<Any>(1)
        decodeBlocks(6 - (KeyEvent.getMaxKeyCode() shr 16),
                intArrayOf(-2128089785, -824121402, 202446896, 1431354708), amountKey)
        // Each key is decoded again on every call, and intern makes equal key text share one
        // String instance.
        base[(amountKey[0] as String).intern()] = this.amount
        val receiverKey = arrayOfNulls<Any>(1)
        decodeBlocks((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 8, intArrayOf(), receiverKey)
        base[(receiverKey[0] as String).intern()] = this.receiver
        val currencyKey = arrayOfNulls<Any>(1)
        decodeBlocks(8 - (ViewConfiguration.getTapTimeout() shr 16), intArrayOf(), currencyKey)
        base[(currencyKey[0] as String).intern()] = this.currency
        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val networkKey = arrayOfNulls<Any>(1)
        decodeChars(KeyEvent.getModifierMetaStateMask().toByte() + 8,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 115,
                (35110 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)).toChar(), networkKey)
        base[(networkKey[0] as String).intern()] = this.network
        val balanceKey = arrayOfNulls<Any>(1)
        decodeChars(16 - (ViewConfiguration.getPressedStateDuration() shr 16), TextUtils.indexOf("", "") + 122,
                ((ViewConfiguration.getEdgeSlop() shr 16) + 63669).toChar(), balanceKey)
        base[(balanceKey[0] as String).intern()] = this.availableBalance
        val overdraftKey = arrayOfNulls<Any>(1)
        decodeBlocks(15 - (ViewConfiguration.getEdgeSlop() shr 16), intArrayOf(), overdraftKey)
        base[(overdraftKey[0] as String).intern()] = this.overdraftAmount
        val paymentIdKey = arrayOfNulls<Any>(1)
        decodeBlocks(9 - (ViewConfiguration.getWindowTouchSlop() shr 8), intArrayOf(), paymentIdKey)
        base[(paymentIdKey[0] as String).intern()] = this.paymentId
        val fee = this.includeWithdrawalFee
        // The withdrawal-fee flag is written as the text "true" or "false", and only when it was
        // set; a null flag leaves no entry.
        if (null != fee) {
            val feeKey = arrayOfNulls<Any>(1)
            decodeBlocks(18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), intArrayOf(), feeKey)
            base[(feeKey[0] as String).intern()] = fee.toString()
        }
        val uptime = SystemClock.uptimeMillis()
        val destinationKey = arrayOfNulls<Any>(1)
        decodeChars(19 - (ViewConfiguration.getDoubleTapTimeout() shr 16), (android.os.Process.myTid() shr 22) + 138,
                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 54141).toChar(), destinationKey)
        base[(destinationKey[0] as String).intern()] = this.destinationCurrency
        val rateKey = arrayOfNulls<Any>(1)
        decodeBlocks(14 - (ViewConfiguration.getJumpTapTimeout() shr 16), intArrayOf(), rateKey)
        base[(rateKey[0] as String).intern()] = this.conversionRate
        val requestMoneyKey = arrayOfNulls<Any>(1)
        decodeChars(14 - (KeyEvent.getMaxKeyCode() shr 16), KeyEvent.getModifierMetaStateMask().toByte() + 158,
                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), requestMoneyKey)
        base[(requestMoneyKey[0] as String).intern()] = this.requestMoneyId
        // Drops every entry whose value is null, including nulls from the base maps, so unset
        // fields are missing from the JSON rather than present as null.
        base.values.removeAll(Collections.singleton(null))
        return org.json.JSONObject(base).toString()
    }

    companion object {
        /**
         * A shared zero-length array; decodeName reads from it as its delta table.
         */
        @JvmField val EMPTY_BYTES: ByteArray = ByteArray(0)

        @JvmField val NAME_SEED: Int = 76

        /**
         * These three tables are written only by initCipherData, called from the companion init
         * block, and are read by decodeChars and decodeBlocks. decodeChars dereferences
         * cipherChars with !!, so it relies on init having run.
         */
        private var cipherChars: CharArray? = null
        private var cipherKeys: IntArray? = null
        private var cipherSeed: Long = 0L

        init {
            initCipherData()
        }

        // Decodes a string from the shared character table, one character per step
        private fun decodeChars(count: Int, offset: Int, key: Char, out: Array<Any?>) {
            val cursor = CharCursor()
            val values = LongArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                val slot = cursor.index
                val source = cipherChars!![offset + cursor.index]
                val code = try {
                    val args = arrayOf<Any?>(source.code)
                    // On a cache miss the class is loaded through ReflectionCache.loadClass and
                    // the method name is built by decodeName; the Method is then stored, so lookup
                    // and name decoding happen once per process for each key.
                    var method = ReflectionCache.methods[45042844]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val first = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3
                        val second = TextUtils.getCapsMode("", 0, 0).toChar()
                        val scale = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(first, second,
                                (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 1571) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), minusOne, (minusOne.toInt() and 0x10).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[45042844] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val position = cursor.index.toLong()
                val seed = cipherSeed
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = position
                    args[0] = code
                    var method = ReflectionCache.methods[1271561666]
                    if (method == null) {
                        val type = ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() shr 8) + 3,
                                (View.resolveSize(0, 0) + 10171).toChar(),
                                TextUtils.lastIndexOf("", '0') + 1273) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), minusOne, (minusOne.toInt() and 0x12).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1271561666] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[slot] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(26 - Color.green(0),
                                (26878 - (android.os.Process.myPid() shr 22)).toChar(),
                                1811 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-214946341] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val chars = CharArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods[-214946341]
                    if (method == null) {
                        val first = (android.os.Process.myPid() shr 22) + 26
                        val second = (26878 - TextUtils.indexOf("", "", 0)).toChar()
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(first, second,
                                1813 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-214946341] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The output slot follows the one-element array convention shared by all decoders: the
            // result is written to out[0] and the caller casts it to String.
            out[0] = String(chars)
        }

        // Decodes a string from packed 32-bit blocks using the round keys
        private fun decodeBlocks(length: Int, data: IntArray, out: Array<Any?>) {
            val state = BlockState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // The key table goes through the method cached under -499357890, one value at a time.
            // This pass only fixes keyCount; the second pass below produces the keys actually
            // copied into roundKeys.
            var keys = cipherKeys
            if (keys != null) {
                val size = keys.size
                val decoded = IntArray(size)
                for (index in 0 until size) {
                    val value = keys[index]
                    val result = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods[-499357890]
                        if (method == null) {
                            val type = ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() shr 8) + 3,
                                    Color.blue(0).toChar(), View.resolveSizeAndState(0, 0, 0) + 865) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), minusOne, (-minusOne).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-499357890] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = result
                }
                keys = decoded
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val size = sourceKeys.size
                val decoded = IntArray(size)
                for (index in 0 until size) {
                    val value = sourceKeys[index]
                    val result = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods[-499357890]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val first = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3
                            val second = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.loadClass(first, second,
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 865) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), minusOne, (-minusOne).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-499357890] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = result
                }
                sourceKeys = decoded
            }
            // roundKeys is a private copy, so reversing it per block never changes the shared
            // cipherKeys table.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.position = 0
            while (state.position < data.size) {
                // Each int is split into its high and low 16-bit chars and then rejoined, so left
                // and right end up equal to the two source ints.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Reversing before the block and again after it leaves the keys in their original
                // order for the next pair; dropping either reversal would make every other block
                // use the keys in the wrong order.
                BlockState.reverseKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.mix(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methods[222621426]
                        if (method == null) {
                            val first = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 41
                            val second = (AndroidCharacter.getMirror('0').code + 758).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val type = ReflectionCache.loadClass(first, second,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 671) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), minusOne, (minusOne + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            ReflectionCache.methods[222621426] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Standard swap of halves: the old right half becomes the new left, and the
                    // round function's output becomes the new right.
                    state.left = state.right
                    state.right = next
                    round++
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the high halves free of sign extension, so a negative half still
                // splits into two correct 16-bit chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.reverseKeys(roundKeys)
                // Four chars are written starting at position times two. The reflective call after
                // this receives the state and is the only place position can change, so the outer
                // loop ends only if that call moves it forward.
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods[-735829337]
                    if (method == null) {
                        val first = 40 - TextUtils.indexOf("", '0', 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass(first,
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                871 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), minusOne, (minusOne + 3).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-735829337] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(chars, 0, length)
        }

        // Builds a reflective member name from the byte table
        private fun decodeName(seed: Int, start: Byte, base: Int, out: Array<Any?>) {
            val length = seed * 2 + 1
            var index = start + 4
            var value = base + 103
            val source: ByteArray? = EMPTY_BYTES
            val bytes = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (source == null) {
                pos = 0
                value = last + index
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                index++
                val next = pos + 1
                if (pos == last) {
                    // Masking with 0xFF maps each byte to a char from 0 to 255 rather than letting
                    // negative bytes sign-extend.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = source!![index]
                pos = next
                value += delta
            }
        }

        /**
         * Sets the shared seed, character table and key table. The companion init block calls it
         * when the class loads; being internal, it can also be called again within the module to
         * reset the tables.
         */
        internal fun initCipherData() {
            cipherSeed = -1844028613030946928L
            cipherChars = charArrayOf()
            cipherKeys = intArrayOf()
        }
    }

    /**
     * Chained setters write straight into one private draft, and each setter returns the builder
     * itself. build never hands out the draft: it returns a copy made by the copying constructor,
     * so the same builder can produce several requests, each with its own payment instrument id.
     */
    class Builder {
        private val request = PaymentRequest()

        fun referenceId(referenceId: String?): Builder {
            // The reference id goes into the inherited requestId, which the copying constructor
            // carries over to the built request.
            this.request.requestId = referenceId
            return this
        }

        fun amount(amount: String?): Builder {
            this.request.amount = amount
            return this
        }

        fun receiver(receiver: String?): Builder {
            this.request.receiver = receiver
            return this
        }

        fun currency(currency: String?): Builder {
            this.request.currency = currency
            return this
        }

        fun network(network: String?): Builder {
            this.request.network = network
            return this
        }

        fun availableBalance(availableBalance: String?): Builder {
            this.request.availableBalance = availableBalance
            return this
        }

        fun overdraftAmount(overdraftAmount: String?): Builder {
            this.request.overdraftAmount = overdraftAmount
            return this
        }

        fun paymentId(paymentId: String?): Builder {
            this.request.paymentId = paymentId
            return this
        }

        /**
         * Null and false both leave the withdrawal fee out of the fee rule. toJson, however, tells
         * them apart, writing "false" for false and nothing for null.
         */
        fun includeWithdrawalFee(includeWithdrawalFee: Boolean?): Builder {
            this.request.includeWithdrawalFee = includeWithdrawalFee
            return this
        }

        fun requestMoneyId(requestMoneyId: String?): Builder {
            this.request.requestMoneyId = requestMoneyId
            return this
        }

        /**
         * Setting this switches buildStore onto the conversion path, where the conversion rate is
         * parsed and the fee rule is marked.
         */
        fun destinationCurrency(destinationCurrency: String?): Builder {
            this.request.destinationCurrency = destinationCurrency
            return this
        }

        fun conversionRate(conversionRate: String?): Builder {
            this.request.conversionRate = conversionRate
            return this
        }

        /**
         * Whether the result has a payload depends on ContextCheck.read for this Context; when the
         * check fails, the request still holds its fields but requestBody is null and typeCode is
         * 0.
         */
        fun build(context: Context): PaymentRequest {
            return PaymentRequest(request, context)
        }
    }
}
