/*
 * Holds one Gson-mapped configuration reply that bundles seventeen optional sub-responses
 * (documents, translations, banks, icons and more), each filled from its own JSON key and
 * read-only from outside the class. equals and hashCode cover those same seventeen properties in
 * one fixed order, so the two stay consistent. toString writes a label before each property and
 * closes with ')', and it builds every label at runtime through one of two private decoders in the
 * companion object. Those decoders reach their helper routines through ReflectionCache, storing
 * each resolved Method under a fixed integer key so that each lookup runs only once per key for
 * the whole process.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.DecodeState
import o.ReflectionCache

/**
 * The private setters stop other classes from assigning these properties, while Gson, which writes
 * backing fields by reflection, can still fill them when a reply is parsed.
 */
class AppConfigResponse : BaseResponse() {

    /**
     * The JSON key comes from the annotation, not from the property name, so renaming a property
     * is harmless but editing the annotation string changes which JSON field fills it.
     */
    @SerializedName("actionItemsResponse")
    var actionItems: ActionItemsResponse? = null
        private set

    @SerializedName("appPropertiesResponse")
    var appProperties: AppPropertiesResponse? = null
        private set

    @SerializedName("businessesResponse")
    var businesses: BusinessesResponse? = null
        private set

    @SerializedName("dynamicScreensResponse")
    var dynamicScreens: DynamicScreensResponse? = null
        private set

    /**
     * faq, privacyPolicy, termsAndConditions and feesDoc share the DocumentResponse type and are
     * told apart only by their JSON keys.
     */
    @SerializedName("faqResponse")
    var faq: DocumentResponse? = null
        private set

    @SerializedName("privacyPolicyResponse")
    var privacyPolicy: DocumentResponse? = null
        private set

    @SerializedName("discoverCardsResponse")
    var discoverCards: DiscoverCardsResponse? = null
        private set

    @SerializedName("bundlesResponse")
    var bundles: BundlesResponse? = null
        private set

    @SerializedName("referralCampaignsResponse")
    var referralCampaigns: ReferralCampaignsResponse? = null
        private set

    @SerializedName("iconsResponse")
    var icons: IconsResponse? = null
        private set

    @SerializedName("receiverNetworksResponse")
    var receiverNetworks: ReceiverNetworksResponse? = null
        private set

    @SerializedName("servicesCategoriesResponse")
    var servicesCategories: ServicesCategoriesResponse? = null
        private set

    @SerializedName("termsAndConditionsResponse")
    var termsAndConditions: DocumentResponse? = null
        private set

    @SerializedName("feesDocResponse")
    var feesDoc: DocumentResponse? = null
        private set

    @SerializedName("appTranslationsResponse")
    var appTranslations: AppTranslationsResponse? = null
        private set

    @SerializedName("translationsResponse")
    var translations: TranslationsResponse? = null
        private set

    @SerializedName("banksResponse")
    var banks: BanksResponse? = null
        private set

    companion object {

        /**
         * buildText XORs keyLong, keyInt and keyChar with this mask before mixing them into every
         * output char, so changing the mask or any of those keys changes each char it produces.
         */
        private const val XOR_MASK = -0x32773601C763564L

        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        private var keyInt: Int = -477508964
        private var keyChar: Char = '\uca9c'
        private var keyLong: Long = -5045857767818865639L
        /**
         * Selects the branch in decodeChars: while true it decodes stringCompress and the hash and
         * binaryData arguments are never read, which is why toString can pass null for both.
         */
        private var decodeFromBytes: Boolean = true
        private var charOffsetKey: Int = 1750093904
        /**
         * Consulted only when decodeFromBytes is false: false decodes the int array, and true
         * decodes the char array.
         */
        private var decodeFromChars: Boolean = true
        /**
         * When non-null, decodeChars maps each entry through a helper into a new array and leaves
         * this table untouched; that new array is what the index lookups use.
         */
        private var charTable: CharArray? = charArrayOf()

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> rethrowCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // unwrapping lets callers see the real exception; a throwable that has no cause is
                // rethrown as it is.
                throw e.cause ?: e
            }

