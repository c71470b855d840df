/*
 * Represents a customer buy-goods payment request, whose transactionType is fixed to
 * CUSTOMER_BUY_GOODS. The constructor stores the Gson-annotated fields and, when
 * putInt.read(context) is true, calls initToken to build a SpecificPluginInfo token from them;
 * getMimeList and toBytes later hand that token out or pass it to an encoder. read builds the JSON
 * request body and toString builds a labelled description; both obtain their keys and labels at
 * runtime from the companion decoders. Those decoders resolve helper methods by reflection and
 * cache them in ReflectionCache.methodCache, and the companion counters stateIndex and
 * phaseCounter are updated by nearly every member and shared by all instances.
 */
package o

import app.EventCatalog

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.ixvoza.mpesa.network.logic.entities.QrCodeData
import org.json.JSONObject
import java.lang.reflect.Method
import java.math.BigDecimal

class RemoteCallService : getIpcProxy {
    /**
     * Copied into the details object by initToken through setReasonType, and written into the JSON
     * from read.
     */
    @SerializedName(value = "reasonType")
    @JvmField
    var reasonType: String

    /**
     * Nullable: when null, read drops it from the JSON body, and toString appends the text "null"
     * because StringBuilder.append does that for a null String.
     */
    @SerializedName(value = "remark")
    @JvmField
    var remark: String?

    @SerializedName(value = "availableBalance")
    @JvmField
    var availableBalance: String

    /**
     * Turned into a setForceUseSsl value by setForceUseSsl.fromCode in initToken before it reaches
     * the details object.
     */
    @SerializedName(value = "currency")
    @JvmField
    var currency: String

    /**
     * Passed unchanged to setReceiver on the details object and written as-is into the JSON body.
     */
    @SerializedName(value = "receiver")
    @JvmField
    var receiver: String

    /**
     * Kept as text and parsed into a BigDecimal by putByte.parseAmount only inside initToken; read
     * sends the original string.
     */
    @SerializedName(value = "amount")
    @JvmField
    var amount: String

    /**
     * Nullable: initToken marks overdraft as allowed only when the parsed value is above zero, and
     * read omits the key when this is null.
     */
    @SerializedName(value = "overdraftAmount")
    @JvmField
    var overdraftAmount: String?

    @SerializedName(value = "paymentId")
    @JvmField
    var paymentId: String

    @Transient
    private var token: T2Store? = null

    /**
     * Returns the token field as it is; getMimeList reads the token through this getter, while
     * toBytes reads the field directly.
     */
    private val tokenStore: T2Store?
        get() {
            val i: Int = phaseCounter + 45
            stateIndex = i % 128
            val store: T2Store? = token
            if (i % 2 != 0) {
                val trap: Int = 54 / 0
            }
            return store
        }

    /**
     * The result depends only on the parity of stateIndex + 59. For example, stateIndex 0 gives
     * 59, which is odd, so 8 is returned; stateIndex 1 gives 60, so 125 is returned.
     */
    override val position: Int
        get() {
            val i: Int = stateIndex + 59
            phaseCounter = i % 128
            val result: Int = if (i % 2 == 0) 125 else 8
            val i2: Int = stateIndex + 43
            phaseCounter = i2 % 128
            return result
        }

    /**
     * All eight fields are assigned before the token step because initToken reads every one of
     * them, and qrCodeData goes to the superclass, from which initToken reads it for key
     * derivation.
     */
    constructor(
        amount: String,
        receiver: String,
        currency: String,
        paymentId: String,
        availableBalance: String,
        overdraftAmount: String?,
        remark: String?,
        reasonType: String,
        context: Context,
        qrCodeData: QrCodeData?
    ) : super(qrCodeData) {
        this.amount = amount
        this.receiver = receiver
        this.currency = currency
        this.paymentId = paymentId
        this.availableBalance = availableBalance
        this.overdraftAmount = overdraftAmount
        this.remark = remark
        this.reasonType = reasonType
        // The token is built only when putInt.read(context) returns true. Otherwise it stays null,
        // so getMimeList returns null and toBytes passes null to the encoder.
        if (putInt.read(context)) {
            initToken()
            val i: Int = phaseCounter + 49
            stateIndex = i % 128
        }
        val i2: Int = stateIndex + 95
        phaseCounter = i2 % 128
        if (i2 % 2 == 0) {
            val trap: Int = 19 / 0
        }
    }

