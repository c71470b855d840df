/*
 * Models a merchant account's status as a sealed, Parcelable hierarchy: two singleton states and
 * one state that carries an amount and a date. Each subtype passes a display text to the base
 * constructor. That text comes from one of three private routines that transform char arrays
 * through reflectively loaded static helpers. Each helper's Method is cached in ReflectionCache
 * under a fixed integer id, so the lookup happens once per process. The singletons write one int
 * marker to a Parcel, and their Creators return the existing instance. The Active case writes a
 * double and then a Serializable Date, and its Creator reads them back in that same order.
 * Singleton text is computed once, on first access to each object, while Active text is computed
 * for every new instance.
 */
package com.dortatra.mpesa.commons.model.pochilabiashara

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.StreamCipherState
import o.DecodeState3
import o.KeyStreamState
import o.ReflectionCache
import java.lang.reflect.Method
import java.util.Date

sealed class PochiLaBiasharaInfo(@JvmField var text: String) : Parcelable {

    /**
     * Its text is produced once by decodeInactive when the object is first initialized. The
     * arguments come from platform calls on empty or zero inputs, so they evaluate to fixed
     * values, and intern() returns the pooled copy of the result.
     */
    object PochiLaBiasharaInactive : PochiLaBiasharaInfo(
        decodeInactive(
            charArrayOf(),
            TextUtils.lastIndexOf("", '0') + 9,
            false,
            TextUtils.lastIndexOf("", '0', 0, 0) + 158,
            4 - Process.getGidForName("")
        ).intern()
    ) {
        @JvmField
        val CREATOR: Parcelable.Creator<PochiLaBiasharaInactive> = Creator()

        class Creator : Parcelable.Creator<PochiLaBiasharaInactive> {
            override fun createFromParcel(parcel: Parcel): PochiLaBiasharaInactive {
                // Reads and discards the marker int written by writeToParcel, which keeps the
                // parcel's read position in step. It returns the singleton rather than a new
                // object, so identity checks still hold after unparceling.
                parcel.readInt()
                return PochiLaBiasharaInactive
            }

            // Gives an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<PochiLaBiasharaInactive?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        /**
         * The single int is the whole payload, because the type alone identifies the state.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    }

    /**
     * getPackedPositionForChild(0, 0) sets the child-type flag in the sign bit, so the packed long
     * is negative and the negated signum gives an offset of 1.
     */
    object PochiLaBiasharaNotEligible : PochiLaBiasharaInfo(
        decodeNotEligible(
            -java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
            charArrayOf()
        ).intern()
    ) {
        @JvmField
        val CREATOR: Parcelable.Creator<PochiLaBiasharaNotEligible> = Creator()

        class Creator : Parcelable.Creator<PochiLaBiasharaNotEligible> {
            override fun createFromParcel(parcel: Parcel): PochiLaBiasharaNotEligible {
                // Same pattern as the inactive Creator: consume the marker, then return the shared
                // instance.
                parcel.readInt()
                return PochiLaBiasharaNotEligible
            }

            override fun newArray(size: Int): Array<PochiLaBiasharaNotEligible?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    }

    /**
     * value and date are public mutable fields. View.getDefaultSize(0, 0) returns 0 for an
     * unspecified measure spec, so the key char here is 4237, and TextUtils.indexOf("", "") gives
     * a shift of 0.
     */
    class PochiLaBiasharaActive(
        @JvmField var value: Double,
        @JvmField var date: Date
    ) : PochiLaBiasharaInfo(
        decode(
            charArrayOf(),
            (View.getDefaultSize(0, 0) + 4237).toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.indexOf("", "")
        ).intern()
    ) {
        /**
         * Combines the same two fields that equals compares, using the usual 31 multiplier.
         * Because both fields are var, changing one after the object is stored in a hash-based
         * collection changes its hash.
         */
        override fun hashCode(): Int {
            var result: Int = value.hashCode()
            result = 31 * result + date.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PochiLaBiasharaActive) return false

            if (!value.equals(other.value)) return false
            // != on Date calls Date.equals, which matches when both represent the same millisecond
            // time.
            if (date != other.date) return false

            return true
        }

        override fun toString(): String {
            // convertQuartSecToDecDegrees(0) is 0.0, so the sign expression below passes a shift
            // of 0.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The maximum fling velocity is a small positive int, so shifting it right by 16 gives
            // 0 and the key char stays 16623. Both pieces of text are decoded again on every
            // toString call.
            val prefix = decode(
                charArrayOf(),
                (16623 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                charArrayOf(),
                charArrayOf(),
                if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
            ).intern()
            // The minimum fling velocity shifted right by 16 is likewise 0, so the shift passed
            // here is 0.
            val dateLabel = decode(
                charArrayOf(),
                (62767 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                charArrayOf(),
                charArrayOf(),
                ViewConfiguration.getMinimumFlingVelocity() shr 16
            ).intern()
            // Output is prefix, amount, label and date run together, followed by a literal closing
            // parenthesis.
            return "$prefix$value$dateLabel$date)"
        }
        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<PochiLaBiasharaActive> {
            /**
             * Reads in the order writeToParcel writes, double first. The cast throws if the
             * serialized value is null or is not a Date.
             */
            override fun createFromParcel(parcel: Parcel): PochiLaBiasharaActive =
                PochiLaBiasharaActive(parcel.readDouble(), parcel.readSerializable() as Date)

            override fun newArray(size: Int): Array<PochiLaBiasharaActive?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * Byte deltas read by methodName. methodName only reads them when it is asked for
             * names longer than one char.
             */
            @JvmField
            val nameBytes = byteArrayOf()
            /**
             * keyInt, keyChar and keyLong are each XORed with the same 64-bit mask in the last
             * step of decode.
             */
            private const val keyInt = -477508964
            private const val keyChar = '\uca9c'
            private const val keyLong = -561811556304369253L

            @JvmField
            val CREATOR: Parcelable.Creator<PochiLaBiasharaActive> = Creator()

            // Decodes a string with a rolling key table; the mixing steps are looked up reflectively and cached.
            private fun decode(chars: CharArray, key: Char, table: CharArray, seed: CharArray, shift: Int): String {
                // The state object carries the loop index and a key. It is passed to the
                // reflective helpers, which read and update it, so its fields are shared between
                // this loop and those helpers.
                val state = StreamCipherState()
                val length = seed.size
                val keys = CharArray(length)
                val tableLength = table.size
                val values = CharArray(tableLength)
                // Works on copies, so the caller's seed and table arrays are never changed even
                // though keys and values are rewritten inside the loop.
                System.arraycopy(seed, 0, keys, 0, length)
                System.arraycopy(table, 0, values, 0, tableLength)
                // Only the first key char takes the key parameter, so the calls that use the same
                // arrays differ by this key and by the shift added just below.
                keys[0] = (keys[0].code xor key.code).toChar()
                values[2] = (values[2].code + shift).toChar()
                val resultLength = chars.size
                val result = CharArray(resultLength)
                state.index = 0
                // Produces one output char per input char, so the result has the same length as
                // chars.
                while (state.index < resultLength) {
                    val first = try {
                        // Looks up the first helper by its fixed id. On a miss it loads the class,
                        // resolves a static method that takes one Object, and caches it. Invoking
                        // it with the state returns an index into values.
                        var method = ReflectionCache.methods.get(-1863018288)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                Color.alpha(0) + 3,
                                (Color.green(0) + 10171).toChar(),
                                1272 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                            method = type.getMethod(methodName(0, 0, 0x35), Any::class.java)
                            ReflectionCache.methods.put(-1863018288, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's own exception in InvocationTargetException,
                        // so its cause is rethrown to surface the original error. Exceptions with
                        // no cause, such as a failed method lookup, are rethrown unchanged.
                        throw e.cause ?: e
                    }
                    val second = try {
                        var method = ReflectionCache.methods.get(1841754705)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                86 - ImageFormat.getBitsPerPixel(0),
                                (KeyEvent.normalizeMetaState(0) + 6549).toChar(),
                                452 - TextUtils.getTrimmedLength("")
                            ) as Class<*>
                            method = type.getMethod(methodName(0, 0, 0x37), Any::class.java)
                            ReflectionCache.methods.put(1841754705, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // index % 4 cycles through keys[0..3], so seed must hold at least four chars
                    // once the loop reaches its fourth character.
                    val mixed = keys[state.index % 4].code * 32718
                    val current = values[first]
                    // The return value of this call is discarded, so it matters only through its
                    // effect on state. state.key is read further down after being set outside this
                    // method.
                    try {
                        var method = ReflectionCache.methods.get(1039328721)
                        if (method == null) {
                            // elapsedRealtime counts time since boot and is positive, so its
                            // signum contributes 1 to the first loadClass argument.
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(
                                java.lang.Long.signum(elapsedRealtime) + 2,
                                Drawable.resolveOpacity(0, 0).toChar(),
                                1600 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>
                            method = type.getMethod(
                                methodName(0, 0, 1),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1039328721, method)
                        }
                        (method as Method).invoke(null, state, mixed, current.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val scrambled = keys[second].code * 32718
                    val previous = values[first]
                    // Unlike the other helpers, this one takes two ints and no state, and returns
                    // the char that replaces values[second].
                    val replacement = try {
                        var method = ReflectionCache.methods.get(447078612)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3,
                                ((Process.myPid() shr 22) + 40748).toChar(),
                                1564 - Process.getGidForName("")
                            ) as Class<*>
                            method = type.getMethod(
                                methodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(447078612, method)
                        }
                        (method as Method).invoke(null, scrambled, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table and key array are rewritten in place, so later iterations read the
                    // updated entries. keys[second] must be set from state.key before it is used
                    // in the XOR below.
                    values[second] = replacement
                    keys[second] = state.key
                    val position = state.index
                    val source = chars[state.index]
                    // The output char is keys[second] XOR the source char XOR three constant
                    // terms, each masked with the same 64-bit value and narrowed. The final
                    // toInt().toChar() keeps only the low 16 bits. For example, keyChar 0xCA9C XOR
                    // the mask's low 16 bits 0xCA9C gives 0, so that term leaves the char
                    // unchanged.
                    result[position] = (keys[second].code.toLong()
                            xor source.code.toLong()
                            xor (keyLong xor 0xfcd88c9fe389ca9cuL.toLong())
                            xor (keyInt.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // This is the only increment in the loop, and it runs after every helper has
                    // seen the current index.
                    state.index++
                }
                return String(result)
            }

            // Builds the name of a reflectively invoked method from nameBytes.
            private fun methodName(i: Int, s: Short, b: Byte): String {
                // With i = 0 the output size is 1, so the loop writes the single byte b + 67 and
                // returns before nameBytes is ever read.
                var value = b + 67
                var position = 3 - s * 3
                val bytes = nameBytes
                val size = 1 - i * 3
                val out = ByteArray(size)
                var index = -1
                val last = size - 1
                while (true) {
                    index++
                    position++
                    out[index] = value.toByte()
                    if (index == last) {
                        // This String(bytes, hibyte) constructor maps each byte to a char whose
                        // high byte is 0. The result is a Latin-1 style mapping that does not
                        // depend on the platform charset.
                        return java.lang.String(out, 0).toString()
                    }
                    // Each later char is the previous value plus the next delta from nameBytes.
                    value += bytes[position]
                }
            }
        }
        /**
         * Write order (double, then Serializable Date) must match the reads in
         * Creator.createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(value)
            dest.writeSerializable(date)
        }
    }

    companion object {
        private val inactiveNameBytes = byteArrayOf()
        private const val inactiveKey = 1972952955
        private val notEligibleNameBytes = byteArrayOf()
        private const val notEligibleNameSeed = 109
        private const val notEligibleKey = -2383601455071345930L

        // Decodes the inactive label: shifts each char, mixes it reflectively, then optionally rotates and reverses.
        private fun decodeInactive(chars: CharArray, length: Int, reverse: Boolean, offset: Int, rotation: Int): String {
            // Holds the index, the current char and the rotation, and is passed to the helper
            // below, which reads and updates it.
            val state = DecodeState3()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Adds offset to the char before the reflective mix.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = result[position]
                // Mixes the shifted char with inactiveKey through a cached static helper that
                // takes two ints and returns a char.
                val replacement = try {
                    var method = ReflectionCache.methods.get(1275234762)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 16,
                            (Process.myPid() shr 22).toChar(),
                            1838 - java.lang.Long.signum(packedPosition)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1275234762, method)
                    }
                    (method as Method).invoke(null, shifted.code, inactiveKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = replacement
                // Nothing else in this loop changes state.index, so the loop ends only when this
                // helper call advances it or throws. The helper is passed the same state object as
                // both arguments.
                try {
                    var method = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            1248 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        method = type.getMethod(inactiveMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by `rotation`: the tail from index rotation moves to the front and the
            // first rotation chars move to the end. For example, "abcde" with rotation 2 becomes
            // "cdeab". arraycopy throws if rotation exceeds length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Fills a new array back to front, so index 0 receives the last char.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        // Uses the same cache id as the first loop, so whichever loop runs first
                        // resolves the method and the other reuses it. Here too the loop relies on
                        // this call to advance state.index.
                        var method = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - Color.red(0),
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                1248 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>
                            method = type.getMethod(inactiveMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Builds the name of a reflectively invoked method from inactiveNameBytes.
        private fun inactiveMethodName(b: Byte, b1: Byte, b2: Byte): String {
            val bytes = inactiveNameBytes
            // With b = 0 the size is 1, so only the byte b2 * 3 + 98 is produced and
            // inactiveNameBytes is not read.
            var position = 4 - b1 * 3
            val size = b * 2 + 1
            var value = b2 * 3 + 98
            val out = ByteArray(size)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (++index == size) {
                    return java.lang.String(out, 0).toString()
                }
                val next = bytes[position]
                position++
                value += next
            }
        }

        // Decodes the not-eligible label; the first four chars of the prepared buffer are key material.
        private fun decodeNotEligible(offset: Int, chars: CharArray): String {
            val state = KeyStreamState()
            // notEligibleKey is XORed with a fixed mask and handed to KeyStreamState.prepare
            // together with the caller's chars and offset.
            val result = KeyStreamState.prepare(notEligibleKey xor 0xf17ac0b275acd111uL.toLong(), chars, offset)
            // Starts after the four key chars, so they are never rewritten themselves.
            state.index = 4
            while (state.index < result.size) {
                state.position = state.index - 4
                val target = state.index
                // Each payload char is XORed with one of the four key chars, chosen cyclically by
                // index % 4.
                val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                // The payload position, counted from zero after the key chars, is passed to the
                // helper with the mixed value and notEligibleKey.
                val offsetValue = state.position.toLong()
                val key = notEligibleKey
                val replacement = try {
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass(
                            49 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            1510 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        // 109 and 3 is 1, so first is 1 and second is 0. Through
                        // notEligibleMethodName this gives a one-char name.
                        val first = (notEligibleNameSeed and 3).toByte()
                        val second = (first - 1).toByte()
                        method = type.getMethod(
                            notEligibleMethodName(first, second.toShort(), second),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, mixed, offsetValue, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[target] = replacement
                // Nothing in this loop increments state.index, so termination depends on this
                // helper advancing it through the shared state.
                try {
                    var method = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0) + 3,
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            1418 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        method = type.getMethod(notEligibleMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars. For example, a prepared buffer of 10 chars yields a 6-char
            // string.
            return String(result, 4, result.size - 4)
        }

        // Builds the name of a reflectively invoked method from notEligibleNameBytes.
        private fun notEligibleMethodName(b: Byte, s: Short, b1: Byte): String {
            val bytes = notEligibleNameBytes
            // With s = 0 the size is 1, so the result is the single byte b * 4 + 102 and
            // notEligibleNameBytes is not read.
            val size = 1 - s * 4
            var value = b * 4 + 102
            var position = 4 - b1 * 4
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return java.lang.String(out, 0).toString()
                }
                index++
                value += bytes[position]
                position++
            }
        }
    }
}