        // Decodes an obfuscated string from the given key tables and stores it in os[0].
        private fun buildText(chars: CharArray, offset: Char, chars2: CharArray, chars3: CharArray, shift: Int, os: Array<Any?>) {
            // The same CipherState goes to the reflective helpers in every round, and its position
            // drives the loop, so the helpers and this loop share one cursor.
            val state = CipherState()
            val length = chars3.size
            val digest = CharArray(length)
            val length1 = chars2.size
            val keys = CharArray(length1)
            // Working on copies keeps the caller's arrays unchanged. chars3 needs at least one
            // element and chars2 at least three, or the two tweaks below go out of bounds.
            System.arraycopy(chars3, 0, digest, 0, length)
            System.arraycopy(chars2, 0, keys, 0, length1)
            digest[0] = (digest[0].code xor offset.code).toChar()
            // toChar keeps only the low 16 bits of the sum; for example, a shift of 65537 changes
            // keys[2] by just 1.
            keys[2] = (keys[2].code + shift).toChar()
            val length2 = chars.size
            val alphabet = CharArray(length2)
            state.position = 0
            // Each element of chars gives one output char, so an empty chars returns an empty
            // string without calling any helper.
            while (state.position < length2) {
                val digestT = rethrowCause {
                    // On a cache miss the class comes from ReflectionCache.loadClass with three
                    // computed arguments. Any platform value below 65536 shifts right by 16 to 0,
                    // and Color.green(0) is 0, so the third argument is 1272.
                    var method = ReflectionCache.methodCache[-1863018288]
                    if (method == null) {
                        val methodClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 10171).toChar(),
                            1272 - Color.green(0)
                        ) as Class<*>
                        // The name lookup uses entry 2 as the start, that value plus 3 as the base
                        // and that value plus 1 as the size seed; if entry 2 were 5, the base
                        // would be 8 and 2*6+1 = 13 bytes would be decoded.
                        val b = encodedBytes[2]
                        val b1 = (b + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesToString(b, b1.toShort(), (b1 - 2).toByte(), name)
                        method = methodClass.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-1863018288] = method
                    }
                    (method as Method).invoke(null, state) as Int
                }
                val digestV = rethrowCause {
                    var method = ReflectionCache.methodCache[1841754705]
                    if (method == null) {
                        val first = KeyEvent.normalizeMetaState(0) + 87
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val methodClass = ReflectionCache.loadClass(
                            first,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 6549).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 452
                        ) as Class<*>
                        val b = encodedBytes[2]
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesToString(b, b1.toShort(), b1, name)
                        method = methodClass.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[1841754705] = method
                    }
                    (method as Method).invoke(null, state) as Int
                }
                // position % 4 reads only digest[0..3], so digest needs four chars once chars has
                // four or more; position 6 reads digest[2]. The largest char code, 65535, times
                // 32718 is 2,144,174,130, which still fits in an Int.
                val product = digest[state.position % 4].code * 32718
                val current = keys[digestT]
                // The return value is dropped, so this helper matters only for its effects, and of
                // its arguments only state can carry anything back to this loop.
                rethrowCause {
                    var method = ReflectionCache.methodCache[1039328721]
                    if (method == null) {
                        val first = 3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val second = View.combineMeasuredStates(0, 0).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val methodClass = ReflectionCache.loadClass(
                            first,
                            second,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1599
                        ) as Class<*>
                        val b = encodedBytes[2]
                        val b1 = (encodedBytes[2] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Each lookup ANDs entry 2 with a different mask (0x36 here, 0x37, 0x39
                        // and 0x31 elsewhere), which gives each one a different base and so a
                        // different decoded method name.
                        decodeBytesToString(b, (b.toInt() and 0x36).toByte().toShort(), b1, name)
                        method = methodClass.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1039328721] = method
                    }
                    (method as Method).invoke(null, state, product, current.code)
                }
                val product2 = digest[digestV].code * 32718
                val current2 = keys[digestT]
                val mixed = rethrowCause {
                    var method = ReflectionCache.methodCache[447078612]
                    if (method == null) {
                        val methodClass = ReflectionCache.loadClass(
                            MotionEvent.axisFromString("") + 4,
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 40748).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1565
                        ) as Class<*>
                        val b = encodedBytes[2]
                        val b1 = (encodedBytes[2] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesToString(b, (b.toInt() and 0x37).toByte().toShort(), b1, name)
                        method = methodClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[447078612] = method
                    }
                    (method as Method).invoke(null, product2, current2.code) as Char
                }
                // The order matters: keys[digestV] is replaced first, then digest[digestV] takes
                // the char the helpers left in state, and the output below reads that new digest
                // value.
                keys[digestV] = mixed
                digest[digestV] = state.outputChar
                val position = state.position
                val source = chars[state.position]
                // The result is cut to 16 bits at the end, so only the low 16 bits of each term
                // count: the source char, the new digest char and the three masked keys.
                alphabet[position] = (digest[digestV].code.toLong() xor source.code.toLong() xor (keyLong xor XOR_MASK)
                        xor (keyInt.toLong() xor XOR_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            // The text goes into slot 0 instead of being returned; callers read os[0] and cast it
            // to String.
            os[0] = String(alphabet)
        }

        // Decodes an obfuscated string through the shared char table and stores it in os[0].
        private fun decodeChars(hash: IntArray?, configFlag: Int, stringCompress: ByteArray, binaryData: CharArray?, os: Array<Any?>) {
            // DecodeState holds the index and length that every loop below uses as its cursor.
            val state = DecodeState()
            var table = charTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = table[index]
                    decoded[index] = rethrowCause {
                        var method = ReflectionCache.methodCache[898008510]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                20 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 1687
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[898008510] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    }
                    index++
                }
                table = decoded
            }
            // The shift is worked out once per call from charOffsetKey and then taken off every
            // output char.
            val charShift = charOffsetKey
            val shift = rethrowCause {
                var method = ReflectionCache.methodCache[-13824172]
                if (method == null) {
                    val first = 3 - Color.argb(0, 0, 0, 0)
                    val length = PointF.length(0.0f, 0.0f)
                    val methodClass = ReflectionCache.loadClass(
                        first,
                        ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 53771).toChar(),
                        KeyEvent.normalizeMetaState(0) + 1562
                    ) as Class<*>
                    val b = encodedBytes[2]
                    val b1 = (encodedBytes[2] + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytesToString(b, (b.toInt() and 0x39).toByte().toShort(), b1, name)
                    method = methodClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-13824172] = method
                }
                (method as Method).invoke(null, charShift) as Int
            }
            // All three branches read their input backwards: out[i] comes from input[length-1-i],
            // so with three elements out[0] comes from input[2].
            if (decodeFromBytes) {
                state.length = stringCompress.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Bytes are signed, so a byte of -1 with configFlag 127 indexes table[126].
                    // The loop never advances state.index itself; only the helper call below,
                    // which receives state, can move it forward.
                    out[state.index] = (table!![stringCompress[state.length - 1 - state.index] + configFlag].code - shift).toChar()
                    rethrowCause {
                        var method = ReflectionCache.methodCache[15937872]
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val methodClass = ReflectionCache.loadClass(
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 2,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 44458).toChar(),
                                1269 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            val b = encodedBytes[2]
                            val b1 = (encodedBytes[2] + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesToString(b, (b.toInt() and 0x31).toByte().toShort(), b1, name)
                            method = methodClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[15937872] = method
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                os[0] = String(out)
                return
            }
            // This branch dereferences hash, so it needs a non-null int array. It steps
            // state.index on its own and makes no helper call.
            if (!decodeFromChars) {
                state.length = hash!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table!![hash[state.length - 1 - state.index] - configFlag].code - shift).toChar()
                    state.index++
                }
                os[0] = String(out)
                return
            }
            // This branch needs a non-null binaryData and subtracts configFlag from each char code
            // to get its table index.
            state.length = binaryData!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table!![binaryData[state.length - 1 - state.index].code - configFlag].code - shift).toChar()
                rethrowCause {
                    // This lookup shares cache key 15937872 with the stringCompress branch, so
                    // whichever branch first misses the cache decides which Method both use; the
                    // class arguments worked out here matter only on that first miss.
                    var method = ReflectionCache.methodCache[15937872]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val methodClass = ReflectionCache.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3,
                            (44460 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 1270
                        ) as Class<*>
                        val b = encodedBytes[2]
                        val b1 = (encodedBytes[2] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesToString(b, (b.toInt() and 0x31).toByte().toShort(), b1, name)
                        method = methodClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[15937872] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            os[0] = String(out)
        }

        // Decodes a reflective method name from encodedBytes and stores it in os[0].
        private fun decodeBytesToString(start: Byte, base: Short, initSize: Byte, os: Array<Any?>) {
            // The first byte written is 122 minus base; each later byte is the one before minus
            // the next encodedBytes entry. With base 2 the first byte is 120, and a following
            // entry of 3 gives 117.
            var value = 122 - base
            // The output length is initSize*2+1, so an initSize of 6 gives 13 bytes, made from 12
            // reads of encodedBytes.
            val size = initSize * 2 + 1
            var index = start + 4
            val source: ByteArray? = encodedBytes
            val result = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                value = index + -value
            } else {
                position = 0
            }
            while (true) {
                // The index is bumped before use, so the first read is at start+5. For size n, the
                // entries start+5 through start+n+3 must exist.
                index++
                result[position] = value.toByte()
                if (++position == size) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has exactly size
                    // chars.
                    os[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![index]
            }
        }
    }

    /**
     * Only the seventeen properties declared here are compared, each with ==, which calls the
     * sub-response's equals and treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppConfigResponse) return false

        if (actionItems != other.actionItems) return false
        if (appProperties != other.appProperties) return false
        if (appTranslations != other.appTranslations) return false
        if (banks != other.banks) return false
        if (bundles != other.bundles) return false
        if (businesses != other.businesses) return false
        if (discoverCards != other.discoverCards) return false
        if (dynamicScreens != other.dynamicScreens) return false
        if (faq != other.faq) return false
        if (feesDoc != other.feesDoc) return false
        if (icons != other.icons) return false
        if (privacyPolicy != other.privacyPolicy) return false
        if (receiverNetworks != other.receiverNetworks) return false
        if (referralCampaigns != other.referralCampaigns) return false
        if (servicesCategories != other.servicesCategories) return false
        if (termsAndConditions != other.termsAndConditions) return false
        if (translations != other.translations) return false

        return true
    }

    /**
     * The properties are folded in the same order equals checks them, with 31 as the multiplier
     * and 0 for null; when all are null the result is 0. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = actionItems?.hashCode() ?: 0
        result = 31 * result + (appProperties?.hashCode() ?: 0)
        result = 31 * result + (appTranslations?.hashCode() ?: 0)
        result = 31 * result + (banks?.hashCode() ?: 0)
        result = 31 * result + (bundles?.hashCode() ?: 0)
        result = 31 * result + (businesses?.hashCode() ?: 0)
        result = 31 * result + (discoverCards?.hashCode() ?: 0)
        result = 31 * result + (dynamicScreens?.hashCode() ?: 0)
        result = 31 * result + (faq?.hashCode() ?: 0)
        result = 31 * result + (feesDoc?.hashCode() ?: 0)
        result = 31 * result + (icons?.hashCode() ?: 0)
        result = 31 * result + (privacyPolicy?.hashCode() ?: 0)
        result = 31 * result + (receiverNetworks?.hashCode() ?: 0)
        result = 31 * result + (referralCampaigns?.hashCode() ?:0)
        result = 31 * result + (servicesCategories?.hashCode() ?: 0)
        result = 31 * result + (termsAndConditions?.hashCode() ?: 0)
        result = 31 * result + (translations?.hashCode() ?: 0)
        return result
    }

    /**
     * Each label is decoded again on every call, since only the Method lookups are cached. intern
     * returns the pooled instance, and append writes "null" for a missing property. Four labels
     * come from buildText and thirteen from decodeChars, and the properties appear in the same
     * order equals uses.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        val label1 = arrayOfNulls<Any>(1)
        // Thread ids below 4194304 (2^22) shift right by 22 to 0, so for those threads the offset
        // char is 0 and digest[0] stays as it is.
        buildText(charArrayOf(), (Process.myTid() shr 22).toChar(), charArrayOf(), charArrayOf(),
            163719191 + (ViewConfiguration.getScrollBarFadeDuration() shr 16), label1)
        builder.append((label1[0] as String).intern()).append(actionItems)

        val label2 = arrayOfNulls<Any>(1)
        // View.combineMeasuredStates(0, 0) is the OR of two zeros, so configFlag is 127 here.
        decodeChars(null, View.combineMeasuredStates(0, 0) + 127, byteArrayOf(), null, label2)
        builder.append((label2[0] as String).intern()).append(appProperties)

        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val label3 = arrayOfNulls<Any>(1)
        // The if-chain turns the fraction into its sign, so configFlag is 127 when the fraction is
        // 0.0, 126 when it is positive and 128 when it is negative.
        decodeChars(null, 127 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1), byteArrayOf(), null, label3)
        builder.append((label3[0] as String).intern()).append(appTranslations)

        val label4 = arrayOfNulls<Any>(1)
        decodeChars(null, TextUtils.indexOf("", '0') + 128, byteArrayOf(), null, label4)
        builder.append((label4[0] as String).intern()).append(banks)

        val label5 = arrayOfNulls<Any>(1)
        decodeChars(null, 127 - (ViewConfiguration.getTouchSlop() shr 8), byteArrayOf(), null, label5)
        builder.append((label5[0] as String).intern()).append(bundles)

        val label6 = arrayOfNulls<Any>(1)
        decodeChars(null, 126 - Process.getGidForName(""), byteArrayOf(), null, label6)
        builder.append((label6[0] as String).intern()).append(businesses)

        val label7 = arrayOfNulls<Any>(1)
        buildText(charArrayOf(), TextUtils.indexOf("", "").toChar(), charArrayOf(), charArrayOf(),
            ViewConfiguration.getEdgeSlop() shr 16, label7)
        builder.append((label7[0] as String).intern()).append(discoverCards)

        val label8 = arrayOfNulls<Any>(1)
        buildText(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(),
            -1108995188 - TextUtils.indexOf("", "", 0, 0), label8)
        builder.append((label8[0] as String).intern()).append(dynamicScreens)

        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val label9 = arrayOfNulls<Any>(1)
        decodeChars(null, (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 126, byteArrayOf(), null, label9)
        builder.append((label9[0] as String).intern()).append(faq)

        val label10 = arrayOfNulls<Any>(1)
        decodeChars(null, ImageFormat.getBitsPerPixel(0) + 128, byteArrayOf(), null, label10)
        builder.append((label10[0] as String).intern()).append(feesDoc)

        val label11 = arrayOfNulls<Any>(1)
        decodeChars(null, TextUtils.getCapsMode("", 0, 0) + 127, byteArrayOf(), null, label11)
        builder.append((label11[0] as String).intern()).append(icons)

        val label12 = arrayOfNulls<Any>(1)
        buildText(charArrayOf(), ExpandableListView.getPackedPositionType(0L).toChar(), charArrayOf(), charArrayOf(),
            ViewConfiguration.getScrollDefaultDelay() shr 16, label12)
        builder.append((label12[0] as String).intern()).append(privacyPolicy)

        val label13 = arrayOfNulls<Any>(1)
        decodeChars(null, 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), byteArrayOf(), null, label13)
        builder.append((label13[0] as String).intern()).append(receiverNetworks)

        val complexFloat = TypedValue.complexToFloat(0)
        val label14 = arrayOfNulls<Any>(1)
        decodeChars(null, (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 127, byteArrayOf(), null, label14)
        builder.append((label14[0] as String).intern()).append(referralCampaigns)

        val label15 = arrayOfNulls<Any>(1)
        decodeChars(null, 127 - TextUtils.indexOf("", "", 0, 0), byteArrayOf(), null, label15)
        builder.append((label15[0] as String).intern()).append(servicesCategories)

        val zoomTimeout2 = ViewConfiguration.getZoomControlsTimeout()
        val label16 = arrayOfNulls<Any>(1)
        decodeChars(null, 128 - (if (zoomTimeout2 < 0L) -1 else if (zoomTimeout2 == 0L) 0 else 1), byteArrayOf(), null, label16)
        builder.append((label16[0] as String).intern()).append(termsAndConditions)

        val label17 = arrayOfNulls<Any>(1)
        decodeChars(null, View.resolveSizeAndState(0, 0, 0) + 127, byteArrayOf(), null, label17)
        return builder.append((label17[0] as String).intern()).append(translations).append(')').toString()
    }
}
