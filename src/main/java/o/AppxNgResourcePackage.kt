/*
 * Holds an API response whose payload, a retrieveData read from JSON under the key "data", sits on
 * top of ApiResponse, and gives it value equality, hashing and a text form. toString gets its
 * leading text from decodeString, which remaps characters through a lookup table and joins them
 * pairwise using static methods found by reflection and cached in ReflectionCache. decodeName
 * builds those method names from nameBytes. The public methods also advance the companion counters
 * callState and callToken, and the decoder advances decodeState and decodeToken, so this state is
 * shared by all instances and changes with each call.
 */
package o

import app.ApiResponse

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * The only primary constructor; the field is mapped to the JSON key "data" by the SerializedName
 * annotation, so Gson can fill it after the object exists.
 */
public class AppxNgResourcePackage private constructor(
        @SerializedName("data") private val data:retrieveData?
    )
    : ApiResponse() {

    /**
     * The no-arg constructor passes in whatever initialData returns, which is null when it
     * returns, so an instance built this way has no payload until Gson sets the field.
     */
    public constructor() : this(initialData())

    public fun getData():retrieveData? {
        // Each counter step adds a fixed amount to one counter and keeps the sum modulo 128 in the
        // other; for example, callState 0 gives 41 here, and 41 % 128 stores 41 in callToken.
        val i = callState + 41
        callToken = i % 128
        val result = data
        if (i % 2 == 0) throw NullPointerException()
        val j = callState + 77
        callToken = j % 128
        if (j % 2 == 0) throw NullPointerException()
        return result
    }

    /**
     * Equality depends only on the payload; Kotlin's != calls equals with null handling, so two
     * instances that both hold null data compare equal.
     */
    public override fun equals(other:Any?):Boolean {
        if(this === other) return true
        if(other !is AppxNgResourcePackage) {
            val i = callState + 71
            callToken = i % 128
            return false
        }
        if(data != other.data) {
            val i = callToken + 75
            callState = i % 128
            return false
        }
        return true
    }

    public override fun hashCode():Int {
        val i = callState + 41
        callToken = i % 128
        if (i % 2 == 0) throw ArithmeticException("/ by zero")
        // A null payload hashes to 0, so instances that are equal under equals, including two with
        // null data, give the same hash.
        val hashCode = data?.hashCode() ?: run {
            val j = callToken + 41
            callState = j % 128
            0
        }
        val k = callState + 109
        callToken = k % 128
        if (k % 2 == 0) throw NullPointerException()
        return hashCode
    }

    /**
     * The result is the decoded prefix, then the payload's own string form (or "null"), then a
     * closing parenthesis.
     */
    public override fun toString():String {
        val builder = StringBuilder()
        val key = (24 - TextUtils.lastIndexOf("", '0', 0)).toByte()
        val minVolume = AudioTrack.getMinVolume()
        // The decode length is 35 plus the sign (-1, 0 or 1) of the platform's minimum audio track
        // volume.
        val length = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 35
        val encoded = charArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(key, length, encoded, decoded)
        // intern returns the canonical pooled instance of the decoded prefix before the payload
        // text is appended.
        val text = builder.append((decoded[0] as String).intern()).append(data).append(')').toString()
        val i = callToken + 115
        callState = i % 128
        return text
    }

    companion object {
        @JvmField
        val nameBytes:ByteArray? = byteArrayOf()
        const val DECODE_KEY:Int = 137
        private var decodeState:Int = 0
        private var decodeToken:Int = 1
        private var callState:Int = 0
        private var callToken:Int = 1
        /**
         * Seed character that decodeString passes through a looked-up method to get the table
         * width.
         */
        private var keyChar:Char = '\ub739'
        /**
         * Lookup table that decodeString remaps character by character on each call before using
         * it.
         */
        private var charTable:CharArray? = charArrayOf()

        /**
         * Supplies the starting payload for the no-arg constructor and advances the shared
         * counters.
         */
        private fun initialData():retrieveData? {
            val i = callToken + 91
            callState = i % 128
            if (i % 2 != 0) throw NullPointerException()
            return null
        }

        // Builds a reflective method name from nameBytes.
        private fun decodeName(
        b0:Byte,
        b1:Byte,
        b2:Byte,
        out:Array<Any?>,
        ) {
            // The byte count is 1 - 2*b0, the first byte comes from b1, and b2 picks the start
            // offset in nameBytes. Each further byte is the previous value minus the next table
            // entry.
            var value:Int = (110 - b1)
            var index:Int = (4 - b2 * 4)
            val table = nameBytes
            val size = (1 - b0 * 2)
            val bytes = ByteArray(size)
            var pos = 0
            // With no table, the start value is lowered by the offset and the offset moves on by
            // one before any byte is written.
            if (table == null) {
                val next = index + 1
                value += -index
                index = next
            }
            while (true) {
                // nameBytes is read only after the first byte is stored, so a one-byte name never
                // touches it.
                bytes[pos] = value.toByte()
                if (++pos == size) {
                    // ISO_8859_1 maps each byte to the character with the same code, so the name
                    // has exactly size characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![index]
                index++
                value += -step
            }
        }

        // Decodes an encoded string with help of reflectively resolved lookup methods.
        private fun decodeString(
        key:Byte,
        length:Int,
        source:CharArray,
        out:Array<Any?>,
        ) {
            // Shared scratch holder for the pair loop: the write index, the two source characters,
            // and the row and column fields that the reflective helpers set.
            val state = com_alibaba_ariver_engine_api_ExtOpt()
            var table = charTable
            // Each table entry is passed through a static Int-to-Char method, and the remapped
            // copy is used for lookups. The companion charTable is left as it was, so this work is
            // repeated on every call.
            if (table != null) {
                val step = decodeToken + 107
                decodeState = step % 128
                val size = table.size
                val mapped = CharArray(size)
                var pos = 0
                while (pos < size) {
                    val c = table[pos]
                    val mappedChar:Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The resolved Method is stored in ReflectionCache under a fixed key, so
                        // the class lookup and getMethod run only while the cache has no entry for
                        // that key.
                        var method:Any? = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-270175727)
                        if (method == null) {
                            val cls = ReflectionCache.read(2 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (44459 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                    ExpandableListView.getPackedPositionChild(0L) + 1270) as Class<*>
                            val b1:Byte = 0
                            val b2 = (b1 + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(b1, b2, (b2 - 1).toByte(), names)
                            method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e:Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause gives callers the
                        // original exception.
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    mapped[pos] = mappedChar
                    pos++
                }
                table = mapped
            }

            // The seed goes through the same cached method as the table entries, and the resulting
            // character's code is the row width of the table.
            val seed = keyChar
            val width:Char = try {
                val args = arrayOf<Any?>(seed.code)
                var method:Any? = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-270175727)
                if (method == null) {
                    val cls = ReflectionCache.read(3 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (44458 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1269) as Class<*>
                    val b1:Byte = 0
                    val b2 = (b1 + 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(b1, b2, (b2 - 1).toByte(), names)
                    method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e:Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
            val charArray = CharArray(length)
            val evenLength:Int
            // For an odd length, the last character is decoded on its own by subtracting key, so
            // the pair loop covers only evenLength characters; a length of 35 gives evenLength 34
            // and index 34 is handled here.
            if (length % 2 == 0) {
                evenLength = length
            } else {
                evenLength = length - 1
                charArray[evenLength] = (source[evenLength].code - key).toChar()
            }
            if (evenLength > 1) {
                val step = decodeToken + 97
                decodeState = step % 128
                state.write = 0
                // Characters are decoded two at a time, and write always points at the first of
                // the pair.
                while (state.write < evenLength) {
                    val pairStep = decodeToken + 85
                    decodeState = pairStep % 128
                    run pair@{
                        if (pairStep % 2 != 0) {
                            state.RemoteActionCompatParcelizer = source[state.write]
                            state.read = source[state.write shl 0]
                        } else {
                            state.RemoteActionCompatParcelizer = source[state.write]
                            state.read = source[state.write + 1]
                        }
                        // When both characters of a pair are the same, no table lookup is done; on
                        // the subtracting path each character is shifted down by key.
                        if (state.RemoteActionCompatParcelizer == state.read) {
                            val sameStep = decodeToken + 71
                            decodeState = sameStep % 128
                            if (sameStep % 2 != 0) {
                                charArray[state.write] = (state.RemoteActionCompatParcelizer.code + key).toChar()
                                charArray[state.write shl 1] = (state.read.code % key).toChar()
                                return@pair
                            }
                            charArray[state.write] = (state.RemoteActionCompatParcelizer.code - key).toChar()
                            charArray[state.write + 1] = (state.read.code - key).toChar()
                            return@pair
                        }
                        // A reflective helper takes the state and the width and returns a row
                        // value; what happens next depends on whether it matches the state's
                        // column field.
                        val row:Int = try {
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
                            var method:Any? = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(540449222)
                            if (method == null) {
                                val cls = ReflectionCache.read(43 - TextUtils.getOffsetAfter("", 0),
                                        (TextUtils.getOffsetAfter("", 0) + 50484).toChar(),
                                        TextUtils.lastIndexOf("", '0') + 321) as Class<*>
                                val b1:Byte = 0
                                val b2:Byte = b1
                                val names = arrayOfNulls<Any>(1)
                                decodeName(b1, b2, b2, names)
                                method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.`PlaybackStateCompat$CustomAction`.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e:Throwable) {
                            val cause = e.cause
                            if (cause != null) throw cause
                            throw e
                        }
                        if (row != state.`MediaBrowserCompat$SearchResultReceiver`) {
                            // When both characters share a row, each column steps back by one and
                            // wraps within the row. With width 5, column 0 becomes (0 + 5 - 1) % 5
                            // = 4. A table index is row * width + column.
                            if (state.IconCompatParcelizer == state.`MediaBrowserCompat$CustomActionResultReceiver`) {
                                state.`MediaBrowserCompat$ItemReceiver` = ((state.`MediaBrowserCompat$ItemReceiver` + width.code - 1) % width.code)
                                state.`MediaBrowserCompat$SearchResultReceiver` = ((state.`MediaBrowserCompat$SearchResultReceiver` + width.code - 1) % width.code)
                                val first:Int = (state.IconCompatParcelizer * width.code + state.`MediaBrowserCompat$ItemReceiver`)
                                val second:Int = (state.`MediaBrowserCompat$CustomActionResultReceiver` * width.code + state.`MediaBrowserCompat$SearchResultReceiver`)
                                charArray[state.write] = table!![first]
                                charArray[state.write + 1] = table!![second]
                                return@pair
                            }
                            // When the rows differ, each character keeps its own row but takes the
                            // other's column, so the two outputs sit at the opposite corners of
                            // the rectangle they span.
                            val first:Int = (state.IconCompatParcelizer * width.code + state.`MediaBrowserCompat$SearchResultReceiver`)
                            val second:Int = (state.`MediaBrowserCompat$CustomActionResultReceiver` * width.code + state.`MediaBrowserCompat$ItemReceiver`)
                            charArray[state.write] = table!![first]
                            charArray[state.write + 1] = table!![second]
                            return@pair
                        }
                        // When the returned row matches the column field, a second reflective
                        // helper supplies the first output's table index directly; the second
                        // index is still row * width + column from the state.
                        val column:Int = try {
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
                            var method:Any? = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-761177570)
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val cls = ReflectionCache.read((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 3,
                                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 12494).toChar(),
                                        1577 - TextUtils.getOffsetAfter("", 0)) as Class<*>
                                val b1:Byte = 0
                                val b2 = (b1 + 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(b1, b2, (b2 - 3).toByte(), names)
                                method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-761177570, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e:Throwable) {
                            val cause = e.cause
                            if (cause != null) throw cause
                            throw e
                        }
                        val second:Int = (state.`MediaBrowserCompat$CustomActionResultReceiver` * width.code + state.`MediaBrowserCompat$SearchResultReceiver`)
                        charArray[state.write] = table!![column]
                        charArray[state.write + 1] = table!![second]
                    }
                    // Advances past both characters of the pair, so write stays even and stops at
                    // evenLength.
                    state.write += 2
                }
            }
            // The XOR runs last and covers every position, including a character decoded on its
            // own for an odd length.
            var pos = 0
            while (pos < length) {
                charArray[pos] = (charArray[pos].code xor 0x359a).toChar()
                pos++
            }
            // The finished text is passed back through out[0], which toString reads and casts to
            // String.
            out[0] = String(charArray)
        }
    }
}
