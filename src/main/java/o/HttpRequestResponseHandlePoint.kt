/*
 * Holds a deserialized response whose JSON "payload" object carries a nullable "success" flag,
 * reached through BaseResponse's payload accessors and the nested receiver's write() getter. Each
 * accessor also moves a pair of shared static counters by fixed amounts and branches on their
 * parity, so a call's path depends on how many calls came before it. The nested class's toString
 * builds a label by running decode, which reflectively fetches helper methods, caches them in
 * ReflectionCache.methodCache, and uses them to convert a character table and a pair-substituted
 * character array. The decoded label is then followed by the success value.
 */
package o

import app.BaseResponse

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class HttpRequestResponseHandlePoint : BaseResponse() {
    /**
     * Gson maps the JSON key "payload" to this field; it stays null until a value is deserialized
     * into it or stored through the setter.
     */
    @SerializedName("payload")
    private var payload: CustomActionResultReceiver? = null

    /**
     * Returns the stored payload through read(). With the counters at their starting values
     * branchSeed is 1, so next is 96, branchState becomes 96, and the even result picks marker 75,
     * the plain return path.
     */
    override fun payload(): BaseResponse.Payload? {
        val next = branchSeed + 95
        branchState = next % 128
        val marker = if (next % 2 != 0) 12 else 75
        val receiver: BaseResponse.Payload?
        if (marker != 75) {
            receiver = read()
            throw NullPointerException()
        } else {
            receiver = read()
        }
        return receiver
    }

    /**
     * Returns the payload field and moves both counters: from branchSeed 1 it sets branchState to
     * 24, then branchSeed to (24 + 97) % 128 = 121, so a following payload() call computes 121 +
     * 95 = 216 and branchState 88.
     */
    fun read(): CustomActionResultReceiver? {
        val next = branchSeed + 23
        branchState = next % 128
        val receiver = payload
        val following = branchState + 97
        branchSeed = following % 128
        return receiver
    }

    /**
     * Stores the given payload; because of the cast, an argument of another Payload subclass, or
     * null, throws instead of being stored. Only branchSeed is written here, so the parity test on
     * following depends on branchState alone: with branchState 0, following is 15, which is odd,
     * and the method returns.
     */
    override fun payload(p0: BaseResponse.Payload?) {
        val next = branchState + 113
        branchSeed = next % 128
        payload = p0 as CustomActionResultReceiver
        val following = branchState + 15
        branchSeed = following % 128
        if (following % 2 != 0) {
            return
        }
        val failure = 34 / 0
    }

    /**
     * Reports CustomActionResultReceiver as the payload type. The parity check reads branchState:
     * at its starting value 0, next is 23 and the class is returned directly.
     */
    override fun getResultClass(): Class<CustomActionResultReceiver> {
        val next = branchState + 23
        branchSeed = next % 128
        if (next % 2 == 0) {
            val failure = 78 / 0
        }
        return CustomActionResultReceiver::class.java
    }

    /**
     * Payload body holding the optional success flag. Its companion keeps counters separate from
     * the outer class's, since inside this nested class branchState and branchSeed resolve to its
     * own companion first.
     */
    class CustomActionResultReceiver : BaseResponse.Payload() {
        @SerializedName("success")
        private var read: Boolean? = null

        /**
         * Exposed to the JVM as write() and returns the success field, which stays null if the
         * JSON lacked it. From the starting counters, next and following are both 1, so the odd
         * following skips the throw.
         */
        @JvmName("write")
        fun write(): Boolean? {
            val next = branchState + 1
            branchSeed = next % 128
            val read = this.read
            val following = branchState + 1
            branchSeed = following % 128
            if (following % 2 == 0) {
                throw NullPointerException()
            }
            return read
        }

        override fun toString(): String {
            val builder = StringBuilder()
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an Int, so the shift
            // works out to 47.
            val shift = (-16777169 - Color.rgb(0, 0, 0)).toByte()
            val encoded = charArrayOf()
            val minVolume = AudioTrack.getMinVolume()
            // AudioTrack.getMinVolume() returns 0.0f, so the sign term is 0 and length is 37.
            val length = 37 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val result = arrayOfNulls<Any>(1)
            // decode writes its String into result[0], which is then interned and placed before
            // the success value.
            decode(shift, encoded, length, result)
            val text = builder.append((result[0] as String).intern()).append(read).toString()
            val next = branchSeed + 125
            branchState = next % 128
            return text
        }

        companion object {
            @JvmField
            val nameBytes = byteArrayOf()
            const val nameSeed = 40
            private var decodeState = 0
            private var decodeSeed = 1

            // Branch counters; their parity keeps the throwing branches from being taken.
            private var branchState = 0
            private var branchSeed = 1
            /**
             * Holds a code that decode passes through the reflective single-argument method to
             * obtain the grid width.
             */
            private var encodedWidth = '\ub739'
            /**
             * Source table that decode converts entry by entry before using it as the row-major
             * grid.
             */
            private var encodedTable: CharArray? = charArrayOf()

            // Decodes a pairwise-substituted string through the character table, then unmasks it.
            private fun decode(shift: Byte, input: CharArray, length: Int, result: Array<Any?>) {
                // Scratch object passed to the reflective helpers; its index, character, row and
                // column fields carry the current pair between those calls and the branches below.
                val state = com_alibaba_ariver_engine_api_ExtOpt()
                var table = encodedTable
                if (table != null) {
                    val next = decodeState + 107
                    decodeSeed = next % 128
                    val tableLength: Int
                    val decodedTable: CharArray
                    var position: Int
                    // The parity of decodeState + 107 picks whether conversion starts at index 0
                    // or 1. From the starting decodeState of 0, next is 107, which is odd, so
                    // every entry is converted; starting at 1 would leave index 0 as the null
                    // char.
                    if (next % 2 == 0) {
                        tableLength = table.size
                        decodedTable = CharArray(tableLength)
                        position = 1
                    } else {
                        tableLength = table.size
                        decodedTable = CharArray(tableLength)
                        position = 0
                    }
                    while (position < tableLength) {
                        val encodedChar = table[position]
                        val decodedChar: Char
                        try {
                            val args = arrayOf<Any?>(encodedChar.code)
                            // The method is looked up once by name on a reflectively resolved
                            // class and cached under this key, so later iterations and later
                            // decode calls reuse it.
                            var method = ReflectionCache.methodCache[-270175727]
                            if (method == null) {
                                val nameLength = View.resolveSizeAndState(0, 0, 0) + 3
                                val nameKey = (Gravity.getAbsoluteGravity(0, 0) + 44459).toChar()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val owner = ReflectionCache.read(nameLength, nameKey,
                                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1269) as Class<*>
                                val start: Byte = 2
                                val offset = (start - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(start.toInt(), offset.toShort(), offset, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-270175727] = method
                            }
                            decodedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException,
                            // so the cause is rethrown to surface the underlying failure; an
                            // exception without a cause propagates unchanged.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedTable[position] = decodedChar
                        position++
                    }
                    table = decodedTable
                }
                val width: Char
                // The width goes through the same cached single-argument method as the table
                // entries, so both share one cache key and one lookup.
                val encodedWidthChar = encodedWidth
                try {
                    val args = arrayOf<Any?>(encodedWidthChar.code)
                    var method = ReflectionCache.methodCache[-270175727]
                    if (method == null) {
                        val nameLength = 3 - ExpandableListView.getPackedPositionType(0L)
                        val nameKey = (44458 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.read(nameLength, nameKey,
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1269) as Class<*>
                        val start: Byte = 2
                        val offset = (start - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(start.toInt(), offset.toShort(), offset, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-270175727] = method
                    }
                    width = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Characters are handled in pairs, and with an odd length the final one has no
                // partner and is only shifted. For length 5, pairs 0-1 and 2-3 go through the grid
                // and index 4 is shifted alone.
                val output = CharArray(length)
                val odd = if (length % 2 != 0) 1 else 0
                val pairedLength: Int
                if (odd != 0) {
                    pairedLength = length - 1
                    output[pairedLength] = (input[pairedLength].code - shift).toChar()
                } else {
                    pairedLength = length
                }
                if (pairedLength > 1) {
                    state.index = 0
                    while (state.index < pairedLength) {
                        state.first = input[state.index]
                        state.second = input[state.index + 1]
                        // A pair of identical characters is not looked up in the grid; both are
                        // just shifted down by shift.
                        if (state.first == state.second) {
                            val next = decodeSeed + 13
                            decodeState = next % 128
                            output[state.index] = (state.first.code - shift).toChar()
                            output[state.index + 1] = (state.second.code - shift).toChar()
                        } else {
                            val column: Int
                            try {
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
                                // This helper receives state and the width and returns a column
                                // that is compared with state.secondColumn; the branches that
                                // follow then read row and column values from state.
                                var method = ReflectionCache.methodCache[540449222]
                                if (method == null) {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val owner = ReflectionCache.read((if (packedPositionForChild
                                            < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 44,
                                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 50484).toChar(),
                                            319 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                                    val start: Byte = 3
                                    val offset = (start - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(start.toInt(), offset.toShort(), offset, name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache[540449222] = method
                                }
                                column = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // When the returned column matches the second character's column, a
                            // second cached helper supplies the first output position, while the
                            // second position is computed straight from state.
                            if (column == state.secondColumn) {
                                val next = decodeState + 65
                                decodeSeed = next % 128
                                val firstPosition: Int
                                try {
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
                                        val owner = ReflectionCache.read(TextUtils.indexOf("",
                                                "") + 3, (12494 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                                ExpandableListView.getPackedPositionGroup(0L) + 1577) as Class<*>
                                        val start: Byte = 0
                                        val offset = start
                                        val name = arrayOfNulls<Any>(1)
                                        buildName(start.toInt(), offset.toShort(), offset, name)
                                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java)
                                        ReflectionCache.methodCache[-761177570] = method
                                    }
                                    firstPosition = (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                // Grid positions are row-major: with width 5, row 2 and column 3
                                // give 2 * 5 + 3 = 13.
                                val secondPosition = state.secondRow * width.code + state.secondColumn
                                output[state.index] = table!![firstPosition]
                                output[state.index + 1] = table[secondPosition]
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstPosition = state.firstRow * width.code + state.firstColumn
                                val secondPosition = state.secondRow * width.code + state.secondColumn
                                output[state.index] = table!![firstPosition]
                                output[state.index + 1] = table[secondPosition]
                            } else {
                                val firstPosition = state.firstRow * width.code + state.secondColumn
                                val secondPosition = state.secondRow * width.code + state.firstColumn
                                output[state.index] = table!![firstPosition]
                                output[state.index + 1] = table[secondPosition]
                            }
                        }
                        // Advancing by two keeps index on the first character of each pair;
                        // because pairedLength is even, index + 1 stays in range.
                        state.index += 2
                    }
                }
                // The mask is applied after substitution, so the grid lookups and the shift work
                // on masked characters and only the final output is unmasked.
                for (position in 0 until length) {
                    output[position] = (output[position].code xor 0x359a).toChar()
                }
                result[0] = String(output)
            }

            // Builds a reflective method name from the name bytes.
            private fun buildName(start: Int, offset: Short, step: Byte, result: Array<Any?>) {
                // Builds length bytes where each byte after the first adds a delta from nameBytes,
                // read from index 4 - step * 4 onward, and the first byte is start + 107 when
                // nameBytes is non-null. With offset 0, length is 1, so only that first byte is
                // written and nameBytes is never read.
                var value = start + 107
                var source = 4 - step * 4
                val length = 1 - offset * 4
                val bytes: ByteArray? = nameBytes
                val name = ByteArray(length)
                val last = length - 1
                var position: Int
                if (bytes == null) {
                    val previous = source
                    source++
                    position = 0
                    value = last + previous
                } else {
                    position = 0
                }
                while (true) {
                    name[position] = value.toByte()
                    val following = position + 1
                    if (position == last) {
                        // The String(byte[], hibyte) constructor with hibyte 0 turns each byte
                        // into a char whose high byte is zero.
                        result[0] = java.lang.String(name, 0).toString()
                        return
                    }
                    val delta = bytes!![source]
                    source++
                    position = following
                    value += delta
                }
            }
        }
    }

    /**
     * Counters for the outer class's accessors; they live in the companion, so every instance
     * shares them.
     */
    companion object {
        // Branch counters; their parity keeps the throwing branches from being taken.
        private var branchState = 0
        private var branchSeed = 1
    }
}
