/*
 * Models a Gson-parsed data-sync reply. DataSyncResponse holds a RetrieveDataSyncResponse, whose
 * SyncData carries a current version number and a SyncChanges of updated JSON objects and removed
 * string entries. Callers walk down this chain through nullable getters. Each getter also advances
 * a pair of static counters kept in its class's own companion and branches on the parity of their
 * sum. SyncData and SyncChanges give value equality and 31-based hash codes over their two fields,
 * and build toString text from labels produced by their private decrypt routines. Those routines
 * resolve each helper method through ReflectionCache once and store it under a fixed integer key
 * for later calls.
 */
package o

import app.BaseResponse

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * Top-level reply whose one field Gson fills from the matching JSON key; the counters touched here
 * live in this class's companion, apart from the nested classes' ones.
 */
class DataSyncResponse : BaseResponse() {
    /**
     * Gson writes the object under this key into the field below; if the key is absent or null,
     * the field stays null and the getter returns null.
     */
    @SerializedName("retrieveDataSyncResponse")
    private var retrieveDataSyncResponse: RetrieveDataSyncResponse? = null

    /**
     * Returns the wrapped payload, or null when the JSON had none; both branches read the same
     * field, so the counter step never changes the result.
     */
    fun getRetrieveDataSyncResponse(): RetrieveDataSyncResponse? {
        // oddCounter is never written in this class, so the sum is always 1 + 97 = 98, which is
        // even and selects the else branch.
        val sum = oddCounter + 97
        // Each counter write in this file reduces a non-negative sum modulo 128, so every counter
        // stays in 0..127; here evenCounter becomes 98.
        evenCounter = sum % 128
        val response: RetrieveDataSyncResponse?
        if (sum % 2 != 0) {
            response = retrieveDataSyncResponse
            // Guard branch: the counters keep a fixed parity, so it is never taken
            (null as Array<Any>?)!!.size
        } else {
            response = retrieveDataSyncResponse
        }
        return response
    }

    /**
     * Static, so all instances share these counters; the nested classes declare same-named
     * counters in their own companions, and inside those classes the nested ones shadow these.
     */
    companion object {
        private var oddCounter = 1
        private var evenCounter = 0
    }

    /**
     * Payload wrapper for the inner object; its getter uses the counters of its own companion, not
     * the outer class's.
     */
    class RetrieveDataSyncResponse : BaseResponse.Payload() {
        @SerializedName("data")
        private var data: SyncData? = null

        fun getData(): SyncData? {
            // This companion's oddCounter is never written, so the sum is always 1 + 31 = 32,
            // even, and the field comes back through the else branch.
            val sum = oddCounter + 31
            evenCounter = sum % 128
            val value: SyncData?
            if (sum % 2 != 0) {
                value = data
                // Guard branch: the counters keep a fixed parity, so it is never taken
                19 / 0
            } else {
                value = data
            }
            return value
        }

        companion object {
            private var evenCounter = 0
            private var oddCounter = 1
        }
    }