    /**
     * Returns the token typed as getHttpLinkSubResMimeList?. A null token passes through the
     * nullable cast and comes back as null.
     */
    override fun getMimeList(): getHttpLinkSubResMimeList? {
        val i: Int = phaseCounter + 113
        stateIndex = i % 128
        val httpLinkSubResMimeList: getHttpLinkSubResMimeList? = tokenStore as getHttpLinkSubResMimeList?
        if (i % 2 != 0) {
            val trap: Int = 21 / 0
        }
        val i2: Int = phaseCounter + 71
        stateIndex = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return httpLinkSubResMimeList
    }

    /**
     * Serialization is delegated entirely to the given encoder. The result is whatever
     * encoder.write produces for the current token, including a null token.
     */
    override fun toBytes(encoder: getIgnorePermissionCheck): ByteArray {
        val i: Int = phaseCounter + 91
        stateIndex = i % 128
        val bytesArray: ByteArray = encoder.write(token as getHttpLinkSubResMimeList?)
        if (i % 2 != 0) {
            val trap: Int = 80 / 0
        }
        val i2: Int = stateIndex + 115
        phaseCounter = i2 % 128
        return bytesArray
    }

    /**
     * The type is constant, so every instance reports a customer buy-goods transaction whatever
     * its fields hold.
     */
    override fun transactionType(): EventCatalog.Type {
        val i: Int = stateIndex + 49
        phaseCounter = i % 128
        val type: EventCatalog.Type = EventCatalog.Type.CUSTOMER_BUY_GOODS
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return type
    }

    /**
     * The map starts as a copy of queueItem(), so the source map is not modified. Entries from
     * searchResultMap() override it on equal keys, and this object's fields, stored under
     * runtime-decoded keys, override both. Each key is interned before use.
     */
    override fun read(): String {
        val hashMap: HashMap<String, String?> = HashMap(queueItem())
        hashMap.putAll(searchResultMap())

        val amountKey = arrayOfNulls<Any>(1)
        // Each decoder writes its string into element 0 of a one-element array, and the cast to
        // String relies on that write having happened.
        decodeStreamString(charArrayOf(), charArrayOf(), KeyEvent.getDeadChar(0, 0), charArrayOf(), (22006 - Color.blue(0)).toChar(), amountKey)
        hashMap[(amountKey[0] as String).intern()] = amount

        val receiverKey = arrayOfNulls<Any>(1)
        decodeStreamString(charArrayOf(), charArrayOf(), ViewConfiguration.getTapTimeout() shr 16, charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8).toChar(), receiverKey)
        hashMap[(receiverKey[0] as String).intern()] = receiver

        val currencyKey = arrayOfNulls<Any>(1)
        decodeStreamString(charArrayOf(), charArrayOf(), ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf(), TextUtils.getOffsetAfter("", 0).toChar(), currencyKey)
        hashMap[(currencyKey[0] as String).intern()] = currency

        val uptimeMillis: Long = SystemClock.uptimeMillis()
        val paymentIdKey = arrayOfNulls<Any>(1)
        decodeStreamString(charArrayOf(), charArrayOf(), (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1856530400, charArrayOf(), KeyEvent.keyCodeFromString("").toChar(), paymentIdKey)
        hashMap[(paymentIdKey[0] as String).intern()] = paymentId

        val balanceKey = arrayOfNulls<Any>(1)
        decodeStreamString(charArrayOf(), charArrayOf(), ViewConfiguration.getTapTimeout() shr 16, charArrayOf(), (AndroidCharacter.getMirror('0').code + 50136).toChar(), balanceKey)
        hashMap[(balanceKey[0] as String).intern()] = availableBalance

        val overdraftKey = arrayOfNulls<Any>(1)
        // The overdraft key comes from the block decoder rather than the stream decoder; the first
        // argument sets how many decoded characters are kept.
        decodeBlockString(TextUtils.indexOf("", '0', 0, 0) + 16, charArrayOf(), overdraftKey)
        hashMap[(overdraftKey[0] as String).intern()] = overdraftAmount

        val elapsedRealtimeNanos: Long = SystemClock.elapsedRealtimeNanos()
        val remarkKey = arrayOfNulls<Any>(1)
        decodeStreamString(charArrayOf(), charArrayOf(), 1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1), charArrayOf(), (14369 - View.resolveSizeAndState(0, 0, 0)).toChar(), remarkKey)
        hashMap[(remarkKey[0] as String).intern()] = remark

