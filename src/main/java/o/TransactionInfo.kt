/*
 * Holds one transaction record whose fields Gson fills from the JSON keys named in each
 * @SerializedName. equals and hashCode give value equality over all fifteen fields, compared and
 * combined in the same order. toString writes a label before each field value, and each label is
 * produced at runtime by the companion's decodeString or decodeChars. Both decoders look up helper
 * methods by reflection once and keep them in ReflectionCache.methodCache under fixed integer ids.
 * equals, hashCode, toString and the decoders also update small counters kept in the companion, so
 * those counters are shared by every instance.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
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

/**
 * Mutable holder with a no-argument constructor, so Gson can create it and set the fields by
 * reflection; a field stays null when its key is missing from the JSON or holds null.
 */
class TransactionInfo {

    @JvmField
    @SerializedName("description")
    var description: String? = null

    /**
     * Kept as BigDecimal so a JSON number is parsed without binary rounding; BigDecimal equality
     * also compares scale, so 10.0 and 10.00 make equals below return false.
     */
    @JvmField
    @SerializedName("amount")
    var amount: BigDecimal? = null

    /**
     * The JSON key starts with a capital I, unlike the other camel-case keys; Gson matches these
     * names exactly, so a payload that uses initiationType leaves this field null.
     */
    @JvmField
    @SerializedName("InitiationType")
    var initiationType: String? = null

    @JvmField
    @SerializedName("receiverReactionMimeType")
    var receiverReactionMimeType: String? = null

    @JvmField
    @SerializedName("senderName")
    var senderName: String? = null

    @JvmField
    @SerializedName("senderPhoneNumber")
    var senderPhoneNumber: String? = null

    @JvmField
    @SerializedName("receiverReactionValue")
    var receiverReactionValue: String? = null

    @JvmField
    @SerializedName("originalAssetUrl")
    var originalAssetUrl: String? = null

    @JvmField
    @SerializedName("senderPrimaryIdentifier")
    var senderPrimaryIdentifier: String? = null

    @JvmField
    @SerializedName("transactionId")
    var transactionId: String? = null

    @JvmField
    @SerializedName("senderSecondaryIdentifier")
    var senderSecondaryIdentifier: String? = null

    @JvmField
    @SerializedName("transactionType")
    var transactionType: String? = null

    @JvmField
    @SerializedName("currency")
    var currency: String? = null

    @JvmField
    @SerializedName("displayAssetUrl")
    var displayAssetUrl: String? = null

    @JvmField
    @SerializedName("displayShape")
    var displayShape: String? = null

    /**
     * Checks transactionId first, then transactionType, the sender name and phone, and so on; the
     * first field that differs returns false. Kotlin's != is null-safe here, so two nulls match
     * and null against a value does not. The counter updates on some branches never change the
     * returned value.
     */
    override fun equals(other: Any?): Boolean {
        // Same reference: equal without comparing any fields.
        if (this === other) {
            val i = stateFlagA + 101
            stateFlagB = i % 128
            return true
        }
        // A null argument or one of another type fails here; because the check uses is, an
        // instance of a subclass passes on to the field comparisons.
        if (other !is TransactionInfo) {
            val i = stateFlagB + 43
            stateFlagA = i % 128
            return false
        }
        val force = other as TransactionInfo
        if (transactionId != force.transactionId) {
            val i = stateFlagB + 51
            stateFlagA = i % 128
            return false
        }
        if (transactionType != force.transactionType) {
            val i = stateFlagB + 85
            stateFlagA = i % 128
            return false
        }
        if (senderName != force.senderName) {
            val i = stateFlagA + 33
            stateFlagB = i % 128
            return false
        }
        if (senderPhoneNumber != force.senderPhoneNumber) {
            val i = stateFlagA + 103
            stateFlagB = i % 128
            return false
        }
        // Compares through BigDecimal.equals, so the scale must match as well as the numeric
        // value.
        if (amount != force.amount) return false
        if (currency != force.currency) return false
        if (description != force.description) return false
        if (originalAssetUrl != force.originalAssetUrl) {
            val i = stateFlagA + 107
            stateFlagB = i % 128
            return false
        }
        if (displayAssetUrl != force.displayAssetUrl) return false
        if (displayShape != force.displayShape) {
            val i = stateFlagA + 51
            stateFlagB = i % 128
            return false
        }
        if (initiationType != force.initiationType) return false
        if (senderPrimaryIdentifier != force.senderPrimaryIdentifier) {
            val i = stateFlagB + 121
            stateFlagA = i % 128
            return false
        }
        if (senderSecondaryIdentifier != force.senderSecondaryIdentifier) return false
        if (receiverReactionValue != force.receiverReactionValue) return false
        if (receiverReactionMimeType != force.receiverReactionMimeType) {
            val i = stateFlagA + 125
            stateFlagB = i % 128
            return false
        }
        return true
    }

