/*
 * Holds a Gson-mapped network reply whose "data" object carries a nullable list of translation
 * items, with value-style equals, hashCode and toString on both the outer reply and the nested
 * Data class. Each class keeps four counters in its companion that its accessors and overrides
 * bump as a side effect. toString builds its text prefix at runtime with a private decoder. The
 * decoder resolves its per-character helper methods by reflection through ReflectionCache, caching
 * each Method under an integer key so the class load and name lookup happen only on a cache miss.
 */
package app

import kotlin.jvm.internal.Intrinsics
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.ixvoza.mpesa.network.logic.entities.TranslationItem as Translation
import java.lang.reflect.Method
import o.DecodeState
import o.IndexHolder
import o.ReflectionCache

/**
 * Extends BaseResponse, so any fields that class declares are mapped alongside the "data" payload;
 * only dataValue takes part in equals, hashCode and toString here.
 */
class TranslationsReply : BaseResponse() {
    /**
     * Gson fills this field from the JSON key "data"; it stays null when the key is absent, so
     * every reader must handle a null payload.
     */
    @SerializedName("data")
    private var dataValue: Data? = null

    /**
     * Read-only view of the payload; the getter returns the same Data reference Gson stored, so
     * changes made through it are visible to this reply's equals, hashCode and toString.
     */
    val data: Data?
        get() {
            // Each access advances the companion counters; every update has the form (counter +
            // positive constant) % 128, so the counters always stay in 0..127, e.g. stateC 0 gives
            // 35, so stateD becomes 35.
            val i: Int = stateC + 35
            stateD = i % 128
            val remoteActionCompatParcelizer: Data? = dataValue
            val i2: Int = stateD + 101
            stateC = i2 % 128
            return remoteActionCompatParcelizer
        }

