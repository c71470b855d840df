/*
 * Models a money-movement operation as a sealed set of Parcelable singletons, Credit, Debit and
 * Unknown, each carrying a string value passed to the base constructor. Credit and Debit compute
 * that value when they are first initialized, using a private Decoder object that turns embedded
 * character data into text. The decoders call helper methods found by reflection through
 * ReflectionCache, and each method is stored there under a fixed integer key after its first
 * lookup. Parceling writes one int marker, and reading consumes it and returns the same singleton,
 * so identity comparisons still hold after a round trip.
 */
package com.ixvoza.mpesa.repository.movemoney.models

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState
import o.PairCipherState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Base type that holds the operation's string value. Every subtype is an object, so each kind
 * exists once per process and can be matched exhaustively in a when expression.
 */
sealed class TransactionOperationType(
    val value: String
) : Parcelable {

    /**
     * The value is produced by Decoder.decodeCredit() during Credit's own initialization, so any
     * exception thrown while decoding makes Credit's initialization fail.
     */
    object Credit : TransactionOperationType(Decoder.decodeCredit()), Parcelable {
        const val seed = 92

        @JvmField
        val CREATOR: Parcelable.Creator<Credit> = object : Parcelable.Creator<Credit> {
            // Reads back exactly the one int that writeToParcel wrote, which keeps the parcel
            // position aligned for whatever follows, and returns the singleton whatever value was
            // read.
            override fun createFromParcel(parcel: Parcel): Credit {
                parcel.readInt() // Consumiendo el argumento
                return Credit
            }

            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            override fun newArray(size: Int): Array<Credit?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * A constant 1 is the whole payload because the object has no per-instance state to save.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        // Kept apart so its state is initialized before the object's constructor runs
        private object Decoder {
            /**
             * Character table for the pair step. When it is non-null, every entry is first mapped
             * through the reflected char method; when it is null, that mapping is skipped and the
             * table is used as is.
             */
            private var cache: CharArray? = charArrayOf('\u828d')
            /**
             * Mapped through the same reflected method to give the grid width, which turns a row
             * and column into a table index as row * width + column.
             */
            private var widthKey: Char = '\ub73d'
            /**
             * Source bytes for methodName. Every call in this object passes lengthSeed 0, so the
             * loop there returns after storing one byte and never indexes this array.
             */
            val encodedBytes: ByteArray = byteArrayOf()

            fun decodeCredit(): String {
                // With a scroll bar size below 256 the shift gives 0, so offset is 65. This offset
                // is subtracted from unpaired characters and from pairs of identical characters.
                val offset = ((ViewConfiguration.getScrollBarSize() shr 8) + 65).toByte()
                val encoded = charArrayOf('\u35f2')
                // A long-press timeout below 65536 shifts to 0, giving length 1, which matches the
                // one-character encoded array.
                val length = (ViewConfiguration.getLongPressTimeout() shr 16) + 1
                // decodeString hands back its result through this one-slot array rather than
                // through a return value.
                val out = arrayOfNulls<Any>(1)
                decodeString(offset, encoded, length, out)
                // intern() makes equal decoded values share a single String instance.
                return (out[0] as String).intern()
            }

            /**
             * Builds the text in three passes: an optional remapping of the table, a pairwise step
             * over the encoded characters, and a final XOR of every character with 0x359a.
             */
            private fun decodeString(offset: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
                val state = PairCipherState()
                var table = cache
                if (table != null) {
                    val tableSize = table.size
                    val decodedTable = CharArray(tableSize)
                    for (index in 0 until tableSize) {
                        val entry = table[index]
                        val decodedEntry = try {
                            val args = arrayOf<Any?>(entry.code)
                            // The method is looked up by a fixed key, so loadClass and getMethod
                            // run only while the cache has no entry. The width lookup below uses
                            // the same key.
                            var method = ReflectionCache.methods.get(-270175727)
                            if (method == null) {
                                // complexToFloat(0) is 0.0f, so the first loadClass argument works
                                // out to 3.
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val decoderClass = ReflectionCache.loadClass(
                                    3 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 44459).toChar(),
                                    ExpandableListView.getPackedPositionChild(0L) + 1270
                                ) as Class<*>
                                // With lengthSeed 0, methodName yields a one-character name. The
                                // method found takes one primitive int and its result is cast to
                                // Char.
                                val nameOut = arrayOfNulls<Any>(1)
                                methodName(0, 0, 1, nameOut)
                                method = decoderClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-270175727, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Rethrow the reflected method's own error rather than its wrapper
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedTable[index] = decodedEntry
                    }
                    // Later lookups read the remapped copy, while cache itself keeps its original
                    // entries.
                    table = decodedTable
                }
                val key = widthKey
                val width = try {
                    val args = arrayOf<Any?>(key.code)
                    var method = ReflectionCache.methods.get(-270175727)
                    if (method == null) {
                        // Color.argb(0, 0, 0, 0) is 0 and resolveSize(0, 0) is 0 here, so these
                        // arguments equal those used for the table lookup above. Whichever path
                        // runs first fills the shared cache entry.
                        val decoderClass = ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0) + 3,
                            (44459 - View.resolveSize(0, 0)).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 1270
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(0, 0, 1, nameOut)
                        method = decoderClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-270175727, method)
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
                val pairedLength: Int
                // An odd length leaves a trailing character with no partner, and it is only
                // shifted by offset. With length 1, pairedLength becomes 0 and the pair loop below
                // does not run.
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    result[pairedLength] = (encoded[pairedLength].code - offset).toChar()
                } else {
                    pairedLength = length
                }
                // Each pair follows one of four rules. Identical characters are each shifted by
                // offset; otherwise the row and column fields of state, which the reflected calls
                // receive, select cells in the table.
                if (pairedLength > 1) {
                    state.index = 0
                    while (state.index < pairedLength) {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                        if (state.first == state.second) {
                            result[state.index] = (state.first.code - offset).toChar()
                            result[state.index + 1] = (state.second.code - offset).toChar()
                        } else {
                            // The helper receives state and width repeatedly in a fixed
                            // 13-argument order, and that order must match the parameter list
                            // given to getMethod below.
                            val firstColumn = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, state, state, width.code, state,
                                    state, width.code, state, state, width.code, state
                                )
                                var method = ReflectionCache.methods.get(540449222)
                                if (method == null) {
                                    val classArg = TextUtils.lastIndexOf("", '0', 0, 0) + 44
                                    val charArg = (KeyEvent.getModifierMetaStateMask().toByte() + 50485).toChar()
                                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val helperClass = ReflectionCache.loadClass(
                                        classArg, charArg,
                                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 321
                                    ) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    methodName(0, 0, 0, nameOut)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = helperClass.getMethod(
                                        nameOut[0] as String, objectType, objectType, intType,
                                        objectType, objectType, intType, objectType, objectType,
                                        intType, objectType, objectType, intType, objectType
                                    )
                                    ReflectionCache.methods.put(540449222, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // When the helper's result equals column2, the first index comes from
                            // a second helper and the second is computed directly. For example,
                            // row2 2, column2 1 and width 5 give 2 * 5 + 1 = 11.
                            if (firstColumn == state.column2) {
                                val firstIndex = try {
                                    val args = arrayOf<Any?>(
                                        state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state
                                    )
                                    var method = ReflectionCache.methods.get(-761177570)
                                    if (method == null) {
                                        val helperClass = ReflectionCache.loadClass(
                                            View.MeasureSpec.getSize(0) + 3,
                                            (12495 - View.resolveSize(0, 0)).toChar(),
                                            1577 - View.getDefaultSize(0, 0)
                                        ) as Class<*>
                                        val nameOut = arrayOfNulls<Any>(1)
                                        methodName(0, 0, 3, nameOut)
                                        val objectType = Any::class.java
                                        val intType = Int::class.javaPrimitiveType
                                        method = helperClass.getMethod(
                                            nameOut[0] as String, objectType, objectType, intType,
                                            intType, objectType, objectType, intType, intType,
                                            objectType, intType, objectType
                                        )
                                        ReflectionCache.methods.put(-761177570, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                val secondIndex = state.row2 * width.code + state.column2
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            } else if (state.row1 == state.row2) {
                                // Same row: both columns move one step left and wrap around.
                                // Adding width - 1 before the modulo keeps the result
                                // non-negative, so column 0 with width 5 becomes 4.
                                state.column1 = (state.column1 + width.code - 1) % width.code
                                state.column2 = (state.column2 + width.code - 1) % width.code
                                val firstIndex = state.row1 * width.code + state.column1
                                val secondIndex = state.row2 * width.code + state.column2
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            } else {
                                // Different rows and columns: each character takes the other's
                                // column within its own row. For example, row1 1, column1 0, row2
                                // 3 and column2 2 with width 5 give indexes 7 and 15.
                                val firstIndex = state.row1 * width.code + state.column2
                                val secondIndex = state.row2 * width.code + state.column1
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            }
                        }
                        // Advances by two because each pass handles one pair.
                        state.index += 2
                    }
                }
                // Runs after all table lookups and covers every character, including the unpaired
                // tail.
                for (index in 0 until length) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            }

            /**
             * Starts at 110 minus charSeed and adds each following encodedBytes value. size is 1 -
             * lengthSeed * 4, so with lengthSeed 0 one byte is stored and the method returns
             * before reading the array.
             */
            private fun methodName(lengthSeed: Int, positionSeed: Short, charSeed: Short, out: Array<Any?>) {
                var current = 110 - charSeed
                val bytes = encodedBytes
                val size = 1 - lengthSeed * 4
                var position = 3 - positionSeed * 3
                val buffer = ByteArray(size)
                val last = size - 1
                var index = 0
                if (bytes == null) {
                    current = last + current
                }
                while (true) {
                    position++
                    buffer[index] = current.toByte()
                    if (index == last) {
                        // The String(byte[], int) constructor with high byte 0 turns each byte
                        // into the char with the same unsigned low eight bits.
                        out[0] = java.lang.String(buffer, 0).toString()
                        return
                    }
                    val next = bytes[position]
                    index++
                    current = next + current
                }
            }
        }
    }

    /**
     * The value comes from Decoder.decodeDebit(), which runs a different routine from Credit's, so
     * any exception thrown there makes Debit's initialization fail.
     */
    object Debit : TransactionOperationType(Decoder.decodeDebit()), Parcelable {
        const val seed = 25

        @JvmField
        val CREATOR: Parcelable.Creator<Debit> = object : Parcelable.Creator<Debit> {
            // Consumes the single marker int, matching writeToParcel below, and returns the
            // singleton.
            override fun createFromParcel(parcel: Parcel): Debit {
                parcel.readInt() // Consumiendo el argumento
                return Debit
            }

            override fun newArray(size: Int): Array<Debit?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Same one-int format as Credit; the reader above depends on exactly one int being
         * present.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        // Kept apart so its state is initialized before the object's constructor runs
        private object Decoder {
            /**
             * keyLong, keyInt and keyChar are each XORed with this mask before being folded into
             * every output character.
             */
            private const val KEY_MASK = -0x32773601C763564L

            private var keyLong: Long = -227277162837063012L
            private var keyInt: Int = -850724013
            private var keyChar: Char = '\uca9c'
            val encodedBytes: ByteArray = byteArrayOf()

            fun decodeDebit(): String {
                val table = charArrayOf()
                val encoded = charArrayOf('\ua293')
                // For a key-repeat timeout below 65536 the shift gives 0, leaving the base
                // constant, which is later added to the third table entry.
                val tableOffset = -627799166 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val keys = charArrayOf()
                // Same pattern: with a long-press timeout below 65536 the mask is 32752 as a Char,
                // and it is XORed into the first key.
                val keyMask = (32752 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeString(table, encoded, tableOffset, keys, keyMask, out)
                return (out[0] as String).intern()
            }

            private fun decodeString(
                table: CharArray,
                encoded: CharArray,
                tableOffset: Int,
                keys: CharArray,
                keyMask: Char,
                out: Array<Any?>
            ) {
                val state = CipherState()
                // The copies take the replacements made during the loop, so the arrays passed in
                // keep their original contents.
                val workingKeys = keys.copyOf()
                val workingTable = table.copyOf()
                // These two adjustments are made once, before any character is processed, so every
                // later step sees the altered first key and third table entry.
                workingKeys[0] = (workingKeys[0].code xor keyMask.code).toChar()
                workingTable[2] = (workingTable[2].code + tableOffset).toChar()
                val result = CharArray(encoded.size)
                state.index = 0
                // Each pass produces one output character and rewrites one table entry and one
                // key, so later characters depend on all earlier ones.
                while (state.index < encoded.size) {
                    // The reflected helper receives only state, and its result is used as the
                    // table position for this step.
                    val tableIndex = try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.methods.get(-1863018288)
                        if (method == null) {
                            val classArg = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val helperClass = ReflectionCache.loadClass(
                                classArg,
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 10170).toChar(),
                                1272 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(0, 2, 0, nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-1863018288, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Rethrow the reflected method's own error rather than its wrapper
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // A second helper, also given only state, picks which key slot is read for the
                    // output and then replaced.
                    val keyIndex = try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.methods.get(1841754705)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val helperClass = ReflectionCache.loadClass(
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 88,
                                (6548 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 453
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Any::class.java)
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
                    // index % 4 cycles through the first four keys; for example, index 5 reads key
                    // 1. The product is passed to the next call.
                    val mixedKey = workingKeys[state.index % 4].code * 32718
                    val tableEntry = workingTable[tableIndex]
                    // The return value of this call is not kept. The loop continues with state,
                    // which this call receives together with mixedKey and the table entry as ints.
                    try {
                        val args = arrayOf<Any?>(state, mixedKey, tableEntry.code)
                        var method = ReflectionCache.methods.get(1039328721)
                        if (method == null) {
                            val classArg = 2 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val charArg = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val helperClass = ReflectionCache.loadClass(
                                classArg, charArg,
                                1600 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(0, 0x36, 0, nameOut)
                            method = helperClass.getMethod(
                                nameOut[0] as String, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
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
                    // The table slot is read again after the previous call. The fourth helper
                    // combines it with the scaled key at keyIndex to give the replacement table
                    // entry.
                    val mixedSlot = workingKeys[keyIndex].code * 32718
                    val slotEntry = workingTable[tableIndex]
                    val newEntry = try {
                        val args = arrayOf<Any?>(mixedSlot, slotEntry.code)
                        var method = ReflectionCache.methods.get(447078612)
                        if (method == null) {
                            val helperClass = ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0', 0, 0) + 4,
                                (40748 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                1565 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(0, 0x37, 0, nameOut)
                            method = helperClass.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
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
                    // Order matters here: the table entry and key at keyIndex are replaced before
                    // the output character is computed, so the XOR below uses the new key.
                    workingTable[keyIndex] = newEntry
                    workingKeys[keyIndex] = state.keyValue
                    // The final toInt().toChar() keeps only the low 16 bits, so only the low 16
                    // bits of each XOR term affect the character.
                    result[state.index] = (encoded[state.index].code.toLong()
                            xor workingKeys[keyIndex].code.toLong()
                            xor (keyLong xor KEY_MASK)
                            xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                            xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
                out[0] = String(result)
            }

            /**
             * Starts at 122 minus charSeed and subtracts each following encodedBytes value. size
             * is lengthSeed * 4 + 1, and every call here passes lengthSeed 0, so one byte is
             * stored and the method returns without reading the array.
             */
            private fun methodName(lengthSeed: Short, charSeed: Byte, positionSeed: Byte, out: Array<Any?>) {
                val size = lengthSeed * 4 + 1
                val bytes = encodedBytes
                var current = 122 - charSeed
                var position = 4 - positionSeed * 4
                val buffer = ByteArray(size)
                val last = size - 1
                var index = 0
                if (bytes == null) {
                    current += -position
                    position++
                }
                while (true) {
                    buffer[index] = current.toByte()
                    if (index == last) {
                        out[0] = java.lang.String(buffer, 0).toString()
                        return
                    }
                    val next = bytes[position]
                    index++
                    current += -next
                    position++
                }
            }
        }
    }

    /**
     * Built from a literal, so it has no decoder and its initialization makes no reflective calls.
     */
    object Unknown : TransactionOperationType(""), Parcelable {

        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> = object : Parcelable.Creator<Unknown> {
            // Reads the marker int like the other readers, so all three types share one parcel
            // layout.
            override fun createFromParcel(parcel: Parcel): Unknown {
                parcel.readInt() // Consumiendo el argumento
                return Unknown
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Writes the same single marker as Credit and Debit, which createFromParcel above
         * consumes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
