/*
 * Role holds a name and a code plus an optional label and description, and supports equality,
 * hashing and Android Parcel transfer. toString joins the four fields with four text fragments,
 * each built at runtime by decode from arguments that platform calls compute. decode finds three
 * helper methods by reflection, caches each in ReflectionCache.cache under a fixed integer key,
 * and combines their results with the companion's key fields and KEY to produce one character at a
 * time. The companion's init block runs initKeys before CREATOR or decode can be used, so the key
 * fields are set first.
 */
package com.dortatra.mpesa.commons.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeState4
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * All four properties are mutable and exposed to Java as plain fields; name and code are non-null,
 * while label and description may be null.
 */
class Role(
    @JvmField var name: String,
    @JvmField var code: String,
    @JvmField var label: String?,
    @JvmField var description: String?
) : Parcelable {

    /**
     * The result is fragment one, name, fragment two, code, fragment three, label, fragment four,
     * description, then a closing parenthesis; StringBuilder writes a null label or description as
     * the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        // Any key repeat timeout below 65536 shifts to 0, which leaves the seed at -1064818256;
        // the other arguments are derived from platform calls in the same way.
        val firstSeed = -1064818256 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val firstOffset = 1569599976 - ExpandableListView.getPackedPositionGroup(0L)
        val firstMask = ExpandableListView.getPackedPositionType(0L).toByte()
        val minVolume = AudioTrack.getMinVolume()
        // The sign of the minimum volume maps to 1, 0 or -1 before it is subtracted, so a minimum
        // volume of 0.0f gives a length code of -58.
        val firstLength = -58 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val firstDelta = (ViewConfiguration.getKeyRepeatDelay() shr 16).toShort()
        // Arguments go in the order seed, offset, mask, length code, delta, matching decode's
        // parameter list.
        val first = decode(firstSeed, firstOffset, firstMask, firstLength, firstDelta)
        val withName = builder.append(first.intern()).append(name)

        val secondSeed = Color.alpha(0) - 1064818294
        val minVolume1 = AudioTrack.getMinVolume()
        val secondOffset = 1569599987 - (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // A fraction of 0.0f gives a mask of 0, a positive one gives 1 and a negative one gives
        // -1.
        val secondMask = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toByte()
        val secondLength = -59 - TextUtils.indexOf("", "", 0, 0)
        val secondDelta = (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort()
        val second = decode(secondSeed, secondOffset, secondMask, secondLength, secondDelta)
        val withCode = withName.append(second.intern()).append(code)

        val thirdSeed = KeyEvent.getModifierMetaStateMask().toByte() - 1064818293
        val thirdOffset = 1569599997 - TextUtils.getOffsetBefore("", 0)
        val thirdMask = (-1 - TextUtils.indexOf("", '0', 0)).toByte()
        val thirdLength = -55 - ImageFormat.getBitsPerPixel(0)
        val thirdDelta = ExpandableListView.getPackedPositionGroup(0L).toShort()
        val third = decode(thirdSeed, thirdOffset, thirdMask, thirdLength, thirdDelta)
        val withLabel = withCode.append(third.intern()).append(label)

        val fourthSeed = TextUtils.lastIndexOf("", '0', 0) - 1064818293
        val fourthOffset = 1569600012 - View.MeasureSpec.getMode(0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // A positive elapsed time gives a mask of 0, while an elapsed time of exactly zero gives
        // 1.
        val fourthMask = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toByte()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val fourthLength = -58 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val fourthDelta = View.MeasureSpec.getSize(0).toShort()
        val fourth = decode(fourthSeed, fourthOffset, fourthMask, fourthLength, fourthDelta)

        // The closing parenthesis is appended as a literal rather than decoded.
        return withLabel.append(fourth.intern()).append(description).append(')').toString()
    }

    /**
     * Identity is checked first, then the type, then each field; the nullable fields use ==, so
     * two null labels count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Role) return false

        if (name != other.name) return false
        if (code != other.code) return false
        if (label != other.label) return false
        if (description != other.description) return false

        return true
    }

    /**
     * The fields are folded with the multiplier 31 in the order equals compares them, and a null
     * label or description adds 0, so equal roles always hash equally.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    /**
     * The write order name, code, label, description must match the read order in
     * RoleCreator.createFromParcel, or the fields arrive swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(label)
        parcel.writeString(description)
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class RoleCreator : Parcelable.Creator<Role> {
        override fun createFromParcel(parcel: Parcel): Role {
            // A parcel whose first or second string is null makes this throw NullPointerException,
            // since name and code cannot be null.
            return Role(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Role?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This is XORed with stored values widened to Long; after toInt, toShort or toByte, only
         * its low 32, 16 or 8 bits affect the result.
         */
        private const val KEY = 0x73dbdd700d310ca6L

        // Table from which the reflected method names are rebuilt
        private val NAME_TABLE = byteArrayOf()

        /**
         * lengthKey is passed to the first reflected method and also added back when a flagged
         * length is recomputed.
         */
        private var lengthKey = 0
        private var indexKey = 0
        private var sourceBytes: ByteArray? = null
        private var formatKey = 0
        private var sourceShorts: ShortArray? = null

        /**
         * This runs once, when the companion is first initialised, so the key fields hold their
         * values before any decode call.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Role> = RoleCreator()

        private fun initKeys() {
            lengthKey = 221318368
            indexKey = -1354710338
            sourceBytes = byteArrayOf()
            formatKey = 843504132
        }

        // Rebuilds a method name from NAME_TABLE by summing consecutive entries
        private fun decodeName(base: Int, length: Short, offset: Short): String {
            // The output has length * 2 + 1 bytes; the first is the low byte of base + 97, and
            // each later byte adds the next table entry, starting at index offset * 4 + 3. For
            // example, length 0 gives a size of 1, and the loop returns right after writing the
            // starting value without reading the table.
            val table = NAME_TABLE
            var value = base + 97
            var index = offset * 4 + 3
            val size = length * 2 + 1
            val out = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                out[i] = value.toByte()
                // Stopping right after the last write means the loop makes exactly size - 1 table
                // reads.
                if (i == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (out[it].toInt() and 0xFF).toChar() })
                }
                val next = table[index]
                i++
                index++
                value += next
            }
        }

        // Decodes an encoded text fragment using reflected helpers and the key tables
        private fun decode(seed: Int, offset: Int, mask: Byte, lengthCode: Int, delta: Short): String {
            // state carries position, counter, current and previous between the reflected
            // formatter call and the character loop below.
            val state = DecodeState4()
            val builder = StringBuilder()
            // The first reflected method maps lengthCode and lengthKey to a length; a result of -1
            // switches decode to the flagged path.
            var length = try {
                // Key 2054213153 is also used at the later index lookup, so whichever call runs
                // first stores the method and the other reuses it.
                var method = ReflectionCache.cache.get(2054213153)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val type = ReflectionCache.loadClass(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 41,
                        (TextUtils.indexOf("", '0', 0, 0) + 56659).toChar(),
                        1371 - (Process.myTid() shr 22)
                    ) as Class<*>
                    val nameLength = NAME_TABLE.size.toByte()
                    val nameOffset = (nameLength - 3).toByte()
                    method = type.getMethod(
                        decodeName(nameLength.toInt(), nameOffset.toShort(), nameOffset.toShort()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(2054213153, method)
                }
                (method as Method).invoke(null, lengthCode, lengthKey) as Int
            } catch (e: Throwable) {
                // A reflected call wraps the callee's exception, so the cause is rethrown in its
                // place; an exception with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
            val flagged = length == -1

            if (flagged) {
                // Each byte is passed through a one-argument reflected method into a new array;
                // sourceBytes itself is not modified.
                var bytes = sourceBytes
                if (bytes != null) {
                    val transformed = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        val value = try {
                            var method = ReflectionCache.cache.get(284324604)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 43,
                                    (50484 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 320
                                ) as Class<*>
                                val nameLength: Byte = 0
                                method = type.getMethod(
                                    decodeName(nameLength.toInt(), nameLength.toShort(), nameLength.toShort()),
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(284324604, method)
                            }
                            (method as Method).invoke(null, bytes[k].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[k] = value
                    }
                    bytes = transformed
                }
                if (bytes != null) {
                    // The index comes from the same two-int method as the length, called here with
                    // offset and indexKey.
                    val index = try {
                        var method = ReflectionCache.cache.get(2054213153)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                41 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 56658).toChar(),
                                1371 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            val nameLength = NAME_TABLE.size.toByte()
                            val nameOffset = (nameLength - 3).toByte()
                            method = type.getMethod(
                                decodeName(nameLength.toInt(), nameOffset.toShort(), nameOffset.toShort()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, offset, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The recomputed length reads the original sourceBytes at index, takes the low
                    // byte of the XOR with KEY, and adds lengthKey's low 32 bits XOR KEY; the
                    // result is truncated to a byte, so it falls between -128 and 127.
                    length = ((sourceBytes!![index].toLong() xor KEY).toInt().toByte() +
                            (lengthKey.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    // When no byte table exists, the same recomputation reads sourceShorts and
                    // truncates to a short.
                    length = ((sourceShorts!![offset + (indexKey.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort() +
                            (lengthKey.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips all decoding and returns an empty string.
            if (length > 0) {
                // Reading begins near the end of the fragment and walks downward; the flagged path
                // starts one position higher.
                val start = offset + length - 2 + (indexKey.toLong() xor KEY).toInt()
                state.position = start + (if (flagged) 1 else 0)
                // The formatter receives state, seed, formatKey and the builder; its return value
                // is cast to StringBuilder, and state.current after the call becomes the first
                // output character.
                val target = try {
                    var method = ReflectionCache.cache.get(564501388)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 70,
                            (17357 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            539 - (Process.myTid() shr 22)
                        ) as Class<*>
                        val nameLength: Byte = 2
                        val nameOffset = (nameLength - 2).toByte()
                        method = type.getMethod(
                            decodeName(nameLength.toInt(), nameOffset.toShort(), nameOffset.toShort()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.cache.put(564501388, method)
                    }
                    (method as Method).invoke(null, state, seed, formatKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current

                // Only whether this array exists decides the branch below; the loop reads
                // sourceBytes itself and applies the XOR with KEY on its own.
                var bytes = sourceBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        decoded[k] = (bytes[k].toLong() xor KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null

                state.counter = 1
                // This adds length - 1 more characters, each equal to the previous character's
                // code plus ((value + delta) truncated) XOR mask; for example, a previous
                // character of code 65 with value 3, delta 0 and mask 0 gives code 68.
                while (state.counter < length) {
                    if (!useBytes) {
                        val value = (sourceShorts!![state.position--].toLong() xor KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (sourceBytes!![state.position--].toLong() xor KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // The decoded text contains one character from the formatter step plus one per loop
            // pass.
            return builder.toString()
        }
    }
}
