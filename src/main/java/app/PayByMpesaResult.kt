/*
 * Models a nested payment response that Gson builds from JSON: `PayByMpesaResult` holds an
 * optional `PayByMpesaResponse` under "payByMpesaResponse", that holds an optional `ResponseData`
 * under "data", and that holds an `IdentifierType` under "identifierType". In each nested class,
 * `equals` and `hashCode` go by the single wrapped value. `toString` takes a prefix decoded at run
 * time by a private companion routine, then appends the field and ')'. The companion objects keep
 * static counters, shared by every instance of their class, and most methods advance them modulo
 * 128. The decoders find helper methods by reflection once, store them in
 * `ReflectionCache.methods` under fixed integer keys, and on failure rethrow the callee's own
 * exception.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.DecodeState2
import o.ReflectionCache

/**
 * Payload subclass that only wraps the response object; Gson fills `payByMpesaResponse` by its
 * serialized name, and the field keeps its null initial value when that key is absent from the
 * JSON.
 */
class PayByMpesaResult : BaseResponse.Payload() {
    @JvmField
    @SerializedName("payByMpesaResponse")
    var payByMpesaResponse: PayByMpesaResponse? = null

    /**
     * Response subclass carrying the optional `data` block; equality and hashing look only at
     * `data`, not at anything inherited from `BaseResponse`.
     */
    class PayByMpesaResponse : BaseResponse() {
        @JvmField
        @SerializedName("data")
        var data: ResponseData? = null

        /**
         * Returns true for the same reference and false for null or any other type; otherwise the
         * result depends on whether the two `data` values are equal.
         */
        override fun equals(other: Any?): Boolean {
            // Advances the shared counters; each stored value is a sum reduced modulo 128, so
            // `readState` and `searchState` stay in 0..127 across all instances.
            val counter = readState + 27
            searchState = counter % 128

            if (this === other) {
                return true
            }

            if (other !is PayByMpesaResponse) {
                return false
            }

            val parcelizer = other as PayByMpesaResponse
            // Kotlin's `!=` here calls `ResponseData.equals` with null handling, so two responses
            // whose `data` are both null count as equal, while null against non-null does not.
            if (data != parcelizer.data) {
                val next = searchState + 63
                readState = next % 128
                return false
            }
            val next = readState + 103
            searchState = next % 128
            if (next % 2 == 0) {
                // This branch dereferences null on purpose
                throw NullPointerException()
            }
            return true
        }

        /**
         * Hashes to the hash of `data`, or 0 when `data` is null, so responses that compare equal
         * because both lack data also share a hash.
         */
        override fun hashCode(): Int {
            val counter = readState + 113
            searchState = counter % 128

            val read1 = data
            if (read1 != null) {
                return read1.hashCode()
            }
            val next = readState + 1
            searchState = next % 128
            return 0
        }

