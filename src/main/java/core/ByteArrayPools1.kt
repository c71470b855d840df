/*
 * Builds the serialised forms of a request that carries searchResults() next to the base
 * parameters, and reports its request type. toJson and toString get their key and label text from
 * decodeIndex. decodeIndex maps each character through static methods that it looks up by
 * reflection: ReflectionCache.read supplies the owner class and decodeBytes supplies the method
 * name. Each Method is stored in ReflectionCache.methods under a fixed int key, so the lookup runs
 * once per key. The companion counters are shared state: toJson and toString advance them, and
 * getRequestType reads them.
 */
package core

import app.BaseRequest
import app.EventCatalog

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections
import o.CipherState
import o.ReflectionCache

class ByteArrayPools1 : BaseRequest() {
    companion object {
        @JvmField
        val seedValue = 212
        @JvmField
        val encodedBytes = byteArrayOf()
        /**
         * cursorA and cursorB are only ever computed from each other, so nothing decodeIndex
         * returns depends on them.
         */
        private var cursorA = 0
        private var cursorB = 1
        /**
         * counterA and counterB are rewritten modulo 128 by toJson, toString and getRequestType,
         * and the parity of a sum taken from them picks a branch.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * decodeIndex passes this through the reflective method cached under -270175727, and the
         * returned char code becomes the table width used in every row and column calculation.
         */
        private var charSeed = '\uB73A'

        /**
         * Alphabet indexed by decodeIndex; it is mapped into a fresh array on each call, so the
         * stored table itself is never altered.
         */
        private var charTable = charArrayOf()

        // Builds a method name from encodedBytes, one byte per character.
        private fun decodeBytes(b: Byte, i: Int, s: Short, objArr: Array<Any?>) {
            val bArr = encodedBytes
            // The first output byte is b + 107 itself, and each later byte subtracts bArr[index]
            // after index has already been advanced.
            var index = i + 4
            // With s of 0, as every caller here passes, size is 1, so one byte is written and the
            // loop returns before bArr is indexed.
            val size = s * 4 + 1
            var i2 = b + 107
            val bArr2 = ByteArray(size)
            var pos: Int
            if (bArr == null) {
                i2 += -index
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                index++
                val i3 = pos + 1
                bArr2[pos] = i2.toByte()
                if (i3 == size) {
                    // The deprecated java.lang.String(bytes, hibyte) constructor makes each char
                    // from one byte, with the high byte 0.
                    objArr[0] = java.lang.String(bArr2, 0).toString()
                    return
                }
                i2 += -bArr[index]
                pos = i3
            }
        }

        // Decodes a string from pairs of characters looked up in the character table.
        private fun decodeIndex(b: Byte, charArray: CharArray, i: Int, objArr: Array<Any?>) {
            // One shared state object that holds the current pair in first and second and the
            // pair's position in index; the reflective calls receive it as an argument.
            val result = CipherState()
            var table = charTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    cursorA = (cursorB + 39) % 128
                    val c = table[index]
                    val mapped: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up lazily: on a cache miss it is resolved from the
                        // class given by ReflectionCache.read and the name built by decodeBytes,
                        // then stored under the same key so later characters skip reflection.
                        var method = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            val modeOffset = View.MeasureSpec.getMode(0) + 3
                            val key = (TextUtils.indexOf("", '0', 0) + 44460).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            // The platform calls here give fixed results (getMode(0) is 0, indexOf
                            // on an empty string is -1, and a packed child position has its sign
                            // bit set), so the arguments are 3, 44459 and 1269.
                            val owner = ReflectionCache.read(modeOffset, key,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1270) as Class<*>
                            val b1 = 2.toByte()
                            val b2 = (b1 - 3).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(b1, b2.toInt(), (b2 + 1).toByte().toShort(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the catch rethrows the cause and callers
                        // see the target's own exception.
                        mapped = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = mapped
                    index++
                }
                table = decoded
            }
            val seed = charSeed
            val valueOf2: Char
            try {
                val args = arrayOf<Any?>(seed.code)
                var method = ReflectionCache.methods.get(-270175727)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    // With getMaxVolume() at 1.0 and a positive zoom timeout, this path passes the
                    // same 3, 44459 and 1269 as the table loop, which matches the shared cache
                    // key.
                    val offset = 4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val key = (View.MeasureSpec.makeMeasureSpec(0, 0) + 44459).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val owner = ReflectionCache.read(offset, key,
                        1270 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)) as Class<*>
                    val b1 = 2.toByte()
                    val b2 = (b1 - 3).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeBytes(b1, b2.toInt(), (b2 + 1).toByte().toShort(), nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-270175727, method)
                }
                valueOf2 = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val charArray2 = CharArray(i)
            // Odd lengths handle the last char alone by subtracting b, and the pair loop covers
            // the rest; for example, i = 5 shifts index 4 and pairs 0–1 and 2–3.
            val i3 = if (i % 2 != 0) {
                val i4 = i - 1
                charArray2[i4] = (charArray[i4].code - b).toChar()
                i4
            } else i
            if (i3 > 1) {
                cursorB = (cursorA + 9) % 128
                result.index = 0
                while (result.index < i3) {
                    cursorA = (cursorB + 87) % 128
                    result.first = charArray[result.index]
                    result.second = charArray[result.index + 1]
                    // Equal chars in a pair skip the table and are only shifted by -b; unequal
                    // pairs go through the reflective call, and its result picks one of three
                    // placements.
                    if (result.first != result.second) {
                        val intValue: Int
                        try {
                            // Arguments alternate between the shared result object and the width,
                            // and their order must match the Object, Object, int pattern in the
                            // getMethod signature below, or the lookup fails.
                            val objArr4 = arrayOfNulls<Any>(13)
                            objArr4[12] = result
                            objArr4[11] = valueOf2.code
                            objArr4[10] = result
                            objArr4[9] = result
                            objArr4[8] = valueOf2.code
                            objArr4[7] = result
                            objArr4[6] = result
                            objArr4[5] = valueOf2.code
                            objArr4[4] = result
                            objArr4[3] = result
                            objArr4[2] = valueOf2.code
                            objArr4[1] = result
                            objArr4[0] = result
                            var method = ReflectionCache.methods.get(540449222)
                            if (method == null) {
                                val owner = ReflectionCache.read(43 - TextUtils.indexOf("", "", 0, 0),
                                    (50484 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                    320 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                                val b1 = 3.toByte()
                                val b2 = (b1 - 4).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(b1, b2.toInt(), (b2 + 1).toByte().toShort(), nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods.put(540449222, method)
                            }
                            intValue = (method as Method).invoke(null, *objArr4) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        if (intValue == result.mA) {
                            cursorA = (cursorB + 29) % 128
                            val intValue1: Int
                            try {
                                // This order also must match the getMethod parameter list at 213,
                                // where two ints sit together in two places.
                                val objArr5 = arrayOfNulls<Any>(11)
                                objArr5[10] = result
                                objArr5[9] = valueOf2.code
                                objArr5[8] = result
                                objArr5[7] = valueOf2.code
                                objArr5[6] = valueOf2.code
                                objArr5[5] = result
                                objArr5[4] = result
                                objArr5[3] = valueOf2.code
                                objArr5[2] = valueOf2.code
                                objArr5[1] = result
                                objArr5[0] = result
                                var method = ReflectionCache.methods.get(-761177570)
                                if (method == null) {
                                    val offset = 3 - KeyEvent.getDeadChar(0, 0)
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
                                    val owner = ReflectionCache.read(offset,
                                        ((if (elapsedRealtimeNanos < 0L) -1
                                        else if (elapsedRealtimeNanos == 0L) 0 else 1) + 12494).toChar(),
                                        1578 - (if (elapsedRealtimeNanos1 < 0L) -1
                                        else if (elapsedRealtimeNanos1 == 0L) 0 else 1)) as Class<*>
                                    val b1 = 0.toByte()
                                    val b2 = (b1 - 1).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeBytes(b1, b2.toInt(), (b2 + 1).toByte().toShort(), nameHolder)
                                    method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(-761177570, method)
                                }
                                intValue1 = (method as Method).invoke(null, *objArr5) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // Row-major index into table, row times width plus column; for
                            // example, width 16, mC 2 and mA 5 give 37.
                            val i5 = result.mC * valueOf2.code + result.mA
                            charArray2[result.index] = table[intValue1]
                            charArray2[result.index + 1] = table[i5]
                        } else {
                            if (result.mB == result.mC) {
                                cursorA = (cursorB + 73) % 128
                                // Adding width − 1 before the modulo steps a column back by one
                                // with wraparound: at width 16, column 0 becomes 15 rather than
                                // −1.
                                result.mD = (result.mD + valueOf2.code - 1) % valueOf2.code
                                result.mA = (result.mA + valueOf2.code - 1) % valueOf2.code
                                charArray2[result.index] = table[result.mB * valueOf2.code + result.mD]
                                charArray2[result.index + 1] = table[result.mC * valueOf2.code + result.mA]
                            } else {
                                // Different rows and columns: each char keeps its own row but
                                // takes the other's column.
                                charArray2[result.index] = table[result.mB * valueOf2.code + result.mA]
                                charArray2[result.index + 1] = table[result.mC * valueOf2.code + result.mD]
                            }
                        }
                    } else {
                        charArray2[result.index] = (result.first.code - b).toChar()
                        charArray2[result.index + 1] = (result.second.code - b).toChar()
                        cursorB = (cursorA + 37) % 128
                    }
                    result.index += 2
                }
            }
            var i6 = 0
            while (i6 < i) {
                // Every output char, including the odd tail char, is XORed with the same fixed
                // mask as the last step.
                charArray2[i6] = (charArray2[i6].code xor 13722).toChar()
                i6++
                cursorB = (cursorA + 15) % 128
            }
            // The result goes back through objArr[0] because the function returns Unit; callers
            // pass a one-element array and cast it.
            objArr[0] = String(charArray2)
        }
    }

    /**
     * The parity of counterA + 109 picks the branch, and both branches pick
     * REQUEST_MONEY_BLOCKED_LIST; for example, counterA 0 gives 109, which is odd.
     */
    override fun getRequestType(): EventCatalog.Type? {
        val next = counterA + 109
        counterB = next % 128
        val read1: EventCatalog.Type
        if (next % 2 != 0) {
            read1 = EventCatalog.Type.REQUEST_MONEY_BLOCKED_LIST
        } else {
            read1 = EventCatalog.Type.REQUEST_MONEY_BLOCKED_LIST
            (null as ByteArrayPools1?)!!.superHashCode()
        }
        return read1
    }

    override fun toJson(): String? {
        // HashMap(Map) copies the entries, so removing values below leaves the map from baseParams
        // untouched.
        val hashMap = HashMap<String, Any?>(baseParams())

        val strArr = arrayOfNulls<Any>(1)
        // getKeyRepeatTimeout() shr 16 is 0 for any timeout below 65536 ms, giving a first
        // argument of 114, and getPackedPositionChild(0L) is −1, giving a length of 6.
        decodeIndex((114 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(), charArrayOf(),
            5 - ExpandableListView.getPackedPositionChild(0L), strArr)
        hashMap[(strArr[0] as String).intern()] = searchResults()
        val values = hashMap.values

        // Drop entries whose value is null before serialising.
        val of = Collections.singleton(null)
        // Removing through the values view deletes the whole mapping, and removeAll drops every
        // null value rather than only the first, so a null searchResults() leaves its key out of
        // the JSON.
        values.removeAll(of)

        // JSONObject takes its key order from the HashMap, so the field order in the output is not
        // fixed.
        val jSONObject2 = JSONObject(hashMap as Map<*, *>).toString()

        counterA = (counterB + 37) % 128

        return jSONObject2
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val strArr = arrayOfNulls<Any>(1)
        // getEdgeSlop() shr 16 is 0 for usual slop sizes, so this asks for 45 chars with 115 as
        // the first argument.
        decodeIndex((115 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(), charArrayOf(),
            45 - View.MeasureSpec.makeMeasureSpec(0, 0), strArr)
        val builder1 = builder.append((strArr[0] as String).intern()).append(searchResults())

        val maxVolume = AudioTrack.getMaxVolume()
        val strArr2 = arrayOfNulls<Any>(1)
        // getMaxVolume() of 1.0 gives 37, and the shifted pressed duration adds nothing to 22.
        decodeIndex((38 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte(), charArrayOf(),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 22, strArr2)

        // The output is the first label, searchResults(), the second label, the inherited
        // toString() and then a closing brace.
        val str3 = builder1.append((strArr2[0] as String).intern()).append(super.toString()).append('}').toString()

        val next = counterB + 93
        counterA = next % 128
        if (next % 2 != 0) {
            31 / 0
        }

        return str3
    }

    /**
     * Lets code that only has a ByteArrayPools1 reference reach the inherited hashCode.
     */
    private fun superHashCode(): Int = super.hashCode()
}