    /**
     * Folds the same fifteen fields, in the same order as equals, with the usual multiplier of 31,
     * and a null field adds 0, so objects that are equal hash the same; with every field null the
     * result is 0. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = transactionId?.hashCode() ?: 0
        result = result * 31 + (transactionType?.hashCode() ?: 0)
        result = result * 31 + (senderName?.hashCode() ?: 0)
        result = result * 31 + (senderPhoneNumber?.hashCode() ?: 0)
        result = result * 31 + (amount?.hashCode() ?: 0)
        result = result * 31 + (currency?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        // These counter updates only touch the shared companion state and leave result unchanged.
        if (originalAssetUrl == null) {
            val i = stateFlagB + 111
            stateFlagA = i % 128
        }
        result = result * 31 + (originalAssetUrl?.hashCode() ?: 0)
        result = result * 31 + (displayAssetUrl?.hashCode() ?: 0)
        result = result * 31 + (displayShape?.hashCode() ?: 0)
        if (initiationType == null) {
            val i = stateFlagB + 115
            stateFlagA = i % 128
        }
        result = result * 31 + (initiationType?.hashCode() ?: 0)
        // Both branches only move the shared counters; the hash is computed the same way below.
        if (senderPrimaryIdentifier != null) {
            val i = stateFlagB + 117
            stateFlagA = i % 128
        } else {
            val i = stateFlagA + 111
            stateFlagB = i % 128
            val next = stateFlagB + 31
            stateFlagA = next % 128
        }
        result = result * 31 + (senderPrimaryIdentifier?.hashCode() ?: 0)
        result = result * 31 + (senderSecondaryIdentifier?.hashCode() ?: 0)
        result = result * 31 + (receiverReactionValue?.hashCode() ?: 0)
        result = result * 31 + (receiverReactionMimeType?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes label, value, label, value for all fifteen fields in hashCode order and ends with
     * ')'. Each label is written by a decoder into a fresh one-slot array, then read back and
     * interned. The count, offset and key arguments come from platform calls made on constant
     * inputs; a null field is appended as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // Any key-repeat timeout below 65536 ms shifts right to 0, which makes count 37.
        var count = 37 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        var offset = 48 - AndroidCharacter.getMirror('0').code
        var key = (android.os.Process.myPid() shr 22).toChar()
        var out = arrayOfNulls<Any>(1)
        decodeString(count, offset, key, out)
        // Each decoder stores a String in out[0] before it returns, so this cast holds; a new
        // array is made for every label.
        builder.append((out[0] as String).intern())
            .append(transactionId)
        count = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1
        out = arrayOfNulls(1)
        decodeChars(count, CharArray(0), out)
        builder.append((out[0] as String).intern())
            .append(transactionType)
        // Color.alpha(0) is 0, so count is 1.
        count = 1 - Color.alpha(0)
        out = arrayOfNulls(1)
        decodeChars(count, CharArray(0), out)
        builder.append((out[0] as String).intern())
            .append(senderName)
        // makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, so count is 1.
        count = 1 - View.MeasureSpec.makeMeasureSpec(0, 0)
        out = arrayOfNulls(1)
        decodeChars(count, CharArray(0), out)
        builder.append((out[0] as String).intern())
            .append(senderPhoneNumber)
        count = 9 - View.MeasureSpec.makeMeasureSpec(0, 0)
        // The group of packed position 0L is 0, so offset is 37.
        offset = ExpandableListView.getPackedPositionGroup(0L) + 37
        key = (TextUtils.indexOf("", '0') + 34336).toChar()
        out = arrayOfNulls(1)
        decodeString(count, offset, key, out)
        builder.append((out[0] as String).intern())
            .append(amount)
        count = 11 - Color.alpha(0)
        offset = 45 - ExpandableListView.getPackedPositionChild(0L)
        var value = ViewConfiguration.getScrollFriction()
        // The three-way sign gives 1 for a positive scroll friction, which makes key 58657.
        key = (58658 - (if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1)).toChar()
        out = arrayOfNulls(1)
        decodeString(count, offset, key, out)
        builder.append((out[0] as String).intern())
            .append(currency)
        count = ExpandableListView.getPackedPositionType(0L) + 14
        offset = 57 - (ViewConfiguration.getScrollBarSize() shr 8)
        key = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
        out = arrayOfNulls(1)
        decodeString(count, offset, key, out)
        builder.append((out[0] as String).intern())
            .append(description)
        count = (ViewConfiguration.getFadingEdgeLength() shr 16) + 19
        offset = TextUtils.getCapsMode("", 0, 0) + 71
        key = View.getDefaultSize(0, 0).toChar()
        out = arrayOfNulls(1)
        decodeString(count, offset, key, out)
        builder.append((out[0] as String).intern())
            .append(originalAssetUrl)
        // A complex value of 0 scales to 0.0, so the sign is 0 and count is 1.
        value = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        count = (if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1) + 1
        out = arrayOfNulls(1)
        decodeChars(count, CharArray(0), out)
        builder.append((out[0] as String).intern())
            .append(displayAssetUrl)
        count = -TextUtils.lastIndexOf("", '0', 0)
        out = arrayOfNulls(1)
        decodeChars(count, CharArray(0), out)
        builder.append((out[0] as String).intern())
            .append(displayShape)
        value = AudioTrack.getMinVolume()
        count = (if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1) + 1
        out = arrayOfNulls(1)
        decodeChars(count, CharArray(0), out)
        builder.append((out[0] as String).intern())
            .append(initiationType)
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        // A positive zoom timeout gives count 1.
        count = if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1
        out = arrayOfNulls(1)
        decodeChars(count, CharArray(0), out)
        builder.append((out[0] as String).intern())
            .append(senderPrimaryIdentifier)
        val nanos = SystemClock.elapsedRealtimeNanos()
        // Elapsed time since boot is positive, so both signs are 1: count is 28 and offset is 90.
        count = 29 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
        val realtime = SystemClock.elapsedRealtime()
        offset = 91 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
        key = (View.combineMeasuredStates(0, 0) + 22545).toChar()
        out = arrayOfNulls(1)
        decodeString(count, offset, key, out)
        builder.append((out[0] as String).intern())
            .append(senderSecondaryIdentifier)
        // indexOf returns -1 for a char that is missing from the empty string, so count is 24;
        // PointF.length(0, 0) is 0, so offset is 118.
        count = 23 - TextUtils.indexOf("", '0', 0)
        value = PointF.length(0.0f, 0.0f)
        offset = 118 - (if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1)
        key = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
        out = arrayOfNulls(1)
        decodeString(count, offset, key, out)
        builder.append((out[0] as String).intern())
            .append(receiverReactionValue)
        // An empty string trims to length 0, so count is 27; a positive process CPU time makes
        // offset 142.
        count = 27 - TextUtils.getTrimmedLength("")
        val cpuTime = android.os.Process.getElapsedCpuTime()
        offset = 143 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
        key = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
        out = arrayOfNulls(1)
        decodeString(count, offset, key, out)
        val s = builder.append((out[0] as String).intern())
            .append(receiverReactionMimeType)
            .append(')')
            .toString()
        // Moves the shared counter just before returning; this does not change the string.
        val counter = stateFlagA + 45
        stateFlagB = counter % 128
        return s
    }

    companion object {

        // Decodes a string from the char table; the per-character steps are resolved reflectively and cached by key
        private fun decodeString(count: Int, offset: Int, key: Char, out: Array<Any?>) {
            // cursor holds the loop index and is passed to the reflected step call. Both loops
            // depend on that call to move cursor.index, since nothing else here changes it.
            val cursor = DecodeCursor()
            // One long per output character, filled in the first pass and narrowed to chars in the
            // second.
            val values = LongArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                // stateStep stays 1 from init in the code here, so step is 88, which is even, and
                // the source char is read at offset + cursor.index.
                val step = stateStep + 87
                stateIndex = step % 128
                // Captured before the reflected calls, so the result lands in the slot for this
                // pass.
                val position = cursor.index
                val source = if (step % 2 != 0) {
                    charTable[offset ushr cursor.index]
                } else {
                    charTable[offset + cursor.index]
                }
                val mixed: Long
                try {
                    val args = arrayOf<Any?>(source.code)
                    // On first use, resolves the class through ReflectionCache.loadClass and the
                    // method name through decodeName, then caches the Method under this fixed id
                    // so later characters and later calls skip the lookup.
                    var method = ReflectionCache.methodCache.get(45042844)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2,
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1571
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0x11, -1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    // A null receiver means a static method is called; its boxed result must be a
                    // Long for this cast to hold.
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing its cause gives callers the original exception, while lookup
                    // failures that have no cause are rethrown as they are.
                    throw e.cause ?: e
                }
                val result: Long
                try {
                    // Filled to match the parameter types looked up below, in the order long,
                    // long, long, int: the mixed value, the index, seedValue and the key's code.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seedValue
                    args[1] = cursor.index.toLong()
                    args[0] = mixed
                    var method = ReflectionCache.methodCache.get(1271561666)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 10172).toChar(),
                            1272 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0x13, -1, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    result = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = result
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // The same id is used in the second loop and in both branches; whichever
                    // lookup runs first fills the cache for the other.
                    var method = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            26 - Drawable.resolveOpacity(0, 0),
                            (ExpandableListView.getPackedPositionChild(0L) + 26879).toChar(),
                            1812 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each long: toInt drops the upper half,
            // then toChar keeps 16 bits.
            val chars = CharArray(count)
            // Reset so the second pass walks the same indices from the start.
            cursor.index = 0
            val tail = stateStep + 27
            stateIndex = tail % 128
            while (cursor.index < count) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26,
                            (26878 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            View.MeasureSpec.getSize(0) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Decodes a string from the given chars; the first four chars act as the key
        private fun decodeChars(length: Int, data: CharArray, out: Array<Any?>) {
            val state = CharCursor()
            // The unpack key is stateSequence XORed with a fixed constant; data and length are
            // passed through as given.
            val chars = CharCursor.unpack(stateSequence xor 0xf17ac0b275acd111uL.toLong(), data, length)
            // Indices 0 to 3 hold the key chars, so decoding starts at 4.
            state.index = 4
            while (state.index < chars.size) {
                // offset counts the decoded chars from zero, so index 4 gives offset 0.
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with the key char at index % 4; index 6, for example, uses
                // chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = stateSequence
                    args[1] = state.offset.toLong()
                    args[0] = mixed
                    var method = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val classLength = 49 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            classLength,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            1511 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        ) as Class<*>
                        // The start value for decodeName comes from the size of encodedBytes, and
                        // the offset passed with it is five less.
                        val size = encodedBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, size.toShort(), (size - 5).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    // The looked-up method has to return a char, because its boxed result is cast
                    // to Char.
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only indices from 4 up are overwritten, so the four key chars read through index
                // % 4 keep their unpacked values.
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val classLength = 4 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        val classKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val type = ReflectionCache.loadClass(
                            classLength,
                            classKey,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1417
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, -1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = stateStep + 91
                stateIndex = step % 128
            }
            // Drops the four key chars, so an array of n chars yields n - 4 characters; the
            // unpacked array therefore needs at least four chars.
            val s = String(chars, 4, chars.size - 4)
            val step = stateStep + 11
            stateIndex = step % 128
            out[0] = s
        }

        // Builds a short method name from the encoded bytes
        private fun decodeName(lengthKey: Int, start: Short, offset: Short, out: Array<Any?>) {
            // The first byte written is always start + 102.
            var value = start + 102
            // Every call here passes lengthKey 0, so size is 1.
            val size = 1 - lengthKey * 2
            val data = encodedBytes
            // position moves forward before each read, so the first byte read would be data[offset
            // + 5].
            var position = offset + 4
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                // When size is 1, this returns after the first byte and never reads data.
                if (index == last) {
                    // each byte becomes the char with the same low eight bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += data[position]
            }
        }

        @JvmField
        val encodedBytes = byteArrayOf()

        @JvmField
        val cipherSeed = 186

        /**
         * The decoders overwrite this with (stateStep + k) % 128.
         */
        private var stateIndex: Int
        /**
         * Only read in the code here; it keeps the value 1 set in init.
         */
        private var stateStep: Int
        /**
         * Companion state, so these two counters are shared by every instance and every thread;
         * equals, hashCode and toString update them without synchronization, and each % 128 keeps
         * them in 0..127.
         */
        private var stateFlagA: Int
        private var stateFlagB: Int
        /**
         * Passed as the third argument of the per-character call in decodeString.
         */
        private var seedValue: Long
        /**
         * decodeString reads entries from offset up to offset + count - 1, so the table must be at
         * least that long.
         */
        private var charTable: CharArray
        /**
         * Used in two places in decodeChars: XORed into the unpack key, and passed as the third
         * argument of each per-character call.
         */
        private var stateSequence: Long

        /**
         * Runs once when the companion is initialized, before any decoder can read these values.
         */
        init {
            stateIndex = 0
            stateStep = 1
            stateFlagA = 0
            stateFlagB = 1
            seedValue = 8782067569323744305L
            charTable = charArrayOf()
            stateSequence = -4680714171005397664L
        }
    }

}