        /**
         * Builds the text as decoded prefix, then `data` through its own `toString` (or "null"
         * when absent), then a closing ')'.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val os = arrayOfNulls<Any>(1)
            // `decodeName` writes its result into the one-element out array `os`, so the string is
            // read back from `os[0]` after the call.
            decodeName(
                false, byteArrayOf(), intArrayOf(), os
            )
            // `intern` returns the canonical instance of the decoded prefix, so repeated
            // `toString` calls reuse one shared String for it.
            val s = builder.append((os[0] as String).intern()).append(data).append(')').toString()
            val counter = readState + 125
            searchState = counter % 128
            return s
        }

        /**
         * Shared static state for the decoders: `encodedBytes33` feeds `decodeMethodName`,
         * `charData` feeds `decodeName`, and `decodeIndexA`/`decodeIndexB` are further modulo-128
         * counters.
         */
        companion object {
            @JvmField
            val encodedBytes33 = byteArrayOf()
            const val encodedKey = 171

            private var decodeIndexA = 0
            private var decodeIndexB = 1
            private var readState = 0
            private var searchState = 1

            /**
             * Source characters for `decodeName`; each one passes through a reflected char mapping
             * before any slicing, so the stored values are never used as they are.
             */
            private var charData: CharArray? = charArrayOf()

            /**
             * Decodes a string from [charData] and writes it to `os[0]`.
             * `is` holds the offset, the length, the character shift and the rotation.
             */
            @JvmStatic
            private fun decodeName(z: Boolean, bs: ByteArray?, `is`: IntArray, os: Array<Any?>) {
                // `o.cursorA` is the position shared by the per-character loops below, so the
                // loops read and write it through `o` rather than through a local index.
                val o = DecodeState2()
                val i = `is`[0]
                val i2 = `is`[1]
                val i3 = `is`[2]
                val i4 = `is`[3]
                // When `charData` is null this mapping pass is skipped and `cs` stays null, so the
                // copy below then has no source array.
                var cs = charData
                if (cs != null) {
                    val length = cs.size
                    val cs2 = CharArray(length)

                    var idx = 0
                    // First pass: maps every source character through a reflected static method
                    // taking an int, building a new array of equal length.
                    while (idx < length) {
                        val counter = decodeIndexA + 111
                        decodeIndexB = counter % 128
                        val c = cs[idx]
                        val charValue: Char = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.methods.get(-147554735)
                            // Reflection happens only on a cache miss; the found `Method` is
                            // stored under the same integer key, so later calls skip the class
                            // load and lookup.
                            if (method == null) {
                                val classId = 41 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                val classKey = TextUtils.indexOf("", "", 0).toChar()
                                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.loadClass(
                                    classId, classKey,
                                    1708 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-147554735, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflective calls wrap the callee's exception; rethrowing `cause`
                            // surfaces that exception itself, and a throwable without a cause is
                            // rethrown unchanged.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        cs2[idx] = charValue
                        idx++
                    }
                    cs = cs2
                }

                // Slices `i2` characters starting at offset `i`; the copy throws
                // `IndexOutOfBoundsException` unless `i >= 0` and `i + i2` fits within the mapped
                // array.
                val cs3 = CharArray(i2)
                System.arraycopy(cs, i, cs3, 0, i2)

                var cs4 = cs3
                // Optional second pass, run only when `bs` is non-null: `bs[k] == 1` picks one
                // reflected two-int method for position k and any other byte picks a second one,
                // so `bs` needs at least `i2` entries.
                if (bs != null) {
                    val cs5 = CharArray(i2)
                    o.cursorA = 0
                    var b = '\u0000'
                    while (o.cursorA < i2) {
                        if (bs[o.cursorA].toInt() == 1) {
                            val i5 = o.cursorA
                            val c = cs3[o.cursorA]
                            val charValue: Char = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = b.code
                                args[0] = c.code
                                var method = ReflectionCache.methods.get(-95519441)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 3,
                                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                        865 - (ViewConfiguration.getEdgeSlop() shr 16)
                                    ) as Class<*>
                                    val seed: Byte = -1
                                    val count = (seed.toInt() and 5).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    // With `seed` = -1, `count` is -1 and 5 = 5 and the last
                                    // argument is 0, so `decodeMethodName` builds a name of 0*3+1
                                    // = 1 byte.
                                    decodeMethodName(seed.toShort(), count.toInt(), (count - 5).toByte(), name)
                                    method = cls.getMethod(
                                        name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(-95519441, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            cs5[i5] = charValue
                        } else {
                            val i5 = o.cursorA
                            val c = cs3[o.cursorA]
                            val charValue: Char = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = b.code
                                args[0] = c.code
                                var method = ReflectionCache.methods.get(1704763257)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        (android.os.Process.myPid() shr 22) + 3,
                                        (10171 - KeyEvent.normalizeMetaState(0)).toChar(),
                                        Color.argb(0, 0, 0, 0) + 1272
                                    ) as Class<*>
                                    // The name length here comes from the size of
                                    // `encodedBytes33`, so it changes with the contents of that
                                    // array.
                                    val count = encodedBytes33.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName((-1).toShort(), count.toInt(), (count - 4).toByte(), name)
                                    method = cls.getMethod(
                                        name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(1704763257, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            cs5[i5] = charValue
                        }
                        // Feeds the character just produced into the next position, so each output
                        // depends on every earlier output in the slice.
                        b = cs5[o.cursorA]
                        // Advances the cursor
                        try {
                            // The loop body never increments `o.cursorA` itself; the loop relies
                            // on this reflected call, given `o` twice, to move the cursor forward
                            // and end the loop.
                            val args = arrayOfNulls<Any>(2)
                            args[1] = o
                            args[0] = o
                            var method = ReflectionCache.methods.get(-599858753)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    AndroidCharacter.getMirror('0').code - 45,
                                    (17997 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 1415
                                ) as Class<*>
                                val seed: Byte = -1
                                val count = (seed + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // `count` is (-1 + 1) = 0, so the name is again 0*3+1 = 1 byte
                                // long.
                                decodeMethodName(seed.toShort(), count.toInt(), count, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-599858753, method)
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
                    cs4 = cs5
                }

                // Rotates left by `i4` places: with `i2` = 5, `i4` = 2 and "abcde", `offset` is 3,
                // "ab" moves to positions 3 and 4 and "cde" to 0..2, giving "cdeab".
                if (i4 > 0) {
                    val cs6 = CharArray(i2)
                    System.arraycopy(cs4, 0, cs6, 0, i2)
                    val offset = i2 - i4
                    System.arraycopy(cs6, 0, cs4, offset, i4)
                    System.arraycopy(cs6, i4, cs4, 0, offset)
                }

                // When `z` is true the slice is reversed: "abc" becomes "cba" as position k takes
                // the character from `i2 - k - 1`.
                if (z) {
                    val cs6 = CharArray(i2)
                    o.cursorA = 0
                    while (o.cursorA < i2) {
                        cs6[o.cursorA] = cs4[i2 - o.cursorA - 1]
                        o.cursorA++
                    }
                    cs4 = cs6
                }

                // Applies the character shift from `is[2]` only when `i3` is positive; the parity
                // of the counter sum chooses the branch for each step.
                if (i3 > 0) {
                    val first = decodeIndexB + 73
                    decodeIndexA = first % 128
                    o.cursorA = 0
                    val second = decodeIndexA + 7
                    decodeIndexB = second % 128
                    while (o.cursorA < i2) {
                        val step = decodeIndexA + 125
                        decodeIndexB = step % 128
                        val next: Int
                        if (step % 2 == 0) {
                            cs4[o.cursorA] = (cs4[o.cursorA].code shl `is`[2]).toChar()
                            next = o.cursorA % 0
                        } else {
                            // Subtracts the shift from each code: with `is[2]` = 3, 'd' (100)
                            // becomes 'a' (97), and the cursor moves forward by one.
                            cs4[o.cursorA] = (cs4[o.cursorA].code - `is`[2]).toChar()
                            next = o.cursorA + 1
                        }
                        o.cursorA = next
                    }
                }
                // Publishes the result through the out array, which callers then read as `os[0]`.
                os[0] = String(cs4)
            }

            /** Builds a reflective method name from [encodedBytes33] and writes it to `os[0]`. */
            @JvmStatic
            private fun decodeMethodName(s: Short, i: Int, b: Byte, os: Array<Any?>) {
                // The output has `b * 3 + 1` bytes, so `b` = 0 gives one byte and `b` = 1 gives
                // four.
                val i1 = b * 3 + 1
                // The first byte is `117 - i`; each later byte is the previous value minus the
                // next entry of `bs`.
                var i2 = 117 - i
                val bs = encodedBytes33
                // `i3` is incremented before each read, so the first entry of `bs` used is index
                // `s + 5`; with `s` = -1 and `b` = 1 the reads are `bs[4]`, `bs[5]` and `bs[6]`.
                var i3 = s + 4
                val bs1 = ByteArray(i1)
                var i4 = 0
                if (bs == null) {
                    i2 = i3 + -i2
                }
                while (true) {
                    // Only the low eight bits of the running value are kept, so the subtractions
                    // may wrap freely.
                    bs1[i4] = i2.toByte()
                    i3++
                    if (++i4 == i1) {
                        // Each byte becomes the char with the same low eight bits
                        os[0] = String(bs1, Charsets.ISO_8859_1)
                        return
                    }
                    // Subtracting the signed byte adds back its magnitude when that byte is
                    // negative.
                    i2 += -bs[i3]
                }
            }
        }

        /**
         * Holds the identifier type; every constructor parameter has a default, so a no-argument
         * JVM constructor exists, and when Gson uses it without an "identifierType" key the value
         * stays `IdentifierType.DEFAULT`.
         */
        class ResponseData(
            @JvmField
            @SerializedName("identifierType")
            val identifierType: IdentifierType = defaultIdentifierType()
        ) {

            override fun equals(other: Any?): Boolean {
                // The same-reference case goes through a parity check on the counter sum; the odd
                // case returns true.
                if (this === other) {
                    val counter = dataReadState + 107
                    dataHashState = counter % 128
                    if (counter % 2 != 0) {
                        return true
                    }
                    throw ArithmeticException("/ by zero")
                }
                // Null and foreign types are unequal and only advance the counters.
                if (other !is ResponseData) {
                    val counter = dataHashState + 119
                    dataReadState = counter % 128
                    return false
                }
                // Compares by reference identity, not `equals`, so two distinct but equal-valued
                // `IdentifierType` instances make the objects unequal.
                return identifierType === other.identifierType
            }

            /**
             * The hash comes from `identifierType.hashCode()`; counter parity decides whether a
             * computed value is returned.
             */
            override fun hashCode(): Int {
                val counter = dataHashState + 89
                dataReadState = counter % 128
                val hashCode: Int
                if (counter % 2 == 0) {
                    hashCode = identifierType.hashCode()
                } else {
                    hashCode = identifierType.hashCode()
                    // This branch dereferences null on purpose
                    throw NullPointerException()
                }
                val next = dataReadState + 13
                dataHashState = next % 128
                if (next % 2 != 0) {
                    return hashCode
                }
                throw NullPointerException()
            }

            override fun toString(): String {
                val builder = StringBuilder()
                // `Color.red(0)` is 0, so `decodeText` is asked for the first 40 characters of its
                // output.
                val i = 40 - Color.red(0)
                val `is` = intArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeText(i, `is`, os)
                // Same shape as the outer `toString`: decoded and interned prefix, then
                // `identifierType`, then ')'.
                val s = builder.append((os[0] as String).intern()).append(identifierType).append(')').toString()
                val counter = dataHashState + 65
                dataReadState = counter % 128
                if (counter % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return s
            }

            /**
             * Static state for `decodeText`: `keyData` is the key schedule source, `cipherBytes`
             * feeds `decodeCipherMethodName`, and the four counters are each kept modulo 128.
             */
            companion object {
                @JvmField
                val cipherBytes = byteArrayOf()
                const val cipherKey = 110

                private var cipherIndexA = 0
                private var cipherIndexB = 1
                private var dataReadState = 0
                private var dataHashState = 1

                private var keyData: IntArray? = intArrayOf()

                /**
                 * Supplies the constructor default; it always returns `IdentifierType.DEFAULT` and
                 * only advances the counters along the way.
                 */
                private fun defaultIdentifierType(): IdentifierType {
                    val first = dataHashState + 85
                    dataReadState = first % 128
                    val type = IdentifierType.DEFAULT
                    val second = dataHashState + 57
                    dataReadState = second % 128
                    return type
                }

                /**
                 * Deciphers the packed blocks in `is` with the key schedule from [keyData]
                 * and writes the first `i` characters to `os[0]`.
                 */
                @JvmStatic
                private fun decodeText(i: Int, `is`: IntArray, os: Array<Any?>) {
                    // `o` carries the block position and the two 32-bit halves between rounds;
                    // `cs` is scratch space for one block's four 16-bit pieces; `cs1` gets two
                    // characters per input int.
                    val o = CipherState()
                    val cs = CharArray(4)
                    val cs1 = CharArray(`is`.size * 2)
                    var is1 = keyData
                    // First key pass: maps each `keyData` entry through a reflected int-to-int
                    // method; the result only supplies the length of `is2` below.
                    if (is1 != null) {
                        val counter = cipherIndexB + 13
                        cipherIndexA = counter % 128
                        val length: Int
                        val is2: IntArray
                        if (counter % 2 == 0) {
                            length = is1.size
                            is2 = IntArray(length)
                        } else {
                            length = is1.size
                            is2 = IntArray(length)
                        }
                        var i2 = 0
                        while (i2 < length) {
                            val step = cipherIndexA + 45
                            cipherIndexB = step % 128
                            val i5 = is1[i2]
                            val intValue: Int = try {
                                val args = arrayOf<Any?>(i5)
                                var method = ReflectionCache.methods.get(-499357890)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        2 - TextUtils.indexOf("", '0', 0),
                                        Color.red(0).toChar(),
                                        865 - View.resolveSize(0, 0)
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    val count = (seed + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeCipherMethodName(seed.toShort(), count.toShort(), (count - 1).toByte(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-499357890, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            is2[i2] = intValue
                            i2++
                        }
                        is1 = is2
                    }
                    // `keyData` must be non-null here, or `!!` throws `NullPointerException`.
                    val length = is1!!.size
                    val is2 = IntArray(length)
                    var is3 = keyData
                    // Second pass over `keyData` with the same cached method (same key
                    // -499357890); this result is what is copied into the working key `is2`.
                    if (is3 != null) {
                        val length1 = is3.size
                        val is4 = IntArray(length1)
                        var i1 = 0
                        while (i1 < length1) {
                            val step = cipherIndexB + 87
                            cipherIndexA = step % 128
                            val i4 = is3[i1]
                            val intValue: Int = try {
                                val args = arrayOf<Any?>(i4)
                                var method = ReflectionCache.methods.get(-499357890)
                                if (method == null) {
                                    val minVolume = AudioTrack.getMinVolume()
                                    val cls = ReflectionCache.loadClass(
                                        3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                        Color.alpha(0).toChar(),
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 865
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    val count = (seed + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeCipherMethodName(seed.toShort(), count.toShort(), (count - 1).toByte(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-499357890, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            is4[i1] = intValue
                            i1++
                        }
                        is3 = is4
                    }
                    // The working key is read at indices 0..17 below, so `keyData` needs at least
                    // 18 entries.
                    System.arraycopy(is3, 0, is2, 0, length)
                    o.position = 0
                    // Each block is two ints; `o.position` indexes the first, and the block's
                    // output lands in `cs1` at `position * 2` through `position * 2 + 3`.
                    while (o.position < `is`.size) {
                        // Splits each int into high and low 16-bit halves and joins them again:
                        // 0x12345678 gives 0x1234 and 0x5678, and `left` becomes 0x12345678 once
                        // more.
                        cs[0] = (`is`[o.position] shr 16).toChar()
                        cs[1] = `is`[o.position].toChar()
                        cs[2] = (`is`[o.position + 1] shr 16).toChar()
                        cs[3] = `is`[o.position + 1].toChar()
                        o.left = (cs[0].code shl 16) + cs[1].code
                        o.right = (cs[2].code shl 16) + cs[3].code
                        CipherState.mixKey(is2)
                        var i1 = 0
                        // Sixteen rounds: `left` is XORed with key entry `i1`, passed through
                        // `CipherState.round`, and a reflected call turns that value and `o` into
                        // the new right half while the old right moves to the left.
                        while (i1 < 16) {
                            val step = cipherIndexB + 115
                            cipherIndexA = step % 128
                            val i4 = o.left
                            val i5 = is2[i1]
                            o.left = i4 xor i5
                            val roundValue = CipherState.round(o.left)
                            val intValue: Int = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = o
                                args[2] = o
                                args[1] = roundValue
                                args[0] = o
                                var method = ReflectionCache.methods.get(222621426)
                                if (method == null) {
                                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val cls = ReflectionCache.loadClass(
                                        42 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                                        (View.MeasureSpec.getSize(0) + 806).toChar(),
                                        671 - KeyEvent.normalizeMetaState(0)
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    val count = (seed + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    // `count` is 2, so the last argument is 0 and the reflected
                                    // name is 0*4+1 = 1 byte.
                                    decodeCipherMethodName(seed.toShort(), count.toShort(), (count - 2).toByte(), name)
                                    method = cls.getMethod(
                                        name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java
                                    )
                                    ReflectionCache.methods.put(222621426, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            o.left = o.right
                            o.right = intValue
                            i1++
                            val next = cipherIndexB + 45
                            cipherIndexA = next % 128
                        }
                        // Undoes the last round's swap, then whitens with key entries 16 and 17
                        // before splitting the halves back into four characters.
                        val i2 = o.left
                        o.left = o.right
                        o.right = i2
                        o.right = o.right xor is2[16]
                        o.left = o.left xor is2[17]
                        // `ushr` shifts in zeros, so the high piece of a negative half is taken
                        // without sign extension.
                        cs[0] = (o.left ushr 16).toChar()
                        cs[1] = o.left.toChar()
                        cs[2] = (o.right ushr 16).toChar()
                        cs[3] = o.right.toChar()
                        CipherState.mixKey(is2)
                        cs1[o.position * 2] = cs[0]
                        cs1[o.position * 2 + 1] = cs[1]
                        cs1[o.position * 2 + 2] = cs[2]
                        cs1[o.position * 2 + 3] = cs[3]
                        // Advances to the next block
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = o
                            args[0] = o
                            var method = ReflectionCache.methods.get(-735829337)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    41 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    View.getDefaultSize(0, 0).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 871
                                ) as Class<*>
                                val seed: Byte = 0
                                val count = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeCipherMethodName(seed.toShort(), count.toShort(), count, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-735829337, method)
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
                    // Returns only the first `i` characters of the deciphered buffer, which
                    // requires `i <= cs1.size`.
                    os[0] = String(cs1, 0, i)
                }

                /** Builds a reflective method name from [cipherBytes] and writes it to `os[0]`. */
                @JvmStatic
                private fun decodeCipherMethodName(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
                    // The index starts at `3 - s * 4` and is raised before each read, so with `s`
                    // = 0 the first entry of `bs` used is `bs[4]`.
                    var i = 3 - s * 4
                    var i1 = 105 - s1
                    val bs = cipherBytes
                    // The name has `b * 4 + 1` bytes; every call in this class passes `b` = 0,
                    // giving one-byte names, while `b` = 1 would read `bs[4]` through `bs[7]`.
                    val i2 = b * 4 + 1
                    val bs1 = ByteArray(i2)
                    var i3 = -1
                    val i4 = i2 - 1
                    if (bs == null) {
                        i3 = -1
                        i1 = -i + i1
                    }
                    while (true) {
                        i3++
                        i++
                        bs1[i3] = i1.toByte()
                        if (i3 == i4) {
                            // Each byte becomes the char with the same low eight bits
                            os[0] = String(bs1, Charsets.ISO_8859_1)
                            return
                        }
                        i1 = -bs[i] + i1
                    }
                }
            }
        }
    }

}