        val reasonTypeKey = arrayOfNulls<Any>(1)
        decodeStreamString(charArrayOf(), charArrayOf(), -1 - ImageFormat.getBitsPerPixel(0), charArrayOf(), Gravity.getAbsoluteGravity(0, 0).toChar(), reasonTypeKey)
        hashMap[(reasonTypeKey[0] as String).intern()] = reasonType

        // Null values are left out of the request body
        hashMap.values.removeAll(setOf(null))
        // JSONObject(Map) copies the remaining string values, so the returned text holds no
        // null-valued keys.
        val json: String = JSONObject(hashMap).toString()
        val i: Int = phaseCounter + 69
        stateIndex = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return json
    }

    /**
     * Appends a decoded label before each field value in a fixed order, then a final label,
     * super.toString() and a closing '}'. Null fields show as "null" instead of being skipped as
     * they are in read.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        val amountLabel = arrayOfNulls<Any>(1)
        decodeStreamString(charArrayOf(), charArrayOf(), KeyEvent.getDeadChar(0, 0), charArrayOf(), Color.alpha(0).toChar(), amountLabel)
        builder.append((amountLabel[0] as String).intern()).append(amount)

        val receiverLabel = arrayOfNulls<Any>(1)
        decodeStreamString(charArrayOf(), charArrayOf(), Drawable.resolveOpacity(0, 0), charArrayOf(), (53239 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(), receiverLabel)
        builder.append((receiverLabel[0] as String).intern()).append(this.receiver)

        val currencyLabel = arrayOfNulls<Any>(1)
        // This label comes from the block decoder, which keeps only the first 14 -
        // View.combineMeasuredStates(0, 0) characters of its output.
        decodeBlockString(14 - View.combineMeasuredStates(0, 0), charArrayOf(), currencyLabel)
        builder.append((currencyLabel[0] as String).intern()).append(currency)

        val paymentIdOffset: Int = TextUtils.lastIndexOf("", '0') - 815644382
        val uptimeMillis: Long = SystemClock.uptimeMillis()
        val paymentIdLabel = arrayOfNulls<Any>(1)
        decodeStreamString(charArrayOf(), charArrayOf(), paymentIdOffset, charArrayOf(), ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 21222).toChar(), paymentIdLabel)
        builder.append((paymentIdLabel[0] as String).intern()).append(paymentId)

        val balanceLabel = arrayOfNulls<Any>(1)
        decodeStreamString(charArrayOf(), charArrayOf(), ViewConfiguration.getTouchSlop() shr 8, charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), balanceLabel)
        builder.append((balanceLabel[0] as String).intern()).append(availableBalance)

        val globalActionKeyTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
        val overdraftLabel = arrayOfNulls<Any>(1)
        decodeBlockString((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 20, charArrayOf(), overdraftLabel)
        builder.append((overdraftLabel[0] as String).intern()).append(overdraftAmount)

        val remarkLabel = arrayOfNulls<Any>(1)
        decodeStreamString(charArrayOf(), charArrayOf(), -945500951 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), remarkLabel)
        builder.append((remarkLabel[0] as String).intern()).append(remark)

        val reasonTypeOffset: Int = -1430750860 - TextUtils.getTrimmedLength("")
        val scrollFriction: Float = ViewConfiguration.getScrollFriction()
        val reasonTypeLabel = arrayOfNulls<Any>(1)
        decodeStreamString(charArrayOf(), charArrayOf(), reasonTypeOffset, charArrayOf(), (19759 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(), reasonTypeLabel)
        builder.append((reasonTypeLabel[0] as String).intern()).append(reasonType)

        val superLabel = arrayOfNulls<Any>(1)
        decodeStreamString(charArrayOf(), charArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1895877137, charArrayOf(), (27966 - Color.red(0)).toChar(), superLabel)
        val text: String = builder.append((superLabel[0] as String).intern()).append(super.toString()).append('}').toString()

        val i: Int = phaseCounter + 55
        stateIndex = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Parses amount, balance and overdraft, derives a key from qrCodeData, and converts the
     * currency code. It then fetches one stamp from putByte.requestStamp() and puts it on both the
     * outer token and the details object, so both carry the same stamp. The token field is
     * assigned only after the token is fully populated.
     */
    private fun initToken() {
        val bcdStr: BigDecimal = putByte.parseAmount(this.amount)
        val bcdStr2: BigDecimal = putByte.parseAmount(this.availableBalance)
        val newKey: String = onScroll.deriveKey(qrCodeData)
        val currencyCode: setForceUseSsl = setForceUseSsl.fromCode(this.currency)
        val bcdStr3: BigDecimal? = putByte.parseAmount(this.overdraftAmount)
        val serverXcode: String = putByte.requestStamp()
        val specificPluginInfo = SpecificPluginInfo()
        specificPluginInfo.setBalance(bcdStr2)
        // Extras are attached only when itemReceiverMap() returns a map; on null the token is left
        // without extras.
        val itemReceiverMap: Map<Byte, String>? = itemReceiverMap()
        if (itemReceiverMap != null) {
            specificPluginInfo.setExtras(itemReceiverMap)
        }
        specificPluginInfo.write(this.paymentId)
        specificPluginInfo.setStamp(serverXcode)
        specificPluginInfo.setKey(newKey)
        val extendInfo = setExtendInfo()
        extendInfo.setAmount(bcdStr)
        // This read overload receives the converted currency value, and the read call two steps
        // below receives the remark, which may be null.
        extendInfo.read(currencyCode)
        extendInfo.setReceiver(this.receiver)
        extendInfo.read(this.remark)
        extendInfo.setReasonType(this.reasonType)
        extendInfo.setStamp(serverXcode)
        // The signature is derived from the same newKey that the outer token receives through
        // setKey, so the token and its details are tied to one derived key.
        extendInfo.setSignature(putByte.write(newKey))
        specificPluginInfo.setDetails(extendInfo)
        val overdraftAllowed: Boolean
        if (bcdStr3 != null) {
            val i: Int = stateIndex + 7
            phaseCounter = i % 128
            // ZERO.compareTo(x) < 0 means x > 0, and compareTo ignores scale. So "0.00" gives
            // false, "-5" gives false, and "10" gives true.
            overdraftAllowed = BigDecimal.ZERO.compareTo(bcdStr3) < 0
        } else {
            overdraftAllowed = false
        }
        specificPluginInfo.setOverdraftAllowed(overdraftAllowed)
        token = specificPluginInfo
        ViewConfiguration.getKeyRepeatDelay()
        ViewConfiguration.getScrollBarSize()
        Gravity.getAbsoluteGravity(0, 0)
        SystemClock.uptimeMillis()
        val i: Int = stateIndex + 115
        phaseCounter = i % 128
        if (i % 2 == 0) {
            val trap: Int = 62 / 0
        }
    }

    /**
     * Everything in the companion is static and shared by every instance: the decoder keys, the
     * byte table, and the counters that instance members update.
     */
    companion object {
        @JvmField
        val keyBytes: ByteArray = byteArrayOf()

        /**
         * Used by decodeBlockString as maskSeed and 0x3e, which for 200 yields 8, as the base for
         * one method-name lookup.
         */
        @JvmField
        val maskSeed: Int = 200
        private var cycleOdd: Int = 0
        private var cycleEven: Int = 1
        private var stateIndex: Int = 0
        private var phaseCounter: Int = 1
        /**
         * mixKey, longKey and charKeyA are each folded into every output character of
         * decodeStreamString after being xored with its fixed mask.
         */
        private var mixKey: Int = -477508964
        private var charKeyA: Char = '\uca9c'
        private var longKey: Long = 8444778932773034876L
        /**
         * charKeyB and charKeyC take part in the left and right mixing steps of decodeBlockString,
         * while charKeyD and charKeyE are passed to its reflective helper.
         */
        private var charKeyB: Char = '\u719e'
        private var charKeyC: Char = '\u00f1'
        private var charKeyD: Char = '\u3255'
        private var charKeyE: Char = '\u09c8'

        // Decodes an obfuscated string with a keyed stream; the result is written to out[0]
        private fun decodeStreamString(seed: CharArray, data: CharArray, offset: Int, keys: CharArray, mask: Char, out: Array<Any?>) {
            // The caller's keys and seed arrays are copied before use, so the per-character
            // updates below change only the local copies. The output has exactly as many
            // characters as data.
            val decodeState = StreamCipherState()
            val keyCount: Int = keys.size
            val keyChars = CharArray(keyCount)
            val seedCount: Int = seed.size
            val seedChars = CharArray(seedCount)
            System.arraycopy(keys, 0, keyChars, 0, keyCount)
            System.arraycopy(seed, 0, seedChars, 0, seedCount)
            // Only the first key character is altered by the mask, and only the third seed
            // character by the offset, before the loop starts.
            keyChars[0] = (keyChars[0].code xor mask.code).toChar()
            seedChars[2] = (seedChars[2].code + offset).toChar()
            val dataCount: Int = data.size
            val result = CharArray(dataCount)
            decodeState.index = 0
            cycleOdd = (cycleEven + 117) % 128
            while (decodeState.index < dataCount) {
                cycleOdd = (cycleEven + 41) % 128

                val first: Int = try {
                    // Each reflective helper is cached under a fixed integer key. The first call
                    // resolves its class through ReflectionCache.read and its name through
                    // decodeLookup, and later calls reuse the cached Method.
                    var method: Any? = ReflectionCache.methodCache[-1863018288]
                    if (method == null) {
                        val classIndex: Int = (KeyEvent.getMaxKeyCode() shr 16) + 3
                        val packedPosition: Long = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.read(
                            classIndex,
                            (10170 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 1273
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookup(2, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-1863018288] = method
                    }
                    (method as Method).invoke(null, decodeState) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception, so its cause is rethrown to surface
                    // the helper's own error; if there is no cause, the caught throwable is
                    // rethrown.
                    throw e.cause ?: e
                }

                val second: Int = try {
                    var method: Any? = ReflectionCache.methodCache[1841754705]
                    if (method == null) {
                        val type = ReflectionCache.read(
                            TextUtils.getTrimmedLength("") + 87,
                            (TextUtils.lastIndexOf("", '0') + 6550).toChar(),
                            452 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookup(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[1841754705] = method
                    }
                    (method as Method).invoke(null, decodeState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // index % 4 cycles through the first four key characters, and each is scaled by
                // 32718 before being handed to the state-update helper together with
                // seedChars[first].
                val stepValue: Int = keyChars[decodeState.index % 4].code * 32718
                val stepChar: Char = seedChars[first]
                try {
                    var method: Any? = ReflectionCache.methodCache[1039328721]
                    if (method == null) {
                        val type = ReflectionCache.read(
                            3 - (ViewConfiguration.getTouchSlop() shr 8),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            1599 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookup(54, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1039328721] = method
                    }
                    (method as Method).invoke(null, decodeState, stepValue, stepChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // This mix step reuses seedChars[first], but scales keyChars[second] instead of
                // the cycling key character.
                val mixValue: Int = keyChars[second].code * 32718
                val mixChar: Char = seedChars[first]
                val mixed: Char = try {
                    var method: Any? = ReflectionCache.methodCache[447078612]
                    if (method == null) {
                        val classIndex: Int = TextUtils.getOffsetAfter("", 0) + 3
                        val classKey: Char = (View.combineMeasuredStates(0, 0) + 40748).toChar()
                        val complexToFraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.read(
                            classIndex,
                            classKey,
                            1565 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookup(55, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[447078612] = method
                    }
                    (method as Method).invoke(null, mixValue, mixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The mixed character replaces seedChars[second] and the state's key replaces
                // keyChars[second], so later characters depend on every earlier step.
                seedChars[second] = mixed
                keyChars[second] = decodeState.key
                val position: Int = decodeState.index
                val dataChar: Char = data[decodeState.index]
                val streamMask: Long = 0xfcd88c9fe389ca9cuL.toLong()
                // The output character is the new key character xored with the data character and
                // three masked constants; converting to Char keeps only the low 16 bits of the
                // combined value.
                result[position] = ((keyChars[second].code xor dataChar.code).toLong()
                        xor (longKey xor streamMask)
                        xor (mixKey.toLong() xor streamMask).toInt().toLong()
                        xor (charKeyA.code.toLong() xor streamMask).toInt().toChar().code.toLong()).toInt().toChar()
                decodeState.index++
            }
            out[0] = String(result)
        }

        // Decodes an obfuscated string in 16-round character pairs; the result is written to out[0]
        private fun decodeBlockString(length: Int, data: CharArray, out: Array<Any?>) {
            // Processes data two characters at a time through 16 rounds each, storing each
            // finished pair at the same positions in result. decodeState.index advances only
            // through the reflective call made after the 16th round, since nothing else in the
            // loop changes it.
            val decodeState = DecodeState()
            val result = CharArray(data.size)
            decodeState.index = 0
            val pair = CharArray(2)
            val blockMask: Long = 0xb3fcee75591c3e98uL.toLong()
            while (decodeState.index < data.size) {
                pair[0] = data[decodeState.index]
                // Reads index + 1 as well, so each step consumes a full pair of data characters.
                pair[1] = data[decodeState.index + 1]
                var sum: Int = 58224
                var round: Int = 0
                while (true) {
                    if (round >= 16) {
                        // Once 16 rounds are done, the pair is written back before the helper
                        // moves decodeState.index on to the next pair.
                        result[decodeState.index] = pair[0]
                        result[decodeState.index + 1] = pair[1]
                        try {
                            var method: Any? = ReflectionCache.methodCache[-935861298]
                            if (method == null) {
                                val type = ReflectionCache.read(
                                    22 - (ViewConfiguration.getTouchSlop() shr 8),
                                    KeyEvent.getDeadChar(0, 0).toChar(),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1603
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // The base is maskSeed and 0x3e rather than a literal, so changing
                                // maskSeed changes which method name this lookup produces.
                                decodeLookup(maskSeed and 0x3e, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-935861298] = method
                            }
                            (method as Method).invoke(null, decodeState, decodeState)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cycleEven = (cycleOdd + 101) % 128
                        break
                    }
                    cycleOdd = (cycleEven + 41) % 128
                    val right: Char = pair[1]
                    // Left-side mix: (left + sum) xor ((left shl 4) + a constant from charKeyB).
                    // It is passed with left ushr 5 and charKeyE to the helper that produces the
                    // new right character.
                    val mixedLeft: Int = (pair[0].code + sum) xor ((pair[0].code shl 4) + (charKeyB.code.toLong() xor blockMask).toInt().toChar().code)
                    val shiftedLeft: Int = pair[0].code ushr 5
                    val newRight: Char = try {
                        var method: Any? = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val type = ReflectionCache.read(
                                Color.rgb(0, 0, 0) + 16777219,
                                (40748 - View.combineMeasuredStates(0, 0)).toChar(),
                                1565 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLookup(7, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-526705692] = method
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, charKeyE.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val left: Char = pair[0]
                    // Mirror of the left-side step, using the freshly updated right character and
                    // charKeyC, with charKeyD going to the helper. Both sites share cache key
                    // -526705692 and resolve the same signature, so whichever runs first fills the
                    // cache.
                    val mixedRight: Int = (pair[1].code + sum) xor ((pair[1].code shl 4) + (charKeyC.code.toLong() xor blockMask).toInt().toChar().code)
                    val shiftedRight: Int = pair[1].code ushr 5
                    val newLeft: Char = try {
                        var method: Any? = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val currentThreadTimeMillis: Long = SystemClock.currentThreadTimeMillis()
                            val classIndex: Int = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 2
                            val classKey: Char = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 40748).toChar()
                            val globalActionKeyTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = ReflectionCache.read(
                                classIndex,
                                classKey,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1564
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLookup(7, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-526705692] = method
                        }
                        (method as Method).invoke(null, left.code, mixedRight, shiftedRight, charKeyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // sum starts at 58224 and drops by 40503 each round, so it reaches 17721 after
                    // round 1 and -589824 after round 16, which stays within Int range.
                    sum -= 40503
                    round++
                    cycleEven = (cycleOdd + 29) % 128
                }
            }
            // Only the first length characters are returned, so length must not exceed data.size.
            out[0] = String(result, 0, length)
        }

        // Builds a reflective method name from keyBytes; the result is written to out[0]
        private fun decodeLookup(base: Int, length: Int, offset: Byte, out: Array<Any?>) {
            val table: ByteArray = keyBytes
            var value: Int = 122 - base
            var position: Int = 3 - offset * 3
            val size: Int = length * 4 + 1
            val bytes = ByteArray(size)
            var index: Int = 0
            if (table == null) {
                value = -size + position
            }
            while (true) {
                val next: Int = index + 1
                position++
                bytes[index] = value.toByte()
                if (next == size) {
                    // Each byte is masked with 0xff before becoming a Char, so every character
                    // code lies in 0..255 even when the byte value is negative.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step: Byte = table[position]
                index = next
                value = -step + value
            }
        }
    }
}