    /**
     * Shared by all instances: the counters are plain static vars mutated by every accessor and
     * override, and the decoder helpers below are reached only from toString.
     */
    companion object {
        @JvmField
        val encodedBytes39: ByteArray = ByteArray(0)
        /**
         * Per-class seed for decodeString; it is mixed with a fixed constant before reaching
         * DecodeState.initChars and passed unmixed to the per-character method.
         */
        private var key: Long = 6707714563123728224L
        @JvmField
        val seedLength: Int = 121
        /**
         * These four counters belong to the outer class only; Data declares its own set with the
         * same names, which shadows these inside Data's code.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1

        // Builds a method name from the seed values and the encoded byte table.
        private fun decodeBytes(seedIndex: Int, offsetIndex: Int, lengthSeed: Short, result: Array<Any?>) {
            val encodedseed: ByteArray = encodedBytes39
            // The three seeds are turned into a start position in the byte table, a first byte
            // value and an output length: the first byte is 106 minus four times seedIndex, and
            // length is 1 minus three times lengthSeed.
            var index: Int = 3 - (offsetIndex * 4)
            var value: Int = 106 - (seedIndex * 4)
            val length: Int = 1 - (lengthSeed * 3)
            val bArr: ByteArray = ByteArray(length)
            var arrIdx: Int = -1
            val last: Int = length - 1
            if (encodedseed == null) {
                value += index
                arrIdx = -1
            }
            // Writes the current value, then stops once the last slot is filled; otherwise the
            // next table entry is added to the running value, so each output byte is the first
            // value plus a running sum of table entries, read from 4 minus four times offsetIndex
            // upward.
            while (true) {
                arrIdx += 1
                bArr[arrIdx] = value.toByte()
                index += 1
                if (arrIdx == last) {
                    // The bytes are turned into a String using the deprecated hibyte constructor
                    // with 0, so each byte becomes one char with a zero high byte.
                    result[0] = java.lang.String(bArr, 0).toString()
                    return
                }
                value += encodedseed[index].toInt()
            }
        }

        // Decodes the given chars; the per-char steps are resolved by reflection and cached.
        private fun decodeString(offset: Int, chars: CharArray, result: Array<Any?>) {
            val state: DecodeState = DecodeState()
            // initChars prepares the working char array from the mixed key, the input chars and
            // the offset; the first four slots act as a repeating key and the decoded text starts
            // at slot 4.
            val decodeChars: CharArray = DecodeState.initChars(key xor -0x0e853f4d8a532eefL, chars, offset)
            // Slots 0..3 are skipped, so an array of ten chars yields six decoded chars taken from
            // slots 4..9.
            state.index = 4
            val p2: Int = stateB + 109
            stateA = p2 % 128
            // The loop never increments state.index itself; progress depends on the second
            // reflected call below, which receives the same state object.
            while (state.index < decodeChars.size) {
                val p4: Int = stateB + 107
                stateA = p4 % 128
                // position counts from zero over the decoded part, so slot 4 is position 0 and
                // slot 9 is position 5.
                state.position = state.index - 4
                val idx: Int = state.index
                // Each char is XORed with the key slot at index % 4, so slots 4, 8, 12 all pair
                // with slot 0, and slots 5, 9 with slot 1.
                val n1: Long = (decodeChars[state.index].code xor decodeChars[state.index % 4].code).toLong()
                val n2: Long = state.position.toLong()
                val n3: Long = key
                val decoded: Char = try {
                    val args: Array<Any?> = arrayOf(n1, n2, n3)
                    // The Method is looked up under a fixed integer key; only on a miss is the
                    // class loaded and the method name rebuilt, after which the result is cached
                    // for later calls.
                    var method: Any? = ReflectionCache.customActionCache.get(-1162548397)
                    if (method == null) {
                        // The loadClass arguments combine constants with results of platform calls
                        // on fixed inputs; ReflectionCache decides which class they select.
                        val clazz: Class<*> = ReflectionCache.loadClass(
                            49 - Color.alpha(0),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            KeyEvent.keyCodeFromString("") + 1510
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val arrayB: Array<Any?> = arrayOfNulls(1)
                        decodeBytes(b1.toInt(), b2.toInt(), b2.toShort(), arrayB)
                        // The looked-up method must take three primitive longs, matching the boxed
                        // Long values passed in args; invoke is called with a null receiver, so it
                        // must be static.
                        method = clazz.getMethod(
                            arrayB[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        // Caching here means decodeBytes and getMethod run at most once per
                        // process for this key, unless another thread races the first lookup.
                        ReflectionCache.customActionCache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    // Method.invoke wraps anything thrown by the target in an
                    // InvocationTargetException, so rethrowing the cause hands callers the
                    // original exception instead of the wrapper.
                    val cause: Throwable? = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                // The decoded char overwrites its own slot, so later positions still read the
                // untouched key slots 0..3 through index % 4.
                decodeChars[idx] = decoded
                try {
                    val args: Array<Any?> = arrayOf(state, state)
                    // Second cached helper, stored under its own key; it receives the state object
                    // twice and is the only step in the loop that can move state.index forward.
                    var method2: Any? = ReflectionCache.customActionCache.get(1319151859)
                    if (method2 == null) {
                        val clazz2: Class<*> = ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 4,
                            View.combineMeasuredStates(0, 0).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1418
                        ) as Class<*>
                        // The name seeds for this helper come from seedLength, so changing that
                        // constant changes which method name decodeBytes builds.
                        val b2: Byte = (seedLength and 7).toByte()
                        val b3: Byte = (b2 - 1).toByte()
                        val arrayB2: Array<Any?> = arrayOfNulls(1)
                        decodeBytes(b2.toInt(), b3.toInt(), b3.toShort(), arrayB2)
                        method2 = clazz2.getMethod(arrayB2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.customActionCache.put(1319151859, method2)
                    }
                    (method2 as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    val cause: Throwable? = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
            }
            // Drops the four key slots, so the result length is always the working array length
            // minus four.
            val content: String = String(decodeChars, 4, decodeChars.size - 4)
            val p6: Int = stateB + 107
            stateA = p6 % 128
            if (p6 % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            // The caller reads the text back from slot 0 of the one-element array.
            result[0] = content
        }
    }

    /**
     * The first counter update runs before the identity check, so even self-comparison advances
     * stateC.
     */
    override fun equals(other: Any?): Boolean {
        val i: Int = stateD + 23
        stateC = i % 128
        if (i % 2 != 0) {
            (null as TranslationsReply?)!!.superHashCode()
        }
        if (this === other) {
            return true
        }
        if (other is TranslationsReply) {
            // Intrinsics.areEqual is null-aware: two replies with null payloads compare equal, and
            // one null against one non-null compares unequal, without throwing.
            if (!Intrinsics.areEqual(dataValue, other.dataValue)) {
                val i3: Int = stateC + 59
                stateD = i3 % 128
                return false
            }
            // Equality depends only on dataValue, matching hashCode, so equal replies always hash
            // alike.
            val i2: Int = stateD + 119
            stateC = i2 % 128
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        val i: Int = stateD + 73
        stateC = i % 128
        val parcelizer: Data? = dataValue
        // A null payload hashes to 0, the same value areEqual treats as equal among null payloads;
        // otherwise the hash is delegated to Data.hashCode.
        return if (parcelizer == null) {
            val hashCode1: Int = 0
            val i2: Int = stateD + 49
            stateC = i2 % 128
            val i3: Int = stateC + 3
            stateD = i3 % 128
            hashCode1
        } else {
            parcelizer.hashCode()
        }
    }

    /**
     * Produces the decoded prefix, then the payload's own toString (or "null"), then a closing
     * parenthesis.
     */
    override fun toString(): String {
        val stringBuilder: StringBuilder = StringBuilder()
        val i: Int = Color.red(0) + 1
        val charBuffer: CharArray = CharArray(0)
        val objArr: Array<Any?> = arrayOfNulls<Any>(1)
        // Offset and buffer are built at runtime and the decoded prefix comes back in objArr[0];
        // decodeString fills it or throws.
        decodeString(i, charBuffer, objArr)
        // intern returns the pooled copy, so repeated toString calls share one prefix String
        // instance.
        val str: String = (objArr[0] as String).intern()
        val stringBuilder2: StringBuilder = stringBuilder.append(str)
        val parcelizer: Data? = dataValue
        // StringBuilder.append(Object) writes "null" for a null payload, so toString never fails
        // on an empty reply.
        val stringBuilder3: StringBuilder = stringBuilder2.append(parcelizer)
        val charAt: Char = ')'
        val stringBuilder4: StringBuilder = stringBuilder3.append(charAt)
        val string: String = stringBuilder4.toString()
        val i3: Int = stateD + 55
        stateC = i3 % 128
        if (i3 % 2 != 0) {
            (null as TranslationsReply?)!!.superHashCode()
        }
        return string
    }

    /**
     * Gives access to Any.hashCode, the identity-based hash, bypassing the value-based override
     * above.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    /**
     * Nested, not inner: Data holds no link to its TranslationsReply and has its own companion
     * with separate counters, key and byte tables.
     */
    class Data {
        /**
         * Gson fills this from the JSON key "translations"; the list itself and each element may
         * be null.
         */
        @SerializedName("translations")
        private var translationsValue: MutableList<Translation?>? = null

        /**
         * Returns the stored list reference unchanged, so a caller adding or removing items alters
         * this Data's equality and hash.
         */
        val translations: MutableList<Translation?>?
            get() {
                // These stateC and stateD are Data's own companion counters, not the outer
                // class's.
                val i: Int = stateC + 7
                stateD = i % 128
                val mutableList: MutableList<Translation?>? = translationsValue
                val i2: Int = stateD + 9
                stateC = i2 % 128
                if (i2 % 2 != 0) {
                    (null as Data?)!!.superHashCode()
                }
                return mutableList
            }

        companion object {
            /**
             * Source chars for decodeText; both read paths index into this buffer using the offset
             * passed in.
             */
            private var charBuffer: CharArray = CharArray(0)
            @JvmField
            val encodedBytes: ByteArray = ByteArray(0)
            /**
             * Seed passed unchanged to the per-character combining method in decodeText.
             */
            private var key: Long = 3049458541758582694L
            @JvmField
            val seedLength: Int = 43
            private var stateA: Int = 0
            private var stateB: Int = 1
            private var stateC: Int = 0
            private var stateD: Int = 1

            // Builds a method name from the seed values and the encoded byte table.
            private fun decodeBytesAlt(seed: Byte, offsetSeed: Byte, lengthSeed: Byte, result: Array<Any?>) {
                // The table cursor starts at offsetSeed + 4, the first byte is twice the seed plus
                // 119, and the output holds three times lengthSeed plus one bytes.
                var index: Int = offsetSeed + 4
                var value: Int = (seed * 2) + 119
                val length: Int = (lengthSeed * 3) + 1
                val encoded: ByteArray = encodedBytes
                val bArr: ByteArray = ByteArray(length)
                val last: Int = length - 1
                var arrIdx: Int = 0
                if (encoded == null) {
                    value = -value + last
                }
                // Mirrors decodeBytes, except that each step subtracts the table entry instead of
                // adding it, and the cursor is advanced before each read.
                while (true) {
                    bArr[arrIdx] = value.toByte()
                    index += 1
                    val next: Int = arrIdx + 1
                    if (arrIdx == last) {
                        result[0] = java.lang.String(bArr, 0).toString()
                        return
                    }
                    // Subtracting means the byte series falls by each table entry; the running
                    // value is cut to a byte only when stored.
                    value = -encoded[index] + value
                    arrIdx = next
                }
            }

            // Decodes chars of the shared buffer; the per-char steps are resolved by reflection and cached.
            private fun decodeText(length: Int, offset: Int, mask: Char, result: Array<Any?>) {
                // The shared IndexHolder drives both loops below; nothing in this function
                // increments its index directly, so progress depends on the reflected call that
                // receives it.
                val indexHolder: IndexHolder = IndexHolder()
                // One long per output char; the first pass fills it and the second pass narrows
                // each long to a char.
                val longArr: LongArray = LongArray(length)
                indexHolder.index = 0
                val i: Int = stateA + 23
                stateB = i % 128
                while (indexHolder.index < length) {
                    val p2: Int = stateA + 29
                    stateB = p2 % 128
                    val idx: Int = indexHolder.index
                    // The branch is chosen by the parity of the counter update, so successive
                    // calls may take different paths; both paths use the same three cache keys and
                    // pass the same arguments to the cached methods.
                    if (p2 % 2 != 0) {
                        // This path reads the buffer at offset plus the current index, walking it
                        // in order.
                        val ch: Char = charBuffer[offset + indexHolder.index]
                        val longValue: Long = try {
                            val args: Array<Any?> = arrayOf(ch.code)
                            // First cached helper: maps a char code, passed as an int, to a long.
                            var method: Any? = ReflectionCache.customActionCache.get(45042844)
                            if (method == null) {
                                val clazz: Class<*> = ReflectionCache.loadClass(
                                    3 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    Drawable.resolveOpacity(0, 0).toChar(),
                                    1570 - TextUtils.lastIndexOf("", '0')
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = (b - 1).toByte()
                                val arrayB: Array<Any?> = arrayOfNulls(1)
                                decodeBytesAlt(b, b1, (b1 + 1).toByte(), arrayB)
                                // The helper must take a single primitive int, matching the boxed
                                // char code in args.
                                method = clazz.getMethod(arrayB[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.customActionCache.put(45042844, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (th: Throwable) {
                            val cause: Throwable? = th.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw th
                        }
                        val n2: Long = indexHolder.index.toLong()
                        val n3: Long = key
                        // Second cached helper: combines the long from the first step with the
                        // char's index, the companion key and the mask's code into the final long
                        // for that slot.
                        val longValue1: Long = try {
                            val args: Array<Any?> = arrayOf(longValue, n2, n3, mask.code)
                            var method: Any? = ReflectionCache.customActionCache.get(1271561666)
                            if (method == null) {
                                val clazz2: Class<*> = ReflectionCache.loadClass(
                                    android.os.Process.getGidForName("") + 4,
                                    (10171 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                    1272 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>
                                val b2: Byte = (seedLength and 5).toByte()
                                val b3: Byte = (-b2).toByte()
                                val arrayB2: Array<Any?> = arrayOfNulls(1)
                                decodeBytesAlt(b2, b3, (b3 + 1).toByte(), arrayB2)
                                method = clazz2.getMethod(
                                    arrayB2[0] as String,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.customActionCache.put(1271561666, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (th: Throwable) {
                            val cause: Throwable? = th.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw th
                        }
                        // Stored at idx, captured before the calls, so the slot written matches
                        // the char that was read.
                        longArr[idx] = longValue1
                        try {
                            val args: Array<Any?> = arrayOf(indexHolder, indexHolder)
                            // Third cached helper, given the IndexHolder twice; it is the only
                            // step here that can advance the loop.
                            var method2: Any? = ReflectionCache.customActionCache.get(-214946341)
                            if (method2 == null) {
                                val complexToFraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method2 = (ReflectionCache.loadClass(
                                    26 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                    (TextUtils.indexOf("", "") + 26878).toChar(),
                                    TextUtils.indexOf("", '0', 0) + 1813
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.customActionCache.put(-214946341, method2)
                            }
                            (method2 as Method).invoke(null, *args)
                        } catch (th: Throwable) {
                            val cause: Throwable? = th.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw th
                        }
                    } else {
                        // Alternative read path; apart from how the buffer position is derived it
                        // repeats the same three cached calls.
                        val ch: Char = charBuffer[offset ushr indexHolder.index]
                        val longValue: Long = try {
                            val args: Array<Any?> = arrayOf(ch.code)
                            var method3: Any? = ReflectionCache.customActionCache.get(45042844)
                            if (method3 == null) {
                                val clazz3: Class<*> = ReflectionCache.loadClass(
                                    2 - TextUtils.lastIndexOf("", '0', 0),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    1570 - TextUtils.lastIndexOf("", '0', 0, 0)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = (b - 1).toByte()
                                val arrayB: Array<Any?> = arrayOfNulls(1)
                                decodeBytesAlt(b, b1, (b1 + 1).toByte(), arrayB)
                                method3 = clazz3.getMethod(arrayB[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.customActionCache.put(45042844, method3)
                            }
                            (method3 as Method).invoke(null, *args) as Long
                        } catch (th: Throwable) {
                            val cause: Throwable? = th.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw th
                        }
                        val n4: Long = indexHolder.index.toLong()
                        val n5: Long = key
                        val longValue1: Long = try {
                            val args: Array<Any?> = arrayOf(longValue, n4, n5, mask.code)
                            var method3: Any? = ReflectionCache.customActionCache.get(1271561666)
                            if (method3 == null) {
                                val clazz4: Class<*> = ReflectionCache.loadClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                                    (10171 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                    TextUtils.indexOf("", '0', 0) + 1273
                                ) as Class<*>
                                val b4: Byte = (seedLength and 5).toByte()
                                val b5: Byte = (-b4).toByte()
                                val arrayB3: Array<Any?> = arrayOfNulls(1)
                                decodeBytesAlt(b4, b5, (b5 + 1).toByte(), arrayB3)
                                method3 = clazz4.getMethod(
                                    arrayB3[0] as String,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.customActionCache.put(1271561666, method3)
                            }
                            (method3 as Method).invoke(null, *args) as Long
                        } catch (th: Throwable) {
                            val cause: Throwable? = th.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw th
                        }
                        longArr[idx] = longValue1
                        try {
                            val args: Array<Any?> = arrayOf(indexHolder, indexHolder)
                            var method4: Any? = ReflectionCache.customActionCache.get(-214946341)
                            if (method4 == null) {
                                val complexToFloat: Float = TypedValue.complexToFloat(0)
                                method4 = (ReflectionCache.loadClass(
                                    26 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    (android.os.Process.getGidForName("") + 26879).toChar(),
                                    1812 - (ViewConfiguration.getTouchSlop() shr 8)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.customActionCache.put(-214946341, method4)
                            }
                            (method4 as Method).invoke(null, *args)
                        } catch (th: Throwable) {
                            val cause: Throwable? = th.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw th
                        }
                    }
                }
                // Second pass: converts each long to a char in index order.
                val cArr: CharArray = CharArray(length)
                indexHolder.index = 0
                while (indexHolder.index < length) {
                    // toInt keeps the low 32 bits and toChar the low 16, so a slot holding
                    // 0x100000041 becomes 0x41, the char 'A'.
                    cArr[indexHolder.index] = longArr[indexHolder.index].toInt().toChar()
                    try {
                        // Uses the same cached index helper as the first pass, so the loop moves
                        // forward only through that call.
                        val args: Array<Any?> = arrayOf(indexHolder, indexHolder)
                        var method5: Any? = ReflectionCache.customActionCache.get(-214946341)
                        if (method5 == null) {
                            val elapsedCpuTime: Long = android.os.Process.getElapsedCpuTime()
                            val classSeed: Int = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 25
                            val classKey: Char = (Color.alpha(0) + 26878).toChar()
                            val degrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method5 = (ReflectionCache.loadClass(
                                classSeed,
                                classKey,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1812
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.customActionCache.put(-214946341, method5)
                        }
                        (method5 as Method).invoke(null, *args)
                    } catch (th5: Throwable) {
                        val cause: Throwable? = th5.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th5
                    }
                }
                // The decoded text always has exactly length chars, one per long slot.
                result[0] = String(cArr)
            }
        }

        /**
         * Counters are updated before the identity check, so every call mutates companion state.
         */
        override fun equals(other: Any?): Boolean {
            val i: Int = stateC + 3
            stateD = i % 128
            if (this === other) {
                val i1: Int = stateD + 5
                stateC = i1 % 128
                return true
            }
            if (other is Data) {
                // Compares lists with Intrinsics.areEqual, so two null lists are equal, and
                // non-null lists follow List.equals: same size and equal elements in order.
                return Intrinsics.areEqual(translationsValue, other.translationsValue)
            }
            val i2: Int = stateD + 107
            stateC = i2 % 128
            return false
        }

        override fun hashCode(): Int {
            val i: Int = stateC + 101
            stateD = i % 128
            if (i % 2 == 0) {
                (null as Data?)!!.superHashCode()
            }
            val list: MutableList<Translation?>? = translationsValue
            // A null list hashes to 0; otherwise List.hashCode is used, which matches the list
            // comparison in equals.
            return if (list == null) {
                val i2: Int = stateC + 3
                stateD = i2 % 128
                0
            } else {
                list.hashCode()
            }
        }

        /**
         * Prints the decoded prefix, the list via its own toString (or "null"), then a closing
         * parenthesis.
         */
        override fun toString(): String {
            val stringBuilder: StringBuilder = StringBuilder()
            val i: Int = View.getDefaultSize(0, 0) + 29
            val packedPositionType: Int = ExpandableListView.getPackedPositionType(0L)
            val charAt: Char = Color.argb(0, 0, 0, 0).toChar()
            val objArr: Array<Any?> = arrayOfNulls<Any>(1)
            // The length, offset and mask are derived from platform calls on fixed inputs and
            // passed to decodeText, which returns the prefix in objArr[0].
            decodeText(i, packedPositionType, charAt, objArr)
            val str: String = (objArr[0] as String).intern()
            val stringBuilder2: StringBuilder = stringBuilder.append(str)
            val list: MutableList<Translation?>? = translationsValue
            val stringBuilder3: StringBuilder = stringBuilder2.append(list)
            val charAt2: Char = ')'
            val stringBuilder4: StringBuilder = stringBuilder3.append(charAt2)
            val string: String = stringBuilder4.toString()
            val i3: Int = stateC + 45
            stateD = i3 % 128
            if (i3 % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return string
        }

        /**
         * Exposes the identity-based Any.hashCode, bypassing the list-based override.
         */
        private fun superHashCode(): Int {
            return super.hashCode()
        }
    }
}
