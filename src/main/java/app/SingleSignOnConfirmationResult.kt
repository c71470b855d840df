/*
 * Gson-mapped model of a single sign-on confirmation reply, nested three levels deep:
 * SingleSignOnConfirmationResult holds a SingleSignOnConfirmationResponse, which holds a ScopeData
 * whose only field is a string-to-string map of scopes. At every level, equality and hashing
 * depend only on the one nullable field. Every toString builds its leading text by calling a
 * private companion routine, which hands its result back through a one-element array; the field's
 * own text and a closing ')' are then appended. Those routines look up static helper methods by
 * reflection and store each Method in ReflectionCache under a fixed int key, so only the first
 * call pays for the lookup. When a helper throws, its cause is rethrown, or the Throwable itself
 * if there is no cause.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherCursor
import o.IndexHolder
import o.KeyStreamState
import o.ReflectionCache

class SingleSignOnConfirmationResult private constructor(
    @SerializedName("singleSignOnConfirmationResponse")
    @JvmField val singleSignOnConfirmationResponse: SingleSignOnConfirmationResponse?
) : BaseResponse() {

    /**
     * Leaves the response null. If the JSON has no "singleSignOnConfirmationResponse" key, it
     * stays null after parsing.
     */
    constructor() : this(null)

    /**
     * Middle level of the reply. It extends BaseResponse.Payload and carries only the "data"
     * object.
     */
    class SingleSignOnConfirmationResponse private constructor(
        @SerializedName("data")
        @JvmField val data: ScopeData?
    ) : BaseResponse.Payload() {

        constructor() : this(null)

        // Innermost level. scopes is null when the JSON omits "scopes", and an empty map when the
        // key is present with no entries.
        class ScopeData private constructor(
            @SerializedName("scopes")
            @JvmField val scopes: Map<String, String>?
        ) {

            constructor() : this(null)

            // Identity is checked first as a shortcut. Equality then depends only on scopes, so
            // two instances with null scopes are equal.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ScopeData) return false

                return scopes == other.scopes
            }

            override fun hashCode(): Int {
                // Null maps to 0, so the two null-scope instances that equals treats as equal also
                // hash alike.
                return scopes?.hashCode() ?: 0
            }

            override fun toString(): String {
                val builder = StringBuilder()
                // b, cs and i are decodeText's shift, input characters and output length. Each is
                // a constant adjusted by a platform call's result.
                val b = (Drawable.resolveOpacity(0, 0) + 23).toByte()
                val cs = charArrayOf()
                val i = TextUtils.getOffsetAfter("", 0) + 12
                val os = arrayOfNulls<Any>(1)
                decodeText(b, cs, i, os)
                // interned text from decodeText, then the map's own toString (or "null"), then
                // ')'.
                return builder.append((os[0] as String).intern()).append(scopes).append(')').toString()
            }

            companion object {
                /**
                 * Step bytes that encodeText reads between the characters it emits.
                 */
                @JvmField
                val encodedBytes: ByteArray = byteArrayOf()
                const val encodedLength: Int = 189
                /**
                 * Mapped through the same reflective helper as keyChars; the result becomes the
                 * row width of the lookup table in decodeText.
                 */
                private var writeChar: Char = '\ub738'
                /**
                 * Source of the lookup table. decodeText maps a copy of it and leaves this array
                 * unchanged.
                 */
                private var keyChars: CharArray = charArrayOf()

                // Builds a reflective method name from encodedBytes.
                private fun encodeText(
                    i: Int,
                    s: Int,
                    b: Int,
                    os: Array<Any?>
                ) {
                    // The result is a running sum: the first byte is s + 107, and each later byte
                    // adds the next encodedBytes entry, starting at index b * 3 + 4. The output
                    // has i * 2 + 1 bytes, so every caller here, which passes i = 0, gets one
                    // byte, and the loop returns before it reads encodedBytes at all.
                    val bs = encodedBytes
                    var index = b * 3 + 4
                    val length = i * 2 + 1
                    var value = s + 107
                    val bs1 = ByteArray(length)
                    // Starts at -1 so the increment at the top of the loop lands on index 0.
                    var position = -1
                    val last = length - 1
                    while (true) {
                        position++
                        bs1[position] = value.toByte()
                        // Tested after the store, so the last byte is written before returning.
                        // Only length - 1 steps are ever read.
                        if (position == last) {
                            // Masking with 0xFF turns negative bytes into chars 128..255 instead
                            // of sign-extending them.
                            os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xFF).toChar() })
                            return
                        }
                        // The sum is kept as an Int. It wraps only when truncated to a byte at the
                        // next store.
                        val step = bs[index]
                        index++
                        value += step
                    }
                }

                // Decodes digraph-enciphered text against a square table built from keyChars.
                private fun decodeText(
                    b: Byte,
                    cs: CharArray,
                    i: Int,
                    os: Array<Any?>
                ) {
                    // Works in three stages: map the key table and writeChar through one
                    // reflective int-to-char helper, substitute the input two characters at a
                    // time, then XOR every output character. The cursor carries the position, the
                    // pair and the pair's row and column between the helper calls.
                    val cursor = CipherCursor()
                    var table = keyChars
                    val mapped = CharArray(table.size)
                    for (k in table.indices) {
                        val c = table[k]
                        // The first lookup loads a class through ReflectionCache.loadClass, builds
                        // the method name with encodeText, and caches the static one-int method
                        // under -270175727. Later characters reuse it.
                        mapped[k] = try {
                            var method = ReflectionCache.cache.get(-270175727)
                            if (method == null) {
                                val i2 = Color.green(0) + 3
                                val c1 = (44459 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val cls = ReflectionCache.loadClass(
                                    i2, c1,
                                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1268
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                encodeText(0, 2, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-270175727, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // The invoked helper's exception reaches callers as the cause of the
                            // reflection wrapper. Rethrowing the cause surfaces the original, and
                            // a Throwable with no cause is rethrown as is.
                            throw e.cause ?: e
                        }
                    }
                    // From here on, the mapped copy is the lookup table; index = row * width +
                    // column.
                    table = mapped

                    val write = writeChar
                    val width = try {
                        // Same cache key as the per-character lookup, so this normally reuses the
                        // Method stored in the loop above. It resolves the method itself only when
                        // keyChars is empty.
                        var method = ReflectionCache.cache.get(-270175727)
                        if (method == null) {
                            val i1 = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val c = (MotionEvent.axisFromString("") + 44460).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val cls = ReflectionCache.loadClass(
                                i1, c,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1268
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            encodeText(0, 2, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, write.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The output length is i, not cs.size. For an odd i the last character has no
                    // partner and is only shifted by -b: for i = 5, pairLength is 4 and cs1[4] =
                    // cs[4] - b.
                    val cs1 = CharArray(i)
                    val pairLength: Int
                    if (i % 2 == 0) {
                        pairLength = i
                    } else {
                        pairLength = i - 1
                        cs1[pairLength] = (cs[pairLength].code - b).toChar()
                    }
                    // At least one full pair is needed, so lengths 0 and 1 skip substitution
                    // entirely.
                    if (pairLength > 1) {
                        val objectType = Any::class.java
                        val intType = Int::class.javaPrimitiveType
                        cursor.pos = 0
                        while (cursor.pos < pairLength) {
                            cursor.first = cs[cursor.pos]
                            cursor.second = cs[cursor.pos + 1]
                            // A doubled character is not looked up in the table. Both copies are
                            // just shifted down by b.
                            if (cursor.first == cursor.second) {
                                cs1[cursor.pos] = (cursor.first.code - b).toChar()
                                cs1[cursor.pos + 1] = (cursor.second.code - b).toChar()
                            } else {
                                // The helper receives the cursor nine times and the width four
                                // times. Its Int result is compared with cursor.secondColumn to
                                // pick one of three cases. It is cached under 540449222.
                                val column = try {
                                    var method = ReflectionCache.cache.get(540449222)
                                    if (method == null) {
                                        val i4 = (android.os.Process.myPid() shr 22) + 43
                                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                        val cls = ReflectionCache.loadClass(
                                            i4,
                                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 50483).toChar(),
                                            Color.rgb(0, 0, 0) + 16777536
                                        ) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        encodeText(0, 3, 0, name)
                                        method = cls.getMethod(
                                            name[0] as String, objectType, objectType, intType,
                                            objectType, objectType, intType, objectType, objectType,
                                            intType, objectType, objectType, intType, objectType
                                        )
                                        ReflectionCache.cache.put(540449222, method)
                                    }
                                    (method as Method).invoke(
                                        null, cursor, cursor, width.code, cursor, cursor, width.code,
                                        cursor, cursor, width.code, cursor, cursor, width.code, cursor
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Same-column case: the first output comes from the index the next
                                // helper returns, the second from the second character's own cell.
                                if (column == cursor.secondColumn) {
                                    val index = try {
                                        var method = ReflectionCache.cache.get(-761177570)
                                        if (method == null) {
                                            val cls = ReflectionCache.loadClass(
                                                MotionEvent.axisFromString("") + 4,
                                                (MotionEvent.axisFromString("") + 12496).toChar(),
                                                1577 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                            ) as Class<*>
                                            val name = arrayOfNulls<Any>(1)
                                            encodeText(0, 0, 0, name)
                                            method = cls.getMethod(
                                                name[0] as String, objectType, objectType, intType,
                                                intType, objectType, objectType, intType, intType,
                                                objectType, intType, objectType
                                            )
                                            ReflectionCache.cache.put(-761177570, method)
                                        }
                                        (method as Method).invoke(
                                            null, cursor, cursor, width.code, width.code, cursor, cursor,
                                            width.code, width.code, cursor, width.code, cursor
                                        ) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    // Flattened position of the second character: secondRow *
                                    // width + secondColumn.
                                    val other = cursor.secondRow * width.code + cursor.secondColumn
                                    cs1[cursor.pos] = table[index]
                                    cs1[cursor.pos + 1] = table[other]
                                } else if (cursor.firstRow != cursor.secondRow) {
                                    val i4 = cursor.firstRow * width.code + cursor.secondColumn
                                    val i5 = cursor.secondRow * width.code + cursor.firstColumn
                                    cs1[cursor.pos] = table[i4]
                                    cs1[cursor.pos + 1] = table[i5]
                                } else {
                                    // Same row: both columns step left by one and wrap. Adding
                                    // width - 1 keeps the value non-negative, so with width 5
                                    // column 0 becomes (0 + 4) % 5 = 4.
                                    cursor.firstColumn = (cursor.firstColumn + width.code - 1) % width.code
                                    cursor.secondColumn = (cursor.secondColumn + width.code - 1) % width.code
                                    val i4 = cursor.firstRow * width.code + cursor.firstColumn
                                    val i5 = cursor.secondRow * width.code + cursor.secondColumn
                                    cs1[cursor.pos] = table[i4]
                                    cs1[cursor.pos + 1] = table[i5]
                                }
                            }
                            // Advances one whole pair. Because pairLength is even, cs[pos + 1] is
                            // always in range.
                            cursor.pos += 2
                        }
                    }
                    // Applied to all i characters, including the unpaired tail, after
                    // substitution. XOR with the same constant is its own inverse.
                    for (k in 0 until i) {
                        cs1[k] = (cs1[k].code xor 0x359a).toChar()
                    }
                    os[0] = String(cs1)
                }
            }
        }

        // Equality depends only on data. Two responses with null data are equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SingleSignOnConfirmationResponse) return false

            return data == other.data
        }

        override fun hashCode(): Int {
            // Consistent with equals: a null data field hashes to 0.
            return data?.hashCode() ?: 0
        }

        override fun toString(): String {
            val builder = StringBuilder()
            // i is the output length. i1 is the sign of AudioTrack.getMinVolume() (1, 0 or -1) and
            // serves as the start offset into keyChars.
            val i = 38 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val c = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val i1 = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
            val os = arrayOfNulls<Any>(1)
            decrypt(i, c, i1, os)
            // Same pattern as ScopeData: decoded prefix, data's text or "null", then ')'.
            return builder.append((os[0] as String).intern()).append(data).append(')').toString()
        }

        companion object {
            @JvmField
            val encodedBytes: ByteArray = byteArrayOf()
            const val encodedLength: Int = 25
            /**
             * Passed unchanged to the four-argument helper for every character, together with the
             * character's index.
             */
            private var longKey: Long = 8986613600159874818L
            private var keyChars: CharArray = charArrayOf()

            // Decodes keyChars[offset until offset + length] through reflectively resolved helpers.
            private fun decrypt(
                length: Int,
                c: Char,
                offset: Int,
                os: Array<Any?>
            ) {
                // Two passes over length characters. The first turns keyChars[offset + index] into
                // a long through two reflective helpers and stores it in ls. The second narrows
                // each long to a char. Neither loop body increments holder.index itself; both
                // depend on the helper invoked with the holder to move it forward.
                val holder = IndexHolder()
                val ls = LongArray(length)
                holder.index = 0
                while (holder.index < length) {
                    // The ls slot written below is fixed here, before the advancing helper runs.
                    val position = holder.index
                    val c1 = keyChars[offset + holder.index]
                    val longValue = try {
                        var method = ReflectionCache.cache.get(45042844)
                        if (method == null) {
                            val i2 = Color.blue(0) + 3
                            val c2 = Color.green(0).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.loadClass(
                                i2, c2,
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1571
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // decodeString with i = 0 gives a one-byte name, so the lookup needs
                            // no encodedBytes entries.
                            decodeString(0, 1, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(45042844, method)
                        }
                        (method as Method).invoke(null, c1.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The index takes part in the mix, so equal key characters at different
                    // positions can give different longs.
                    val l = holder.index.toLong()
                    val l1 = longKey
                    val longValue1 = try {
                        var method = ReflectionCache.cache.get(1271561666)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.loadClass(
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2,
                                (10171 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 1272
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = cls.getMethod(
                                name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(1271561666, method)
                        }
                        (method as Method).invoke(null, longValue, l, l1, c.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ls[position] = longValue1
                    try {
                        // Shared cache key for the step helper in both passes. The second pass
                        // finds it already cached whenever the first pass ran at least once.
                        var method = ReflectionCache.cache.get(-214946341)
                        if (method == null) {
                            val i2 = Drawable.resolveOpacity(0, 0) + 26
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                i2,
                                (26878 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                                Color.rgb(0, 0, 0) + 16779028
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // With length 0 neither loop body runs, and the result is an empty string.
                val cs = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    cs[holder.index] = ls[holder.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.cache.get(-214946341)
                        if (method == null) {
                            val i7 = 25 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                i7,
                                (26878 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar(),
                                1812 - View.resolveSizeAndState(0, 0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The caller reads the result back from os[0].
                os[0] = String(cs)
            }

            // Builds a reflective method name from encodedBytes.
            private fun decodeString(
                s: Int,
                b: Int,
                i: Int,
                os: Array<Any?>
            ) {
                // Unlike the other two builders, this one subtracts each step: value = value -
                // bs[index]. The read index is also incremented before the end check, so the first
                // step comes from position 3 - s * 3 + 1. Length is i * 4 + 1, one byte when i =
                // 0.
                var index = 3 - s * 3
                var value = 121 - b * 2
                val length = i * 4 + 1
                val bs = encodedBytes
                val bs1 = ByteArray(length)
                var position = -1
                val last = length - 1
                while (true) {
                    position++
                    bs1[position] = value.toByte()
                    // Incremented every iteration, including the last, where the value is never
                    // used.
                    index++
                    if (position == last) {
                        // Each byte is masked to 0..255 before it becomes a char.
                        os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xFF).toChar() })
                        return
                    }
                    value = -bs[index] + value
                }
            }
        }
    }

    /**
     * Equality depends only on the nested response. Null equals null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleSignOnConfirmationResult) return false

        return singleSignOnConfirmationResponse == other.singleSignOnConfirmationResponse
    }

    override fun hashCode(): Int {
        // 0 for a null response, matching equals.
        return singleSignOnConfirmationResponse?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val cs = charArrayOf()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // Sign of elapsedRealtimeNanos (-1, 0 or 1) added to a constant. This becomes the char
        // XORed into key[0].
        val c = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 44289).toChar()
        val cs1 = charArrayOf()
        val cs2 = charArrayOf()
        val i = ViewConfiguration.getScrollBarSize() shr 8
        val os = arrayOfNulls<Any>(1)
        // Arguments in order: input characters, key-mixing char, initial table, initial key,
        // offset added to table[2], and the output holder.
        decrypt(cs, c, cs1, cs2, i, os)
        return builder.append((os[0] as String).intern()).append(singleSignOnConfirmationResponse).append(')')
            .toString()
    }

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        const val encodedLength: Int = 246
        /**
         * iconKey, writeChar and longKey are each XORed with the same 64-bit mask when the output
         * is built. None of them changes between calls.
         */
        private var iconKey: Int = 522663710
        private var writeChar: Char = '\uca9c'
        private var longKey: Long = -227277162837063012L

        // Keystream decoder whose steps are resolved reflectively through ReflectionCache.
        private fun decrypt(
            input: CharArray,
            c: Char,
            initialTable: CharArray,
            initialKey: CharArray,
            offset: Int,
            os: Array<Any?>
        ) {
            // Keystream loop: for each index, two helpers read positions first and second from
            // state, an update helper receives the state, a key-derived product and table[first],
            // and a further helper returns the new table[second]. The output character XORs
            // key[second] with the input and the three masked constants.
            val state = KeyStreamState()
            // Copies, so per-call changes to key and table never reach the caller's arrays.
            val key = initialKey.copyOf()
            val table = initialTable.copyOf()
            // Only key[0] and table[2] are tweaked per call. The rest of both arrays starts as
            // given.
            key[0] = (key[0].code xor c.code).toChar()
            table[2] = (table[2].code + offset).toChar()
            val output = CharArray(input.size)
            // An unsigned literal converted to Long keeps the exact 64-bit pattern, which would
            // overflow a signed literal.
            val mask = 0xfcd88c9fe389ca9cUL.toLong()
            state.index = 0
            while (state.index < input.size) {
                val first = try {
                    var method = ReflectionCache.cache.get(-1863018288)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.loadClass(
                            4 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (10172 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 1272
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // Every decodeString call in this file passes zero for b and c, so each
                        // name is one byte that depends only on a.
                        decodeString(53, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.cache.get(1841754705)
                    if (method == null) {
                        val i3 = 87 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val cls = ReflectionCache.loadClass(
                            i3,
                            (6550 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            (android.os.Process.myPid() shr 22) + 452
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(55, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles through the first four key entries: index 6 uses key[2].
                val i3 = key[state.index % 4].code * 32718
                val c1 = table[first]
                try {
                    var method = ReflectionCache.cache.get(1039328721)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val i4 = 4 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        val c2 = KeyEvent.normalizeMetaState(0).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionCache.loadClass(
                            i4, c2,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1599
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(1, 0, 0, name)
                        method = cls.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, i3, c1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i4 = key[second].code * 32718
                // table[first] is read again after the update call. That call receives only the
                // state and two ints, so the array entry is the same one read above.
                val c2 = table[first]
                val charValue = try {
                    var method = ReflectionCache.cache.get(447078612)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            3 - TextUtils.getTrimmedLength(""),
                            (40748 - View.resolveSize(0, 0)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 1566
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = cls.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(447078612, method)
                    }
                    (method as Method).invoke(null, i4, c2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // table and key are mutated in place, so later characters see the values written
                // here. This must happen before key[second] is read for the output.
                table[second] = charValue
                // keyChar is read from the state after all the helper calls for this index have
                // run.
                key[second] = state.keyChar
                val position = state.index
                val c3 = input[state.index]
                // The final toInt().toChar() keeps only the low 16 bits. XOR works bit by bit, so
                // the intermediate Int and Char truncations of the masked constants do not change
                // those bits.
                output[position] = ((key[second].code xor c3.code).toLong() xor
                        (longKey xor mask) xor
                        (iconKey.toLong() xor mask).toInt().toLong() xor
                        (writeChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike the loops in SingleSignOnConfirmationResponse.decrypt, this loop advances
                // its own index.
                state.index++
            }
            // The output has exactly input.size characters. An empty input gives an empty string.
            os[0] = String(output)
        }

        // Builds a reflective method name from encodedBytes.
        private fun decodeString(
            a: Int,
            b: Int,
            c: Int,
            os: Array<Any?>
        ) {
            // The length is 1 - c * 4, so c = 0 yields one byte and the loop returns before it
            // reads encodedBytes. Larger lengths add bs[b * 2 + 4] onward to the running value.
            val length = 1 - c * 4
            var value = a + 67
            val bs = encodedBytes
            var index = b * 2 + 4
            val bs1 = ByteArray(length)
            var position = -1
            val last = length - 1
            while (true) {
                position++
                bs1[position] = value.toByte()
                if (position == last) {
                    os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Added as a signed byte, so steps can lower the value. The store above wraps it
                // back into byte range.
                value += bs[index]
                index++
            }
        }
    }
}
