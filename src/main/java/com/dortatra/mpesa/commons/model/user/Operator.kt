/*
 * Holds one operator record, with codes, roles, timestamps, overdraw details and optional text
 * fields, and carries it through an Android Parcel. writeToParcel writes the fields in a fixed
 * order and Creator.createFromParcel reads them back in that same order, so the two must change
 * together. toString builds a labelled dump of every field, taking each label from decodeString or
 * decodeChars in the companion. Those helpers rebuild text from the companion's charTable and
 * charKey, which the companion init fills through initDecodeTables before CREATOR is assigned.
 * They reach their per-character transforms through methods looked up by reflection and kept in
 * ReflectionCache.methodCache under fixed keys.
 */
package com.dortatra.mpesa.commons.model.user

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.model.OverdrawInformation
import com.dortatra.mpesa.commons.model.Role
import support.BaseUser
import o.DecodeCounter
import o.DecodeCursor
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * code, title, shortCode and description are non-null here. Creator enforces this with !! when
 * reading, so a parcel holding null in any of those four slots throws NullPointerException instead
 * of building an Operator. roles defaults to a fresh empty ArrayList for each instance.
 */
open class Operator(
  var code: String,
  private val title: String,
  override var shortCode: String,
  override var parentCode: String? = null,
  var roles: List<Role> = ArrayList(),
  override var prefix: String? = null,
  override var suffix: String? = null,
  override var createdAt: Long = 0L,
  var updatedAt: Long = 0L,
  override var active: Boolean = false,
  override var overdrawInformation: OverdrawInformation? = null,
  var description: String,
  var note: String? = null,
  var extra: String? = null,
  var reference: String? = null,
  var tags: List<String>? = null,
  var iconUrl: String? = null,
  var summary: String? = null,
  var flagged: Boolean? = null,
  var footer: String? = null
) : BaseUser(), Parcelable {

    /**
     * An operator made without roles (OrganizationOperator.kt passes null for them): its role list is empty.
     */
    constructor(
        code: String,
        title: String,
        shortCode: String,
        parentCode: String?,
        roles: Nothing?,
        prefix: String?,
        suffix: String?,
        createdAt: Long,
        updatedAt: Long,
        active: Boolean,
        overdrawInformation: OverdrawInformation?,
        description: String,
        note: String?,
        extra: String?,
        reference: String?,
        tags: List<String>?,
        iconUrl: String?,
        summary: String?,
        flagged: Boolean?,
        footer: String?
    ) : this(code, title, shortCode, parentCode, ArrayList(), prefix, suffix, createdAt, updatedAt, active,
        overdrawInformation, description, note, extra, reference, tags, iconUrl, summary, flagged, footer)

    /** The operator's id, its code. */
    open fun getId(): String = code

    /** The name the operator is shown under, its title. */
    open fun getDisplayName(): String = title

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format. Creator.createFromParcel reads the same sequence, so
     * adding, removing or reordering a write without the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(shortCode)
        // Nullable strings go through writeString directly, because readString gives null back for
        // a null write.
        parcel.writeString(parentCode)
        // The role count comes first, so the reader knows how many Role.CREATOR reads to make. For
        // example, two roles write the int 2 followed by each role's own fields.
        parcel.writeInt(roles.size)
        roles.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(prefix)
        parcel.writeString(suffix)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        // Parcel has no boolean slot here, so active travels as the int 1 or 0.
        parcel.writeInt(if (active) 1 else 0)
        val information = overdrawInformation
        // A presence marker precedes the object: null writes only the int 0, while a value writes
        // 1 followed by its own fields. The reader checks the marker before calling
        // OverdrawInformation.CREATOR.
        if (information == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            information.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        parcel.writeString(note)
        parcel.writeString(extra)
        parcel.writeString(reference)
        // writeStringList accepts a null list, and createStringArrayList on the reading side
        // returns null for it, so a null tags value survives the round trip.
        parcel.writeStringList(tags)
        parcel.writeString(iconUrl)
        parcel.writeString(summary)
        val flag = flagged
        // flagged has three states and takes one or two ints: null writes 0, true writes 1 then 1,
        // and false writes 1 then 0.
        if (flag == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (flag) 1 else 0)
        }
        // footer is the last field and is read straight into the final constructor argument in
        // Creator.
        parcel.writeString(footer)
    }

    /**
     * Each field is preceded by a label built at call time by decodeString or decodeChars. The
     * arguments to decodeChars are computed from platform queries on every call, so every toString
     * repeats the full decode. intern() returns the pooled copy of each label. Appending a null
     * field writes the text "null".
     */
    override fun toString(): String = StringBuilder().apply {
        append(decodeString(true, intArrayOf(), byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0,
            0, 1, 1, 1, 1, 1, 1, 1)).intern())
        append(code)
        append(decodeString(true, intArrayOf(), byteArrayOf()).intern())
        append(title)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        append(decodeChars(charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 11, true,
            146 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
            View.getDefaultSize(0, 0) + 9).intern())
        append(shortCode)
        append(decodeString(false, intArrayOf(), byteArrayOf()).intern())
        append(parentCode)
        append(decodeChars(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 15, true,
            TextUtils.lastIndexOf("", '0', 0) + 161, 4 - View.resolveSize(0, 0)).intern())
        append(roles)
        append(decodeString(false, intArrayOf(), byteArrayOf()).intern())
        append(prefix)
        append(decodeString(false, intArrayOf(), byteArrayOf(1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1,
            1, 1, 0)).intern())
        append(suffix)
        append(decodeChars(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 21, true,
            161 - MotionEvent.axisFromString(""), 19 - Color.green(0)).intern())
        append(createdAt)
        append(decodeString(true, intArrayOf(), byteArrayOf()).intern())
        append(updatedAt)
        append(decodeString(false, intArrayOf(), byteArrayOf()).intern())
        append(active)
        append(decodeChars(charArrayOf(), 18 - Color.argb(0, 0, 0, 0), true, Color.green(0) + 159,
            MotionEvent.axisFromString("") + 8).intern())
        append(overdrawInformation)
        val minVolume = AudioTrack.getMinVolume()
        append(decodeChars(charArrayOf(), 22 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), true,
            160 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1),
            14 - KeyEvent.getDeadChar(0, 0)).intern())
        append(description)
        append(decodeString(false, intArrayOf(), byteArrayOf()).intern())
        append(note)
        append(decodeChars(charArrayOf(), 12 - (ViewConfiguration.getPressedStateDuration() shr 16), false,
            155 - (KeyEvent.getMaxKeyCode() shr 16), View.combineMeasuredStates(0, 0) + 8).intern())
        append(extra)
        append(decodeChars(charArrayOf(), 21 - View.resolveSizeAndState(0, 0, 0), false,
            161 - ImageFormat.getBitsPerPixel(0), 18 - (ViewConfiguration.getScrollBarSize() shr 8)).intern())
        append(reference)
        append(decodeString(true, intArrayOf(), byteArrayOf()).intern())
        append(tags)
        append(decodeChars(charArrayOf(), 8 - KeyEvent.getDeadChar(0, 0), true,
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 148, TextUtils.indexOf("", '0', 0, 0) + 6).intern())
        append(iconUrl)
        append(decodeChars(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 13, true,
            169 - TextUtils.indexOf("", '0', 0), 12 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern())
        append(summary)
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val complexValue = TypedValue.complexToFloat(0)
        append(decodeChars(charArrayOf(), 15 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), false,
            (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 167,
            (if (complexValue > 0f) 1 else if (complexValue == 0f) 0 else -1) + 10).intern())
        append(flagged)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        append(decodeChars(charArrayOf(), android.os.Process.getGidForName("") + 16, false,
            View.combineMeasuredStates(0, 0) + 164, 11 - zoomControlsTimeout.compareTo(0L)).intern())
        append(footer)
        // The closing parenthesis ends the dump after footer.
        append(')')
    }.toString()

    /**
     * Rebuilds an Operator by reading the parcel in exactly the order writeToParcel wrote it.
     */
    class Creator : Parcelable.Creator<Operator> {

        override fun createFromParcel(parcel: Parcel): Operator {
            val readString = parcel.readString()
            val readString2 = parcel.readString()
            val readString3 = parcel.readString()
            val readString4 = parcel.readString()
            // The role count written by writeToParcel sets how many Role entries follow. A
            // negative count makes the ArrayList constructor throw IllegalArgumentException.
            val readInt = parcel.readInt()
            val arrayList = ArrayList<Role>(readInt)
            var n = 0
            while (n < readInt) {
                arrayList.add(Role.CREATOR.createFromParcel(parcel))
                ++n
            }
            val readString5 = parcel.readString()
            val readString6 = parcel.readString()
            val long1 = parcel.readLong()
            val long2 = parcel.readLong()
            val int = parcel.readInt()
            // The int 0 means no OverdrawInformation was written. Any other marker means its
            // fields follow and must be consumed here, before description.
            val readOverDrawInformation =
                if (parcel.readInt() == 0) null else OverdrawInformation.CREATOR.createFromParcel(parcel)
            val readString7 = parcel.readString()
            val readString8 = parcel.readString()
            val readString9 = parcel.readString()
            val readString10 = parcel.readString()
            val createStringArrayList = parcel.createStringArrayList()
            val readString11 = parcel.readString()
            val readString12 = parcel.readString()
            // Decodes the three-state flag. A marker of 0 leaves b null and reads nothing more.
            // Otherwise one more int follows, and any nonzero value gives true.
            val int2 = parcel.readInt()
            var b: Boolean? = null
            if (int2 != 0) {
                b = parcel.readInt() != 0
            }
            // Kotlin evaluates arguments left to right, so the final parcel.readString() runs
            // after flagged has been read and correctly picks up footer.
            return Operator(
                readString!!,
                readString2!!,
                readString3!!,
                readString4,
                arrayList,
                readString5,
                readString6,
                long1,
                long2,
                int != 0,
                readOverDrawInformation,
                readString7!!,
                readString8,
                readString9,
                readString10,
                createStringArrayList,
                readString11,
                readString12,
                b,
                parcel.readString()
            )
        }

        // Required by Parcelable.Creator for array unmarshalling; every slot starts out null.
        override fun newArray(size: Int): Array<Operator?> {
            return arrayOfNulls<Operator?>(size)
        }
    }

    companion object {
        /**
         * decodeMethodName reads this array as a chain of byte differences. It is only indexed
         * once a name is longer than one byte.
         */
        @JvmField
        val methodNameTable: ByteArray = byteArrayOf()

        const val NAME_SEED = 67

        /**
         * Stays null until initDecodeTables runs. When it is null, decodeString skips the
         * per-character table transform.
         */
        private var charTable: CharArray? = null
        /**
         * Passed as the second argument to the per-character transform in decodeChars on every
         * iteration.
         */
        private var charKey = 0

        /**
         * Runs when the companion is first initialized, ahead of CREATOR, so the tables are set
         * before any toString or parcel use.
         */
        init {
            initDecodeTables()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Operator> = Creator()

        /**
         * Replaces both the table and the key. A later call resets them to the same values.
         */
        internal fun initDecodeTables() {
            charTable = charArrayOf()
            charKey = 1972952938
        }

        // Rebuilds a string from the shared character table; params holds start, length, shift and rotation.
        private fun decodeString(reverse: Boolean, params: IntArray, mask: ByteArray?): String {
            // A single counter object tracks the current position for the mask, reverse and shift
            // passes in turn, so each pass resets it to 0 first.
            val counter = DecodeCounter()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Each table character is mapped through a one-argument method into a new array.
            // charTable itself is never modified, so every call repeats this work.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    decodedTable[i] = try {
                        // On the first call the method is loaded and stored under this fixed key,
                        // and later calls reuse the cached Method. Each lookup site in this
                        // companion uses its own key.
                        var method = ReflectionCache.methodCache[-147554735]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getTouchSlop() shr 8) + 41,
                                TextUtils.getTrimmedLength("").toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 1708
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-147554735] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException. Rethrowing the
                        // cause hands callers the underlying exception instead.
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            // Copies the slice starting at start. start plus length must stay within the table, or
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length)
            // A mask entry of 1 selects one two-argument transform, and any other value selects
            // the other. Both take the current character and the previously decoded one, so each
            // output depends on the output before it.
            if (mask != null) {
                val decoded = CharArray(length)
                counter.position = 0
                // The first character has no predecessor, so it is chained against the zero
                // character.
                var previous = '\u0000'
                while (counter.position < length) {
                    if (mask[counter.position].toInt() == 1) {
                        val position = counter.position
                        val c = chars[counter.position]
                        decoded[position] = try {
                            var method = ReflectionCache.methodCache[-95519441]
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val type = ReflectionCache.loadClass(
                                    3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    866 - uptimeMillis.compareTo(0L)
                                ) as Class<*>
                                method = type.getMethod(decodeMethodName(0, 0, 5),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-95519441] = method
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = counter.position
                        val c = chars[counter.position]
                        decoded[position] = try {
                            var method = ReflectionCache.methodCache[1704763257]
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val type = ReflectionCache.loadClass(
                                    3 - ExpandableListView.getPackedPositionGroup(0L),
                                    (10171 - packedPositionForGroup.compareTo(0L)).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1272
                                ) as Class<*>
                                method = type.getMethod(decodeMethodName(0, 0, methodNameTable.size.toByte()),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1704763257] = method
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Saved before the counter advances, so the next position is chained to this
                    // result.
                    previous = decoded[counter.position]
                    // Moves the counter to the next position.
                    try {
                        var method = ReflectionCache.methodCache[-599858753]
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.loadClass(
                                packedPositionForGroup.compareTo(0L) + 3,
                                (elapsedRealtimeNanos.compareTo(0L) + 17997).toChar(),
                                1416 - currentThreadTimeMillis.compareTo(-1L)
                            ) as Class<*>
                            method = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-599858753] = method
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places. For example, with length 5, rotation 2 and "abcde",
            // split is 3: copy[0..1] moves to positions 3..4 and copy[2..4] to 0..2, giving
            // "cdeab". rotation must not exceed length, or split goes negative and arraycopy
            // throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping these two steps would produce a different
            // string.
            if (reverse) {
                val reversed = CharArray(length)
                counter.position = 0
                while (counter.position < length) {
                    reversed[counter.position] = chars[length - counter.position - 1]
                    counter.position++
                }
                chars = reversed
            }
            // Subtracts the shift from every character code. For example, a shift of 3 turns code
            // 100 into 97. A shift of 0 or less leaves the characters unchanged.
            if (shift > 0) {
                counter.position = 0
                while (counter.position < length) {
                    chars[counter.position] = (chars[counter.position].code - params[2]).toChar()
                    counter.position++
                }
            }
            return String(chars)
        }

        // Shifts each char by offset, transforms it with the shared key, then rotates and optionally reverses.
        private fun decodeChars(chars: CharArray, length: Int, reverse: Boolean, offset: Int, rotation: Int): String {
            // The cursor carries the position, the current input character and the rotation across
            // all passes of this method.
            val cursor = DecodeCursor()
            var decoded = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // chars must hold at least length entries, because every position from 0 to length
                // - 1 is read.
                cursor.value = chars[cursor.position]
                // The offset is added before the keyed transform. For example, offset 5 and input
                // code 60 give code 65, which is then passed with charKey to the reflective
                // method.
                decoded[cursor.position] = (offset + cursor.value.code).toChar()
                val position = cursor.position
                val c = decoded[position]
                // charKey is read on each iteration, so a call to initDecodeTables during a decode
                // would affect the remaining characters.
                val key = charKey
                decoded[position] = try {
                    var method = ReflectionCache.methodCache[1275234762]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            15 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 1838
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1275234762] = method
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Moves the cursor to the next position.
                try {
                    var method = ReflectionCache.methodCache[-682232408]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 3,
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            KeyEvent.keyCodeFromString("") + 1248
                        ) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 0, 0x13), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-682232408] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Same left rotation as in decodeString, with the amount kept in cursor.rotation. For
            // example, with length 4, rotation 1 and "wxyz", the result is "xyzw".
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
            }
            // Here the cursor advances only through the reflective call below. That call shares
            // cache key -682232408 with the forward loop, so whichever loop runs first fills the
            // entry and the other reuses it.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = decoded[length - cursor.position - 1]
                    try {
                        var method = ReflectionCache.methodCache[-682232408]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass(
                                uptimeMillis.compareTo(0L) + 2,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                (android.os.Process.myPid() shr 22) + 1248
                            ) as Class<*>
                            method = type.getMethod(decodeMethodName(0, 0, 0x13), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-682232408] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            return String(decoded)
        }

        // Builds a reflective method name from the name table.
        private fun decodeMethodName(tableOffset: Int, lengthSeed: Short, valueSeed: Byte): String {
            // With tableOffset 0 and lengthSeed 0, length is 1. The loop then stores the single
            // byte 117 - valueSeed and returns before it touches the table. For example, valueSeed
            // 5 gives the byte 112.
            var value = 117 - valueSeed
            // Each step of lengthSeed changes the name length by three bytes, and lengthSeed 0
            // yields one byte.
            val length = 1 - lengthSeed * 3
            val table: ByteArray? = methodNameTable
            // The table read starts at index 4 when tableOffset is 0 and moves three bytes back
            // for each step of tableOffset.
            var index = 4 - tableOffset * 3
            val bytes = ByteArray(length)
            var position = 0
            // When the table is null, the first value comes from index and length instead of
            // valueSeed.
            if (table == null) {
                value = index - length
                index++
            }
            // Each further byte equals the previous value minus the next table byte. For example,
            // a start of 112 and a table byte of 2 give 110 next.
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    // ISO-8859-1 maps each byte to the character with the same code, so length
                    // bytes always give a name of length characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table!![index]
                index++
                value -= delta
            }
        }
    }
}