    /**
     * Version number plus change set for one sync; the primary constructor is private, so outside
     * this class instances come from the no-argument constructor below.
     */
    class SyncData private constructor(
        @SerializedName("currentVersion")
        private val currentVersion: Int?,
        @SerializedName("changes")
        private val changes: SyncChanges?
    ) {
        /**
         * Lets Gson create an instance with both fields null before it writes the private fields
         * by reflection.
         */
        constructor() : this(null, null)

        fun getCurrentVersion(): Int? {
            // From the starting counters, oddCounter becomes 0 + 13 = 13 and the sum 13 + 117 =
            // 130, even, so the version returns at the early exit and evenCounter is left at 2.
            oddCounter = (evenCounter + 13) % 128
            val value = currentVersion
            val sum = oddCounter + 117
            evenCounter = sum % 128
            if (sum % 2 == 0) {
                return value
            }
            // Guard branch: the counters keep a fixed parity, so it is never reached
            (null as SyncData?)!!.superHashCode()
            return value
        }

        fun getChanges(): SyncChanges? {
            // From the starting counters the sum is 1 + 117 = 118, even, so the first branch just
            // reads the field.
            val sum = oddCounter + 117
            evenCounter = sum % 128
            val value: SyncChanges?
            if (sum % 2 == 0) {
                value = changes
            } else {
                value = changes
                (null as SyncData?)!!.superHashCode()
            }
            // Uses the evenCounter just stored: from the starting values 118 + 69 = 187, which is
            // odd, so the method returns at the first exit.
            val next = evenCounter + 69
            oddCounter = next % 128
            if (next % 2 != 0) {
                return value
            }
            (null as Array<Any>?)!!.size
            return value
        }

        /**
         * Value equality: identity gives true at once, any other type gives false, then the
         * version and the change set are compared in that order.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is SyncData) {
                    return false
                }
                // != on Int? compares values and handles null, so two null versions count as
                // equal, but null against a number does not.
                if (currentVersion != other.currentVersion) {
                    evenCounter = (oddCounter + 39) % 128
                    evenCounter = (oddCounter + 19) % 128
                    return false
                }
                // Delegates to SyncChanges.equals, so two change sets with equal lists match, and
                // two null change sets also match.
                if (changes != other.changes) {
                    val sum = oddCounter + 81
                    evenCounter = sum % 128
                    // Always false, as the counter parity is fixed
                    return sum % 2 != 0
                }
            }
            return true
        }

        /**
         * Combines the field hashes as version * 31 + changes, with 0 for a null field; version 3
         * with no changes gives 3 * 31 + 0 = 93.
         */
        override fun hashCode(): Int {
            val sum = oddCounter + 103
            evenCounter = sum % 128
            val version = currentVersion
            val versionHash: Int
            if (version == null) {
                oddCounter = (evenCounter + 97) % 128
                versionHash = 0
            } else {
                // Int.hashCode is the number itself, so version 7 contributes 7 before the
                // multiply.
                versionHash = version.hashCode()
            }
            val changeSet = changes
            val changesHash = changeSet?.hashCode() ?: 0
            val result = versionHash * 31 + changesHash
            // From the starting counters evenCounter is 1 + 103 = 104, so next is 141, odd, and
            // the result returns at the last line.
            val next = evenCounter + 37
            oddCounter = next % 128
            if (next % 2 == 0) {
                50 / 0
                return result
            }
            return result
        }

        /**
         * Builds label, version, label, change set and a closing ')'. Both labels come from
         * decrypt through a one-slot out array and are interned, so repeated calls share one
         * String instance per label.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val firstEncoded = charArrayOf()
            // Rotation, offset and length for the first label are computed from platform calls
            // plus fixed numbers and passed unchanged into decrypt.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val firstRotation = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 11
            val firstOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 205
            val firstLength = View.resolveSizeAndState(0, 0, 0) + 52
            val firstOut = arrayOfNulls<Any>(1)
            decrypt(true, firstEncoded, firstRotation, firstOffset, firstLength, firstOut)
            // decrypt sets out[0] before each normal return, so the cast to String has a value to
            // work on.
            val withVersion = builder.append((firstOut[0] as String).intern()).append(currentVersion)
            val secondEncoded = charArrayOf()
            val secondRotation = 5 - ((Process.getThreadPriority(0) + 20) shr 6)
            val secondOffset = Color.alpha(0) + 188
            val secondLength = 9 - ExpandableListView.getPackedPositionChild(0L)
            val secondOut = arrayOfNulls<Any>(1)
            decrypt(true, secondEncoded, secondRotation, secondOffset, secondLength, secondOut)
            val text = withVersion.append((secondOut[0] as String).intern()).append(changes).append(')').toString()
            oddCounter = (evenCounter + 125) % 128
            return text
        }

        /**
         * Calls Any.hashCode, the identity-based hash, bypassing the value-based override above.
         */
        private fun superHashCode(): Int {
            return super.hashCode()
        }

        /**
         * State shared by every SyncData: the counters, the cipher key passed to each
         * per-character helper, and the byte source for helper method names.
         */
        companion object {
            @JvmField
            val methodNameBytes: ByteArray = byteArrayOf()

            @JvmField
            val methodNameSeed: Int = 126

            private var cipherEvenCounter = 0
            private var cipherOddCounter = 1
            private var evenCounter = 0
            private var oddCounter = 1
            /**
             * Passed unchanged as the second argument of the per-character helper in decrypt; no
             * code in this file reassigns it.
             */
            private var cipherKey = 1972952910

            // Decodes a shifted, optionally rotated and reversed char sequence into out[0]
            private fun decrypt(
                reverse: Boolean,
                encoded: CharArray,
                rotation: Int,
                offset: Int,
                length: Int,
                out: Array<Any?>
            ) {
                // Holds the loop index, the current char and the rotation. The loop below never
                // increments state.index itself; it moves on only through the helper invoked with
                // this state at the end of each pass.
                val state = CharCipherState()
                var chars = CharArray(length)
                state.index = 0
                // encoded must hold at least length chars, otherwise encoded[state.index] throws
                // ArrayIndexOutOfBoundsException.
                while (state.index < length) {
                    state.current = encoded[state.index]
                    // First step per char: add offset to the char code and keep the low 16 bits,
                    // so offset 5 on code 65 gives 70.
                    chars[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    val shifted = chars[position]
                    val key = cipherKey
                    // Second step: a two-int helper takes the shifted code and cipherKey and
                    // returns the char that replaces it.
                    val mixed = try {
                        val args = arrayOf<Any?>(shifted.code, key)
                        // The Method is cached under a fixed key, so the class lookup and
                        // getMethod run only on the first pass that finds the cache empty.
                        var method = ReflectionCache.methods.get(1275234762)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                14 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                1838 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1275234762, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException.
                        // Rethrowing its cause surfaces the helper's own exception, and a
                        // throwable with no cause is rethrown as it is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    chars[position] = mixed
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Same cache key as in the reverse loop below, so whichever loop resolves
                        // this helper first fills the cache for both.
                        var method = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.resolveClass(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 3,
                                (TextUtils.indexOf("", '0') + 1).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 1249
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            // With all-zero arguments decodeMethodName builds a one-byte name and
                            // returns without reading methodNameBytes.
                            decodeMethodName(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, method)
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
                // Left-rotates by rotation places: for length 5 and rotation 2, abcde becomes
                // cdeab. rotation must not exceed length, or arraycopy throws
                // IndexOutOfBoundsException.
                if (rotation > 0) {
                    cipherEvenCounter = (cipherOddCounter + 95) % 128
                    state.rotation = rotation
                    val copy = CharArray(length)
                    // The copy is needed because the two arraycopy calls below read the old order
                    // while overwriting chars.
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                }
                // Reverses into a fresh array, so cdeab becomes baedc; as in the first loop, only
                // the helper call advances state.index.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(-682232408)
                            if (method == null) {
                                val classIndex = (ViewConfiguration.getFadingEdgeLength() shr 16) + 3
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val minVolume = AudioTrack.getMinVolume()
                                val type = ReflectionCache.resolveClass(
                                    classIndex,
                                    (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1248
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-682232408, method)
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
                    chars = reversed
                }
                val result = String(chars)
                // From the starting counters this sum is 0 + 121 = 121 without rotation, or 96 +
                // 121 = 217 after the rotation branch. Both are odd, so the result is stored at
                // the first exit.
                val sum = cipherEvenCounter + 121
                cipherOddCounter = sum % 128
                if (sum % 2 != 0) {
                    out[0] = result
                    return
                }
                (null as SyncData?)!!.superHashCode()
                out[0] = result
            }

            // Builds a reflective method name from methodNameBytes
            private fun decodeMethodName(seed: Short, base: Int, start: Short, out: Array<Any?>) {
                // Running-sum decode: the first byte comes from base, and each later byte adds the
                // next methodNameBytes entry to the previous value. Reads start at index 4 - 4 *
                // start because position is incremented before each write.
                val source: ByteArray? = methodNameBytes
                var value = 98 - base * 2
                // The name length is 1 - 3 * seed, so seed must be 0 or negative: seed 0 gives one
                // byte, seed -1 gives four, and a positive seed makes ByteArray throw.
                val size = 1 - seed * 3
                var position = 3 - start * 4
                val buffer = ByteArray(size)
                val last = size - 1
                var index: Int
                // When the source is null, the first value also gains size - 1, which is 0 for a
                // one-byte name.
                if (source == null) {
                    index = 0
                    value = last + value
                } else {
                    index = 0
                }
                while (true) {
                    position++
                    buffer[index] = value.toByte()
                    if (index == last) {
                        // toByte keeps only the low 8 bits of each running sum, so sums wrap, and
                        // ISO-8859-1 maps each byte to one char, so the name has exactly size
                        // chars.
                        out[0] = String(buffer, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value = source!![position] + value
                }
            }
        }
    }

    /**
     * Change set with entries updated as raw Gson JsonObjects and entries removed as strings; like
     * SyncData, the private primary constructor leaves the no-argument one for Gson.
     */
    class SyncChanges private constructor(
        @SerializedName("updated")
        private val updated: List<JsonObject>?,
        @SerializedName("removed")
        private val removed: List<String>?
    ) {
        constructor() : this(null, null)

        fun getUpdated(): List<JsonObject>? {
            // From the starting counters the sum is 0 + 109 = 109, odd, so the list is read in the
            // else branch, and oddCounter then becomes 83.
            val sum = evenCounter + 109
            oddCounter = sum % 128
            val list: List<JsonObject>?
            if (sum % 2 == 0) {
                list = updated
                // Guard branch: the counters keep a fixed parity, so it is never taken
                (null as SyncChanges?)!!.superHashCode()
            } else {
                list = updated
            }
            oddCounter = (evenCounter + 83) % 128
            return list
        }

        fun getRemoved(): List<String>? {
            // From oddCounter 1 the sum is 80, and after getUpdated has set it to 83 the sum is
            // 162; both are even, so the first branch returns the field.
            val sum = oddCounter + 79
            evenCounter = sum % 128
            val list: List<String>?
            if (sum % 2 == 0) {
                list = removed
            } else {
                list = removed
                (null as Array<Any>?)!!.size
            }
            return list
        }

        /**
         * Identity gives true; otherwise both lists must match under List.equals, which compares
         * elements in order, and JsonObject compares its members, so equal JSON content from
         * separate parses matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                evenCounter = (oddCounter + 39) % 128
                return true
            }
            if (other is SyncChanges) {
                // == on nullable lists handles null, so two absent lists match, but null does not
                // match an empty list.
                if (updated == other.updated) {
                    if (removed == other.removed) {
                        return true
                    }
                    evenCounter = (oddCounter + 21) % 128
                    return false
                }
                return false
            }
            evenCounter = (oddCounter + 35) % 128
            return false
        }

        /**
         * Same 31-based scheme as SyncData with 0 for a null list; with both lists null the hash
         * is 0 * 31 + 0 = 0. Equal lists give equal hashes, which keeps this consistent with
         * equals.
         */
        override fun hashCode(): Int {
            oddCounter = (evenCounter + 53) % 128
            val list = updated
            var removedHash = 0
            val updatedHash = if (list != null) list.hashCode() else 0
            val removedList = removed
            if (removedList != null) {
                evenCounter = (oddCounter + 37) % 128
                removedHash = removedList.hashCode()
            }
            return updatedHash * 31 + removedHash
        }

        /**
         * Same label and value layout as SyncData.toString, but each label comes from this class's
         * keyed decrypt, which takes a table, the encoded text, a shift, keys and a mask.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val firstTable = charArrayOf()
            val firstEncoded = charArrayOf()
            val firstShift = MotionEvent.axisFromString("") + 1
            val firstKeys = charArrayOf()
            // The mask only alters the first key char; decrypt XORs it in after copying the keys.
            val firstMask = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 35044).toChar()
            val firstOut = arrayOfNulls<Any>(1)
            decrypt(firstTable, firstEncoded, firstShift, firstKeys, firstMask, firstOut)
            val withUpdated = builder.append((firstOut[0] as String).intern()).append(updated)
            val secondTable = charArrayOf()
            val secondEncoded = charArrayOf()
            val secondShift = Color.green(0)
            val secondKeys = charArrayOf()
            val secondMask = View.MeasureSpec.getSize(0).toChar()
            val secondOut = arrayOfNulls<Any>(1)
            decrypt(secondTable, secondEncoded, secondShift, secondKeys, secondMask, secondOut)
            val text = withUpdated.append((secondOut[0] as String).intern()).append(removed).append(')').toString()
            evenCounter = (oddCounter + 75) % 128
            return text
        }

        private fun superHashCode(): Int {
            return super.hashCode()
        }

        /**
         * Per-class state: the counters, the three keys folded into every decoded char, and the
         * byte source for helper names.
         */
        companion object {
            @JvmField
            val methodNameBytes: ByteArray = byteArrayOf()

            @JvmField
            val methodNameSeed: Int = 253

            private var cipherEvenCounter = 0
            private var cipherOddCounter = 1
            private var evenCounter = 0
            private var oddCounter = 1
            /**
             * intKey, charKey and longKey are each XORed with the same 64-bit mask inside decrypt,
             * so the stored values are not the ones mixed into the output.
             */
            private var intKey = -477508964
            private var charKey = '\uc609'
            private var longKey = -227277162837063012L

            // Decodes the encoded chars into out[0] with a keyed stream cipher driven by reflective helpers
            private fun decrypt(
                table: CharArray,
                encoded: CharArray,
                tableShift: Int,
                keys: CharArray,
                keyMask: Char,
                out: Array<Any?>
            ) {
                // Carries the index, which this loop advances itself, and the feedback char that
                // is read after the third helper has run with this state.
                val state = StreamCipherState()
                val keyCount = keys.size
                // Keys and table are copied first, so the tweaks below and the per-char updates
                // never touch the caller's arrays.
                val keyCopy = CharArray(keyCount)
                val tableSize = table.size
                val tableCopy = CharArray(tableSize)
                System.arraycopy(keys, 0, keyCopy, 0, keyCount)
                System.arraycopy(table, 0, tableCopy, 0, tableSize)
                // Indexing sets the preconditions: keys needs at least one char here and four once
                // the text reaches four chars, because index % 4 picks positions 0..3. The table
                // needs at least three, and the helper results first and second must be valid
                // indexes.
                keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
                // tableShift is cut to 16 bits before adding and the sum is cut again, so a code
                // of 65535 plus 1 wraps to 0.
                tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
                val textLength = encoded.size
                val decoded = CharArray(textLength)
                val mask = 0xfcd88c9fe389ca9cuL.toLong()
                state.index = 0
                while (true) {
                    // With no encoded chars the loop exits on its first check, before any helper
                    // is resolved or called.
                    if (state.index >= textLength) {
                        out[0] = String(decoded)
                        return
                    }
                    cipherEvenCounter = (cipherOddCounter + 9) % 128
                    // first indexes the table, and second indexes both keys and table; each is
                    // unboxed from the helper's return value.
                    val first = try {
                        val args = arrayOf<Any?>(state)
                        // Each of the four helpers is resolved once and cached under its own key.
                        // The decodeMethodName calls that name them pass length 0, so each name is
                        // one byte fixed by the base argument.
                        var method = ReflectionCache.methods.get(-1863018288)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val type = ReflectionCache.resolveClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2,
                                (TextUtils.indexOf("", '0') + 10172).toChar(),
                                1272 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 2, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-1863018288, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val second = try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.methods.get(1841754705)
                        if (method == null) {
                            val classIndex = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 87
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.resolveClass(
                                classIndex,
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 6549).toChar(),
                                452 - Color.red(0)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java)
                            ReflectionCache.methods.put(1841754705, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The key char at index % 4 is scaled by 32718 and passed with table[first] to
                    // a helper that works on the state; a key char of code 2 gives 65436.
                    val scaledKey = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[first]
                    try {
                        val args = arrayOf<Any?>(state, scaledKey, tableChar.code)
                        var method = ReflectionCache.methods.get(1039328721)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1600
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0x36, nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1039328721, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // A second scaled key, taken from position second, goes with table[first] into
                    // a two-int helper whose char result replaces table[second].
                    val scaledSecondKey = keyCopy[second].code * 32718
                    val secondTableChar = tableCopy[first]
                    val mixed = try {
                        val args = arrayOf<Any?>(scaledSecondKey, secondTableChar.code)
                        var method = ReflectionCache.methods.get(447078612)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                2 - TextUtils.indexOf("", '0'),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 40748).toChar(),
                                Color.argb(0, 0, 0, 0) + 1565
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0x37, nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(447078612, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    tableCopy[second] = mixed
                    // The state's feedback char overwrites key[second], and that same char is
                    // mixed into the output below.
                    keyCopy[second] = state.feedback
                    val position = state.index
                    val encodedChar = encoded[state.index]
                    // Each decoded char is key[second] XOR the encoded char XOR the three unmasked
                    // keys; the final toChar keeps the low 16 bits, so only those bits of every
                    // term reach the result.
                    decoded[position] = (keyCopy[second].code.toLong() xor encodedChar.code.toLong()
                            xor (longKey xor mask)
                            xor (intKey.toLong() xor mask).toInt().toLong()
                            xor (charKey.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                    // The index advances here, unlike the SyncData routine, where only a helper
                    // moves it.
                    state.index++
                    cipherEvenCounter = (cipherOddCounter + 25) % 128
                }
            }

            // Builds a reflective method name from methodNameBytes
            private fun decodeMethodName(length: Byte, start: Byte, base: Byte, out: Array<Any?>) {
                // Same running-sum decode with other constants: the name has 2 * length + 1 bytes,
                // the first byte comes from base, and reads start at 4 * start + 4, one further
                // when the source is null.
                val source: ByteArray? = methodNameBytes
                var value = 122 - base
                // length 0 gives one byte and returns before reading methodNameBytes; length 1
                // gives three bytes and reads two source bytes.
                val size = length * 2 + 1
                var position = start * 4 + 4
                val buffer = ByteArray(size)
                var index: Int
                if (source == null) {
                    val previous = position
                    position++
                    value += previous
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    buffer[index] = value.toByte()
                    if (next == size) {
                        // ISO-8859-1 turns each byte into one char, so the name length equals
                        // size.
                        out[0] = String(buffer, Charsets.ISO_8859_1)
                        return
                    }
                    val step = source!![position]
                    position++
                    value += step
                    index = next
                }
            }
        }
    }
}
