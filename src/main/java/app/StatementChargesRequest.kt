/*
 * Holds a statement-charges request with a currency, a start date and an end date, and turns it
 * into JSON or display text. The constructor stores the three fields and passes the version to
 * setVersion. toJson merges baseParams and extraParams, adds the fields under keys produced by
 * decodeChars, drops null values and lets JSONObject render the map. toString joins labels from
 * decodeChars and decodeInts with the field values and super.toString(). Both decoders resolve
 * helper methods by reflection, caching each Method in ReflectionCache under an integer key, with
 * decodeName supplying the method names, and every method steps the companion counters that all
 * instances share.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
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
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import java.util.Collections
import org.json.JSONObject
import o.BlockCipherState
import o.ReflectionCache
import o.PairCipherState

/**
 * The three constructor parameters are copied into mutable fields, so later assignments change
 * what toJson and toString emit.
 */
class StatementChargesRequest(
    currency: String,
    startDate: String,
    endDate: String,
    version: String
) : BaseRequest() {

    @JvmField
    @SerializedName("currency")
    var currency: String = currency

    /**
     * Same Gson mapping as currency; toJson and toString read the field directly, so a value set
     * after construction is what gets emitted.
     */
    @JvmField
    @SerializedName("startDate")
    var startDate: String = startDate

    /**
     * Same Gson mapping as currency; emitted last among the three fields in both toJson and
     * toString.
     */
    @JvmField
    @SerializedName("endDate")
    var endDate: String = endDate

    init {
        // Runs after the property initializers, so the version goes through BaseRequest's setter
        // once the fields already hold their values.
        setVersion(version)
    }

    /**
     * Returns E_STATEMENTS_CHARGES on both paths; the arithmetic around it only steps seedA and
     * seedB, each reduced modulo 128, e.g. seedA 100 gives step 141 and seedB 13.
     */
    override fun getRequestType(): EventCatalog.Type {
        val step = seedA + 41
        seedB = step % 128
        val endpoint = EventCatalog.Type.E_STATEMENTS_CHARGES
        val check = seedB + 41
        seedA = check % 128
        if (check % 2 != 0) {
            (null as StatementChargesRequest?)!!.superHashCode()
            return endpoint
        }
        return endpoint
    }

    override fun toJson(): String {
        // Copying baseParams into a new HashMap leaves the base map unmodified; putAll then lets
        // extraParams overwrite any shared key, and the three fields put below overwrite both
        // because they are added last.
        val keyValues = HashMap<String, Any?>(baseParams())
        keyValues.putAll(extraParams())

        // The shift is 50 plus the sign (-1, 0 or 1) of complexToFloat(0); a complex value of 0
        // has a zero mantissa and converts to 0.0, so the shift is 50.
        val complexToFloat = TypedValue.complexToFloat(0)
        val currencyShift = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 50).toByte()
        // Length is 8 plus the packed position type reported for 0L.
        val currencyLength = ExpandableListView.getPackedPositionType(0L) + 8
        // decodeChars reports through a one-slot array rather than a return value; the slot is
        // cast to String, so anything else stored there fails with ClassCastException.
        val currencyOut = arrayOfNulls<Any>(1)
        decodeChars(currencyShift, charArrayOf(), currencyLength, currencyOut)
        // intern() returns the canonical instance for equal keys; the field is put here even if
        // null and such entries are removed below.
        keyValues[(currencyOut[0] as String).intern()] = this.currency

        // Shift is 52 minus the key repeat timeout shifted right by 16; any timeout below 65536 ms
        // contributes 0, giving 52.
        val startShift = (52 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte()
        val startLength = TextUtils.indexOf("", "", 0, 0) + 9
        val startOut = arrayOfNulls<Any>(1)
        decodeChars(startShift, charArrayOf(), startLength, startOut)
        keyValues[(startOut[0] as String).intern()] = this.startDate

        // Shift is 19 plus the double-tap timeout shifted right by 16, so a timeout below 65536 ms
        // gives 19.
        val endShift = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 19).toByte()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // Length is 8 minus the sign of the timeout: a positive timeout gives 7, a zero timeout
        // gives 8.
        val endLength = 8 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val endOut = arrayOfNulls<Any>(1)
        decodeChars(endShift, charArrayOf(), endLength, endOut)
        keyValues[(endOut[0] as String).intern()] = this.endDate

        // Removing through the values view deletes every entry whose value is null, including
        // nulls that came from baseParams or extraParams; removeAll with a singleton drops all
        // matching entries, not just the first.
        keyValues.values.removeAll(Collections.singleton(null))

        // JSONObject copies the map's entries; the key order in the output follows HashMap
        // iteration, not the order the keys were put.
        val kJsnObj = JSONObject(keyValues as Map<*, *>)
        val json = kJsnObj.toString()

        // Steps seedB from seedA modulo 128; the JSON string is already built and is returned on
        // both paths.
        val check = seedA + 51
        seedB = check % 128
        if (check % 2 == 0) {
            83 / 0
            return json
        }
        return json
    }

    /**
     * Builds prefix, currency, start label, startDate, end label, endDate, suffix,
     * super.toString() and a closing brace; the four labels come from two decodeInts and two
     * decodeChars calls, each written to its own one-slot array.
     */
    override fun toString(): String {
        val uptimeMillis = SystemClock.uptimeMillis()
        // Length is 44 plus the sign of uptimeMillis, so any positive uptime gives 45.
        val prefixLength = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 44
        val prefixOut = arrayOfNulls<Any>(1)
        decodeInts(prefixLength, intArrayOf(), prefixOut)

        val maxVolume = AudioTrack.getMaxVolume()
        // Shift is 7 plus the sign of the maximum AudioTrack volume; a positive maximum gives 8.
        val startShift = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 7).toByte()
        // Length is 15 plus the edge slop shifted right by 16; a slop below 65536 pixels gives 15.
        val startLength = (ViewConfiguration.getEdgeSlop() shr 16) + 15
        val startOut = arrayOfNulls<Any>(1)
        decodeChars(startShift, charArrayOf(), startLength, startOut)

        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // Length is 12 plus the sign of the zoom controls timeout; a positive timeout gives 13.
        val endLength = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 12
        val endOut = arrayOfNulls<Any>(1)
        decodeInts(endLength, intArrayOf(), endOut)

        // makeMeasureSpec(0, 0) packs size 0 with mode 0 into the value 0, so the shift is 23.
        val suffixShift = (View.MeasureSpec.makeMeasureSpec(0, 0) + 23).toByte()
        // Length is 6 minus the minimum fling velocity shifted right by 16; a velocity below 65536
        // gives 6.
        val suffixLength = 6 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeChars(suffixShift, charArrayOf(), suffixLength, suffixOut)

        // super.toString() is appended before the closing brace, so the base request's text sits
        // inside this object's text after the three fields.
        val text = StringBuilder()
            .append((prefixOut[0] as String).intern())
            .append(currency)
            .append((startOut[0] as String).intern())
            .append(startDate)
            .append((endOut[0] as String).intern())
            .append(endDate)
            .append((suffixOut[0] as String).intern())
            .append(super.toString())
            .append('}')
            .toString()
        // Steps seedB from seedA; the text is already complete, so the counter has no effect on
        // what is returned.
        val step = seedA + 111
        seedB = step % 128
        return text
    }

    private fun superHashCode(): Int {
        // Calls BaseRequest's hashCode implementation directly through super.
        return super.hashCode()
    }

    companion object {
        const val keyLength: Int = 80

        @JvmField
        val keyBytes: ByteArray = byteArrayOf()

        // Counters advanced on every call; they only steer never-taken branches.
        private var loopCounterA: Int = 0
        private var loopCounterB: Int = 1
        /**
         * seedA and seedB are stepped by the instance methods and always assigned a value modulo
         * 128 of a non-negative sum, so they stay within 0 to 127.
         */
        private var seedA: Int = 0
        private var seedB: Int = 1

        /**
         * Seed passed to the cached Int-to-Char method; the Char it returns becomes the table
         * width in decodeChars.
         */
        private var ringIndexA: Char = '\ub738'
        /**
         * Encoded substitution table for decodeChars; each entry is mapped through a reflective
         * Int-to-Char method before use, and a null value skips that mapping.
         */
        private var buildKeyChars: CharArray? = charArrayOf()
        /**
         * Encoded round keys for decodeInts; it needs at least 18 entries because roundKeys[16]
         * and roundKeys[17] are read after the rounds.
         */
        private var buildKeyInts: IntArray? = intArrayOf()

        // Decodes a pair-substituted string of the given length into out[0].
        private fun decodeChars(shift: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            // One PairCipherState serves every pair: index, first and second are set here, while
            // rowA, rowB, colA and colB are read after the reflective calls that receive the
            // state.
            val state = PairCipherState()
            var table = buildKeyChars
            // Maps every table entry into a fresh array and reassigns only the local table, so
            // buildKeyChars itself keeps its encoded contents.
            if (table != null) {
                val step = loopCounterA + 21
                loopCounterB = step % 128
                val tableSize = table.size
                val decodedTable = CharArray(tableSize)
                var index = if (step % 2 != 0) 0 else 1
                while (index < tableSize) {
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Checks the cache first; only on a miss does it load the class, build the
                        // method name with decodeName and store the Method, so later entries reuse
                        // it.
                        var method = ReflectionCache.methodCache[-270175727]
                        if (method == null) {
                            val stubClass = ReflectionCache.loadClass(
                                3 - KeyEvent.keyCodeFromString(""),
                                (44459 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                View.combineMeasuredStates(0, 0) + 1269
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), (second - 1).toByte().toInt(), nameOut)
                            // The parameter is a primitive int, so the lookup uses
                            // Int::class.javaPrimitiveType; the boxed Integer class would not
                            // match that signature.
                            method = stubClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-270175727] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception, and a Throwable without a cause is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[index] = charValue
                    index++
                }
                table = decodedTable
            }

            val seed = ringIndexA
            // width is the Char returned for ringIndexA; its code is the row length used in every
            // table index below.
            val width = try {
                val args = arrayOf<Any?>(seed.code)
                // Shares cache key -270175727 with the table loop above, so whichever runs first
                // fills the entry for both.
                var method = ReflectionCache.methodCache[-270175727]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val stubClass = ReflectionCache.loadClass(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2,
                        (TextUtils.lastIndexOf("", '0') + 44460).toChar(),
                        TextUtils.indexOf("", "", 0) + 1269
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toInt(), (second - 1).toByte().toInt(), nameOut)
                    method = stubClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-270175727] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            val result = CharArray(length)
            val pairLimit: Int
            // An odd length decodes its last char alone by subtracting shift, leaving an even
            // count for the pair loop; e.g. length 9 gives pairLimit 8 and result[8] = encoded[8]
            // minus shift.
            if (length % 2 != 0) {
                pairLimit = length - 1
                result[pairLimit] = (encoded[pairLimit].code - shift).toChar()
            } else {
                pairLimit = length
            }

            // Pairs are read two at a time from index 0; pairLimit is even, so index + 1 always
            // stays below it.
            if (pairLimit > 1) {
                state.index = 0
                while (state.index < pairLimit) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical chars bypasses the table and is shifted back one char at
                    // a time.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The 13-argument call receives the state and the width; its Int result is
                        // compared with state.colB to choose one of three cases.
                        val column = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache[540449222]
                            if (method == null) {
                                val stubClass = ReflectionCache.loadClass(
                                    43 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 50484).toChar(),
                                    View.combineMeasuredStates(0, 0) + 320
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toInt(), second.toInt(), nameOut)
                                method = stubClass.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[540449222] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // When the result equals colB, the first char's index comes from a further
                        // reflective call and the second is rowB * width + colB; e.g. width 5,
                        // rowB 2, colB 3 gives 13.
                        if (column == state.colB) {
                            val step = loopCounterB + 79
                            loopCounterA = step % 128
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methodCache[-761177570]
                                if (method == null) {
                                    val stubClass = ReflectionCache.loadClass(
                                        3 - (Process.getThreadPriority(0) + 20 shr 6),
                                        (12495 - View.resolveSize(0, 0)).toChar(),
                                        1577 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second = (first + 3).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(first.toShort(), second.toInt(), (second - 3).toByte().toInt(), nameOut)
                                    method = stubClass.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[-761177570] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.rowB * width.code + state.colB
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.rowA == state.rowB) {
                            // Same row: both columns move one place left with wraparound; adding
                            // width - 1 keeps the sum non-negative, so with width 5 column 0
                            // becomes 4 and column 3 becomes 2.
                            state.colA = (state.colA + width.code - 1) % width.code
                            state.colB = (state.colB + width.code - 1) % width.code
                            val firstIndex = state.rowA * width.code + state.colA
                            val secondIndex = state.rowB * width.code + state.colB
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows: each char takes the other's column in its own row;
                            // e.g. width 5, rowA 1, colA 0, rowB 3, colB 4 gives indices 9 and 15.
                            val firstIndex = state.rowA * width.code + state.colB
                            val secondIndex = state.rowB * width.code + state.colA
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                    val step = loopCounterB + 51
                    loopCounterA = step % 128
                }
            }

            // The final pass XORs every char, including an odd trailing one, with 0x359a before
            // the String is built.
            for (index in 0 until length) {
                val step = loopCounterA + 115
                loopCounterB = step % 128
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Decodes a block-ciphered string of the given length into out[0].
        private fun decodeInts(length: Int, encoded: IntArray, out: Array<Any?>) {
            // state carries left, right and index through the block loop and is handed to the
            // reflective calls inside it.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each input Int holds two 16-bit chars, so the buffer is twice encoded.size; length
            // trims it at the end.
            val result = CharArray(encoded.size * 2)
            var keys = buildKeyInts
            // Maps every key through the cached Int-to-Int method under key -499357890 into a
            // fresh array; buildKeyInts itself is not modified.
            if (keys != null) {
                val keyCount = keys.size
                val decodedKeys = IntArray(keyCount)
                for (index in 0 until keyCount) {
                    val value = keys[index]
                    val intValue = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methodCache[-499357890]
                        if (method == null) {
                            val stubClass = ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3,
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 865
                            ) as Class<*>
                            val first: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), (first.toInt() or 6).toByte().toInt(), first.toInt(), nameOut)
                            method = stubClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-499357890] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedKeys[index] = intValue
                }
                keys = decodedKeys
            }

            // keyCount from the mapped keys sizes roundKeys, and arraycopy below copies exactly
            // that many entries from sourceKeys.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = buildKeyInts
            // Maps buildKeyInts again through the same cached method into a separate array; the
            // loop branches on the parity of loopCounterB + 93, and both branches store the mapped
            // value at index.
            if (sourceKeys != null) {
                val step = loopCounterB + 89
                loopCounterA = step % 128
                val sourceCount = sourceKeys.size
                val convertedKeys = IntArray(sourceCount)
                var index = 0
                while (true) {
                    if (index >= sourceCount) {
                        sourceKeys = convertedKeys
                        break
                    }
                    val check = loopCounterB + 93
                    loopCounterA = check % 128
                    if (check % 2 == 0) {
                        val value = sourceKeys!![index]
                        val intValue = try {
                            val args = arrayOf<Any?>(value)
                            var method = ReflectionCache.methodCache[-499357890]
                            if (method == null) {
                                val stubClass = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "", 0, 0) + 3,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                    865 - Color.alpha(0)
                                ) as Class<*>
                                val first: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), (first.toInt() or 6).toByte().toInt(), first.toInt(), nameOut)
                                method = stubClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-499357890] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        convertedKeys[index] = intValue
                        index++
                    } else {
                        val value = sourceKeys!![index]
                        val intValue = try {
                            val args = arrayOf<Any?>(value)
                            var method = ReflectionCache.methodCache[-499357890]
                            if (method == null) {
                                val stubClass = ReflectionCache.loadClass(
                                    3 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 866
                                ) as Class<*>
                                val first: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), (first.toInt() or 6).toByte().toInt(), first.toInt(), nameOut)
                                method = stubClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-499357890] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        convertedKeys[index] = intValue
                        index %= 1
                    }
                }
            }
            // Copies the mapped keys into roundKeys, which shuffleKeys then permutes in place for
            // each block.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)

            state.index = 0
            // Each pass reads the Ints at state.index and state.index + 1, so encoded is expected
            // to have an even size; no statement in this loop increments state.index, which
            // changes only through calls that receive state.
            while (state.index < encoded.size) {
                val step = loopCounterA + 51
                loopCounterB = step % 128
                // Splits each Int into its high and low 16 bits; e.g. 0x00010002 gives chars
                // 0x0001 and 0x0002, which are rejoined into left just below.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Keys are shuffled before the rounds and again after output, so each block starts
                // from the key order left by the previous block.
                BlockCipherState.shuffleKeys(roundKeys)
                // Sixteen rounds: left is XORed with that round's key, passed through
                // roundFunction and the reflective combiner, then the halves rotate so the
                // combiner's result becomes the new right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val intValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methodCache[222621426]
                        if (method == null) {
                            val classIndex = View.resolveSize(0, 0) + 41
                            val classKey = (MotionEvent.axisFromString("") + 807).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val stubClass = ReflectionCache.loadClass(
                                classIndex,
                                classKey,
                                672 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (-keyBytes[3]).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), first.toInt(), nameOut)
                            method = stubClass.getMethod(
                                nameOut[0] as String,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache[222621426] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = intValue
                }
                // Undoes the last round's swap, then XORs with keys 16 and 17, which is why
                // roundKeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr treats the value as unsigned, so the high half is extracted without sign
                // bits before truncation to a char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.shuffleKeys(roundKeys)
                // Four chars are written from state.index * 2 onward, matching two output chars
                // per input Int.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // This two-argument call receives the state after each block's output; its return
                // value is ignored.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[-735829337]
                    if (method == null) {
                        val classIndex = 40 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val stubClass = ReflectionCache.loadClass(
                            classIndex,
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                            870 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 5).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second - 5).toByte().toInt(), nameOut)
                        method = stubClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-735829337] = method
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
            // Trims the buffer to length, dropping chars beyond it; a length larger than
            // encoded.size * 2 throws an index exception.
            out[0] = String(result, 0, length)
        }

        // Builds a reflective method name from keyBytes into out[0].
        private fun decodeName(offset: Short, base: Int, count: Int, out: Array<Any?>) {
            // keyIndex starts at 3 - 2 * offset and is incremented before each read, so with
            // offset 0 the first byte read is keyBytes[4].
            var keyIndex = 3 - offset * 2
            // Output length is count * 4 + 1, so count 0 yields a single char whose value is 110
            // minus base, with no key bytes read.
            val size = count * 4 + 1
            val bytes: ByteArray? = keyBytes
            var value = 110 - base
            val nameBytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // With no byte source, the starting value also has keyIndex subtracted.
            if (bytes == null) {
                value = -keyIndex + value
            }
            // Writes the current value, stops after the last slot, then subtracts the next key
            // byte, so each char is a running difference; e.g. start 100 with bytes 3 and 5 gives
            // 100, 97, 92, and values outside the byte range wrap on toByte.
            while (true) {
                keyIndex++
                nameBytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(nameBytes.size) { (nameBytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value = -bytes!![keyIndex] + value
            }
        }
    }
}
