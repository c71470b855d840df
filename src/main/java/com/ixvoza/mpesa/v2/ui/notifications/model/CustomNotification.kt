/*
 * Holds one inbox notification with a title, read and urgent flags, two translation items, an
 * optional timestamp and an optional dashboard action, and moves it between components through
 * Android's Parcel. Value equality and hashing cover all seven fields, and writeToParcel and
 * CREATOR.createFromParcel must keep the same field order. toString pairs each field with a label
 * string that it rebuilds on each call with one of the two private decoders in the companion. Both
 * decoders read key fields that the companion's init block sets through initKeys. They also call
 * helper methods that are looked up by reflection, named through methodName and kept in
 * ReflectionCache.
 */
package com.ixvoza.mpesa.v2.ui.notifications.model

import android.graphics.ImageFormat
import android.os.Parcel
import android.os.Parcelable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.network.logic.entities.DashboardActionData
import com.ixvoza.mpesa.network.logic.entities.TranslationItem
import o.DecodeOptions
import o.DecodeState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Title and timestamp are only handed to UserInboxNotifications and are read back through its
 * members. The flags and translation items are also kept as properties here, and action is the
 * only field the superclass does not receive.
 */
class CustomNotification(
        title: String,
        val read: Boolean,
        val first: TranslationItem.TranslationLanguagesItem,
        val second: TranslationItem.TranslationLanguagesItem,
        val urgent: Boolean,
        timestamp: Long?,
        val action: DashboardActionData?
) : UserInboxNotifications(title, read, first, second, urgent, timestamp) {

    /** The dashboard action that the notification opens (o/NotificationInboxFragment.kt). */
    val dashboardActionData: DashboardActionData? get() = action

    /**
     * Two notifications are equal only when every field matches, with a null timestamp or action
     * counting as a match only against null; identity is checked first as a shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclasses also pass this check, so equality depends only on the fields compared below.
        if (other !is CustomNotification) return false

        if (title != other.title) return false
        if (read != other.read) return false
        if (first != other.first) return false
        if (second != other.second) return false
        if (urgent != other.urgent) return false
        if (timestamp != other.timestamp) return false
        if (action != other.action) return false

        return true
    }

    /**
     * Combines the same seven fields as equals with the multiply-by-31 scheme, so equal objects
     * hash alike. Booleans add 1 or 0, and a null timestamp or action adds 0. For example, a title
     * hash of 10 with read true gives 31 * 10 + 1 = 311 after the second step.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (if (read) 1 else 0)
        result = 31 * result + first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + (if (urgent) 1 else 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    /**
     * Renders the fields in constructor order, each preceded by a label string that is rebuilt on
     * every call, and closes with ')'. Each decoder writes its result into a one-element array,
     * which is cast to String and interned, so a decoder that stored something else there would
     * make the cast throw.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        val beforeTitle = arrayOfNulls<Any>(1)
        // The key and length arguments here and in the calls below are computed from platform
        // calls rather than written as literals. Their values decide which label comes out, so
        // they must stay exactly as they are.
        decodeGrid((27 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(), charArrayOf(),
                21 - ImageFormat.getBitsPerPixel(0), beforeTitle)
        builder.append((beforeTitle[0] as String).intern()).append(title)

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val beforeRead = arrayOfNulls<Any>(1)
        // The three-way sign of the packed position is subtracted, so the length passed is 12
        // minus -1, 0 or 1.
        decodeBlocks(12 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                charArrayOf(), beforeRead)
        builder.append((beforeRead[0] as String).intern()).append(read)

        val beforeFirst = arrayOfNulls<Any>(1)
        decodeBlocks(8 - View.MeasureSpec.getMode(0), charArrayOf(), beforeFirst)
        builder.append((beforeFirst[0] as String).intern()).append(first)

        val beforeSecond = arrayOfNulls<Any>(1)
        decodeGrid((TextUtils.indexOf("", "", 0) + 3).toByte(), charArrayOf(),
                ExpandableListView.getPackedPositionGroup(0L) + 14, beforeSecond)
        builder.append((beforeSecond[0] as String).intern()).append(second)

        val beforeUrgent = arrayOfNulls<Any>(1)
        decodeBlocks((ViewConfiguration.getLongPressTimeout() shr 16) + 7, charArrayOf(), beforeUrgent)
        builder.append((beforeUrgent[0] as String).intern()).append(urgent)

        val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
        val beforeTimestamp = arrayOfNulls<Any>(1)
        decodeGrid((86 - ExpandableListView.getPackedPositionType(0L)).toByte(), charArrayOf(),
                7 - (if (packedPositionForGroup1 < 0L) -1 else if (packedPositionForGroup1 == 0L) 0 else 1),
                beforeTimestamp)
        builder.append((beforeTimestamp[0] as String).intern()).append(timestamp)

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val beforeAction = arrayOfNulls<Any>(1)
        decodeGrid((android.os.Process.getGidForName("") + 37).toByte(), charArrayOf(),
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 6, beforeAction)
        // StringBuilder appends a null action as the text null, so a missing action still yields a
        // complete string.
        return builder.append((beforeAction[0] as String).intern()).append(action).append(')').toString()
    }

    /**
     * Writes fields in the exact order createFromParcel reads them. The booleans become 1 or 0.
     * The timestamp is preceded by a presence flag: a null timestamp writes only 0, while a value
     * writes 1 followed by the long, so the reader knows whether a long follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(if (read) 1 else 0)
        parcel.writeParcelable(first, flags)
        parcel.writeParcelable(second, flags)
        parcel.writeInt(if (urgent) 1 else 0)
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        // writeParcelable records a null action itself, which lets the reader return null for it.
        parcel.writeParcelable(action, flags)
    }

    /**
     * Serves as the Parcelable creator and also holds the key state and decoders that toString
     * relies on.
     */
    companion object CREATOR : Parcelable.Creator<CustomNotification> {

        /**
         * JvmField exposes this as a plain static field; methodName reads its bytes when building
         * method names.
         */
        @JvmField
        val nameBytes = byteArrayOf()

        /**
         * decodeGrid transforms this into the column count of its substitution grid.
         */
        private var encodedColumns = '\u0000'
        /**
         * Each character is transformed into one cell of the grid; when this is null, decodeGrid
         * skips building the grid.
         */
        private var encodedAlphabet: CharArray? = null
        /**
         * The four round keys feed decodeBlocks: keys 0 and 1 drive the update of a block's second
         * character, and keys 2 and 3 drive the update of its first.
         */
        private var roundKey0 = '\u0000'
        private var roundKey1 = '\u0000'
        private var roundKey2 = '\u0000'
        private var roundKey3 = '\u0000'

        /**
         * Runs when the companion is first initialized, so the keys are set before any toString
         * call can reach the decoders.
         */
        init {
            initKeys()
        }

        /**
         * Assigns the grid and round-key values; calling it again only resets them to the same
         * values.
         */
        internal fun initKeys() {
            encodedColumns = '\ub739'
            encodedAlphabet = charArrayOf()
            roundKey0 = '\ubf81'
            roundKey2 = '\u3232'
            roundKey3 = '\u99c8'
            roundKey1 = '\u741e'
        }

        /**
         * Reads in the order writeToParcel wrote: title, read flag, both translation items, urgent
         * flag, timestamp flag and then the optional long, and finally the action. A null title or
         * translation item makes the non-null assertions throw. For a timestamp flag of 0, takeIf
         * yields null and readLong is skipped, so the next read lands on the action.
         */
        override fun createFromParcel(parcel: Parcel): CustomNotification {
            return CustomNotification(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readParcelable<TranslationItem.TranslationLanguagesItem>(CustomNotification::class.java.classLoader)!!,
                    parcel.readParcelable<TranslationItem.TranslationLanguagesItem>(CustomNotification::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                    parcel.readParcelable(CustomNotification::class.java.classLoader))
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<CustomNotification?> {
            return arrayOfNulls(size)
        }

        // Decodes a string by substituting character pairs through a character grid.
        private fun decodeGrid(key: Byte, data: CharArray, length: Int, out: Array<Any?>) {
            // The output is built in result: an odd final character is shifted by key alone, equal
            // pairs are shifted by key, and other pairs are replaced from the grid by row and
            // column rules. At the end every character is XORed with a fixed value. state carries
            // the current pair index, its two characters, and the row and column fields that the
            // branches read.
            val state = DecodeState()
            var grid = encodedAlphabet
            if (grid != null) {
                val count = grid.size
                val decodedGrid = CharArray(count)
                // Each grid character is passed through a reflectively called one-argument method,
                // and the returned char is stored at the same position, so the new grid has the
                // same size.
                for (position in 0 until count) {
                    val source = grid[position]
                    val shifted = try {
                        val args = arrayOf<Any?>(source.code)
                        // The Method is looked up once and cached under a fixed key, and later
                        // calls reuse it. ReflectionCache.load returns the declaring class, and
                        // methodName supplies the method name.
                        var method: Any? = ReflectionCache.cache[-270175727]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.load(TextUtils.indexOf("", "") + 3,
                                    (44459 - TextUtils.indexOf("", "")).toChar(),
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1268) as Class<*>
                            val offset: Byte = -1
                            val zero = (offset + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(offset, zero, zero.toInt() or 6, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[-270175727] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws, so the cause is rethrown
                        // to surface the original exception; an exception without a cause is
                        // rethrown as it is.
                        throw e.cause ?: e
                    }
                    decodedGrid[position] = shifted
                }
                grid = decodedGrid
            }

            // The column count comes from the same cached method as the grid characters, applied
            // to encodedColumns. Its code is then used as the row width in every index below.
            val columns = try {
                val args = arrayOf<Any?>(encodedColumns.code)
                var method: Any? = ReflectionCache.cache[-270175727]
                if (method == null) {
                    val type = ReflectionCache.load(3 - TextUtils.getOffsetAfter("", 0),
                            (44459 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1269) as Class<*>
                    val offset: Byte = -1
                    val zero = (offset + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(offset, zero, zero.toInt() or 6, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache[-270175727] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // length decides how many characters are read from data, so data must hold at least
            // length characters.
            val result = CharArray(length)
            val pairEnd: Int
            // Example: length 5 sets pairEnd to 4, shifts data[4] by key, and leaves indices 0 to
            // 3 for two pairs.
            if (length % 2 != 0) {
                // An odd trailing character is only shifted by the key.
                pairEnd = length - 1
                result[pairEnd] = (data[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }

            // With pairEnd 0, no pairs are processed and only the final XOR step runs.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.firstChar = data[state.index]
                    state.secondChar = data[state.index + 1]
                    // A pair of identical characters is not looked up in the grid; both characters
                    // are simply shifted down by key.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The state and the column count are passed to a cached thirteen-argument
                        // helper, and its int result is compared with state.secondColumn. Before
                        // this call, this method sets only index, firstChar and secondChar on
                        // state.
                        val column = try {
                            val args = arrayOf<Any?>(state, state, columns.code, state, state, columns.code, state,
                                    state, columns.code, state, state, columns.code, state)
                            var method: Any? = ReflectionCache.cache[540449222]
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val type = ReflectionCache.load(
                                        44 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                        (50484 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                        Gravity.getAbsoluteGravity(0, 0) + 320) as Class<*>
                                val offset: Byte = -1
                                val seed = (-nameBytes[1]).toByte()
                                val name = arrayOfNulls<Any>(1)
                                methodName(offset, (offset + 1).toByte(), seed.toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.cache[540449222] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // When the result matches the second column, the first index comes from
                        // another cached helper, and the second cell is read directly from
                        // secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(state, state, columns.code, columns.code, state, state,
                                        columns.code, columns.code, state, columns.code, state)
                                var method: Any? = ReflectionCache.cache[-761177570]
                                if (method == null) {
                                    val type = ReflectionCache.load((ViewConfiguration.getDoubleTapTimeout() shr 16) + 3,
                                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 12495).toChar(),
                                            1577 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                                    val offset: Byte = -1
                                    val zero = (offset + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    methodName(offset, zero, zero.toInt() or 8, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.cache[-761177570] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Cells are laid out row by row, so index = row * columns + column;
                            // with 5 columns, row 2 column 3 is cell 13.
                            val secondIndex = state.secondRow * columns.code + state.secondColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid!![secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            val firstIndex = state.firstRow * columns.code + state.secondColumn
                            val secondIndex = state.secondRow * columns.code + state.firstColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid!![secondIndex]
                        } else {
                            // Same row: step both columns back by one, wrapping around.
                            state.firstColumn = (state.firstColumn + columns.code - 1) % columns.code
                            state.secondColumn = (state.secondColumn + columns.code - 1) % columns.code
                            val firstIndex = state.firstRow * columns.code + state.firstColumn
                            val secondIndex = state.secondRow * columns.code + state.secondColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid!![secondIndex]
                        }
                    }
                    // Each pass consumes two characters, and pairEnd is always even, so the loop
                    // stops exactly at pairEnd.
                    state.index += 2
                }
            }

            // The XOR covers all length characters, including the odd last one and the grid
            // results.
            var position = 0
            while (position < length) {
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            // The String is handed back through out[0] rather than a return value, which is how
            // toString reads it.
            out[0] = String(result)
        }

        // Decodes a string two characters at a time over 16 rounds.
        private fun decodeBlocks(length: Int, data: CharArray, out: Array<Any?>) {
            // Each two-character block goes through 16 rounds, in which sum starts at a fixed
            // value and drops by a fixed step. The output array is sized to data, and only the
            // first length characters are returned.
            val options = DecodeOptions()
            val decoded = CharArray(data.size)
            options.index = 0
            val block = CharArray(2)
            // Blocks are read as data[index] and data[index + 1], so data needs an even size. The
            // loop advances only through the options call at the end of each block.
            while (options.index < data.size) {
                var sum = 58224
                block[0] = data[options.index]
                block[1] = data[options.index + 1]
                var round = 0
                while (round < 16) {
                    val high = block[1]
                    // Each round first updates the second character from the first. It takes the
                    // first character plus sum, XORed with that character shifted left by 4 plus
                    // roundKey0 XORed with a fixed long and cut to a char. That value, the first
                    // character shifted right by 5 and roundKey1 go to a cached four-int helper,
                    // whose char result replaces block[1].
                    val mixed = (block[0].code + sum) xor ((block[0].code shl 4) +
                            (roundKey0.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val updatedHigh = try {
                        val args = arrayOf<Any?>(high.code, mixed, shifted, roundKey1.code)
                        var method: Any? = ReflectionCache.cache[-526705692]
                        if (method == null) {
                            val type = ReflectionCache.load((KeyEvent.getMaxKeyCode() shr 16) + 3,
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 40748).toChar(),
                                    View.resolveSize(0, 0) + 1565) as Class<*>
                            val offset: Byte = -1
                            val zero = (offset + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(offset, zero, zero.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[-526705692] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = updatedHigh

                    // The first character is then updated the same way from the new second
                    // character, using roundKey2 and roundKey3, so the order of the two halves
                    // matters.
                    val low = block[0]
                    val mixed1 = (block[1].code + sum) xor ((block[1].code shl 4) +
                            (roundKey2.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shifted1 = block[1].code ushr 5
                    val updatedLow = try {
                        val args = arrayOf<Any?>(low.code, mixed1, shifted1, roundKey3.code)
                        var method: Any? = ReflectionCache.cache[-526705692]
                        if (method == null) {
                            val type = ReflectionCache.load(3 - View.MeasureSpec.getMode(0),
                                    ((ViewConfiguration.getEdgeSlop() shr 16) + 40748).toChar(),
                                    1565 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                            val offset: Byte = -1
                            val zero = (offset + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(offset, zero, zero.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[-526705692] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = updatedLow
                    // With Int arithmetic, sum goes negative after a few rounds; it is used only
                    // in the mixing values above.
                    sum -= 40503
                    round++
                }
                // Results go back to the same positions the block was read from.
                decoded[options.index] = block[0]
                decoded[options.index + 1] = block[1]
                // The options object is passed twice to a cached helper. This method never changes
                // options.index itself, so the loop ends only if this call moves it forward.
                try {
                    val args = arrayOf<Any?>(options, options)
                    var method: Any? = ReflectionCache.cache[-935861298]
                    if (method == null) {
                        val axis = 21 - MotionEvent.axisFromString("")
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.load(axis,
                                (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                                1603 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                        val offset: Byte = -1
                        val zero = (offset + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(offset, zero, zero + 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[-935861298] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed data.size, and any characters past length are dropped.
            out[0] = String(decoded, 0, length)
        }

        // Builds the name of a reflectively resolved method from nameBytes.
        private fun methodName(offset: Byte, count: Byte, seed: Int, out: Array<Any?>) {
            // Builds size = count * 4 + 1 bytes. It starts from 115 - seed and subtracts
            // successive bytes of nameBytes, beginning at position offset + 5. Every caller passes
            // count 0, so size is 1, and the single byte 115 - seed is written and returned before
            // nameBytes is read.
            var value = 115 - seed
            var position = offset + 4
            val source: ByteArray? = nameBytes
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var written = 0
            // When source is null, the start value becomes size minus the starting position
            // instead.
            if (source == null) {
                value = size + -position
            }
            while (true) {
                val next = written + 1
                // toByte keeps only the low 8 bits of value, so values outside the byte range wrap
                // around.
                bytes[written] = value.toByte()
                if (next == size) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -source!![position]
                written = next
            }
        }
    }
}
