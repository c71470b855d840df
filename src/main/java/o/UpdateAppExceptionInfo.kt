/*
 * Holds a serviceID and a nested responseInfo that Gson maps from JSON, with equals, hashCode and
 * toString over both fields. toString gets its labels from decodeInts. decodeInts decodes a key
 * table with an int method found by reflection, then runs each pair of input ints through 16
 * Feistel-style rounds whose round function is also found by reflection and cached. decodeString
 * builds the method names for those lookups. The companion counters are shared by every instance
 * and updated as the methods run.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

import kotlin.jvm.internal.Intrinsics
class UpdateAppExceptionInfo {
    /**
     * Public field bound to the serviceID JSON key; equals compares it null-safely, and hashCode
     * needs it to be non-null.
     */
    @JvmField
    @SerializedName("serviceID")
    var serviceID: String? = null

    /**
     * Nested UpdateAppParam that Gson fills from responseInfo; equality, hashing and text output
     * all defer to that type's own methods.
     */
    @JvmField
    @SerializedName("responseInfo")
    var responseInfo: UpdateAppParam? = null

    companion object {
        @JvmField
        val EMPTY_BYTES = byteArrayOf()

        @JvmField
        val DECODE_MASK = 48

        /**
         * Counters kept modulo 128; the parity of decodeIndexA + 59 chooses between two
         * key-decoding branches that differ only in how the class lookup arguments are formed.
         */
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        /**
         * equals reads stateC and writes stateD, while hashCode reads stateD and writes stateC, so
         * each method's counter depends on calls made earlier.
         */
        private var stateD = 0
        private var stateC = 1
        /**
         * Source of the round keys; decodeInts decodes it one element at a time. The rounds use
         * keys 0 to 15 and the final step uses keys 16 and 17, so the table needs at least 18
         * entries.
         */
        private var intTable: IntArray? = IntArray(0)

        // Decodes paired ints block by block; the round keys and round function are resolved reflectively.
        private fun decodeInts(count: Int, data: IntArray, out: Array<Any?>) {
            // BlockState carries the left and right halves and the write position that the methods
            // found by reflection also receive.
            val state = BlockState()
            val block = CharArray(4)
            // Each input int becomes two chars, so result holds data.size * 2 chars.
            val result = CharArray(data.size * 2)
            var keys = intTable
            if (keys != null) {
                val size = keys.size
                val decoded = IntArray(size)
                var i1 = 0
                // Decodes every key with one int-to-int method. All three decoding loops use cache
                // key -499357890, so whichever runs first stores the Method and the others reuse
                // it.
                while (i1 < size) {
                    val i2 = decodeIndexA + 59
                    decodeIndexB = i2 % 128
                    if (i2 % 2 == 0) {
                        val value = keys[i1]
                        val decodedValue = try {
                            val args = arrayOf<Any?>(value)
                            var method = ReflectionCache.cache.get(-499357890)
                            if (method == null) {
                                val classIndex = TextUtils.lastIndexOf("", '0') + 4
                                val minVolume = AudioTrack.getMinVolume()
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val type = ReflectionCache.read(classIndex,
                                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                        866 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)) as Class<*>
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(b.toShort(), b1.toShort(), b1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[i1] = decodedValue
                    } else {
                        val value = keys[i1]
                        val decodedValue = try {
                            val args = arrayOf<Any?>(value)
                            var method = ReflectionCache.cache.get(-499357890)
                            if (method == null) {
                                val type = ReflectionCache.read((ViewConfiguration.getDoubleTapTimeout()
                                        shr 16) + 3, (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                        865 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(b.toShort(), b1.toShort(), b1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[i1] = decodedValue
                    }
                    i1++
                }
                keys = decoded
            }
            // Only the size of the decoded keys is used; the round keys themselves come from
            // decoding intTable a second time below. keys!! throws when intTable is null.
            val length = keys!!.size
            val roundKeys = IntArray(length)
            var source = intTable
            if (source != null) {
                val i1 = decodeIndexB + 115
                decodeIndexA = i1 % 128
                val decoded: IntArray
                val size: Int
                if (i1 % 2 == 0) {
                    size = source.size
                    decoded = IntArray(size)
                } else {
                    size = source.size
                    decoded = IntArray(size)
                }
                var i2 = 0
                while (i2 < size) {
                    val value = source[i2]
                    val decodedValue = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.cache.get(-499357890)
                        if (method == null) {
                            val type = ReflectionCache.read(Color.blue(0) + 3,
                                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                    (Process.myPid() shr 22) + 865) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(b.toShort(), b1.toShort(), b1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[i2] = decodedValue
                    i2++
                }
                source = decoded
            }
            // Copies length decoded values into roundKeys; both arrays come from the same table,
            // so their sizes match.
            System.arraycopy(source, 0, roundKeys, 0, length)
            state.write = 0
            // Reads data two ints at a time, so data.size must be even, or data[write + 1] runs
            // past the end.
            while (state.write < data.size) {
                // Splits the two ints into four 16-bit chars and rebuilds left and right from
                // them, so each half ends up equal to its source int.
                block[0] = (data[state.write] shr 16).toChar()
                block[1] = data[state.write].toChar()
                block[2] = (data[state.write + 1] shr 16).toChar()
                block[3] = data[state.write + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys runs on roundKeys both before the rounds and after each block's
                // output is formed.
                BlockState.prepareKeys(roundKeys)
                // Sixteen rounds: left is XORed with that round's key and passed through
                // BlockState.write. The round function's result becomes the new right, and the old
                // right becomes left.
                for (round in 0 until 16) {
                    val i2 = decodeIndexB + 121
                    decodeIndexA = i2 % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.write(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.cache.get(222621426)
                        if (method == null) {
                            val type = ReflectionCache.read(41
                                    - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    (TextUtils.indexOf("", "", 0) + 806).toChar(), MotionEvent.axisFromString("") + 672) as Class<*>
                            val b: Byte = 2
                            val b1 = (b - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(b.toShort(), b1.toShort(), b1, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then XORs right with roundKeys[16] and left with
                // roundKeys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the high half unsigned, and toChar keeps only the low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.prepareKeys(roundKeys)
                // Each block is written starting at result[write * 2]; for write values 0 and 2
                // the blocks land at indices 0 to 3 and 4 to 7.
                result[state.write * 2] = block[0]
                result[state.write * 2 + 1] = block[1]
                result[state.write * 2 + 2] = block[2]
                result[state.write * 2 + 3] = block[3]
                // The loop has no increment of its own; this call on state is what must advance
                // state.write, or the same block repeats forever.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache.get(-735829337)
                    if (method == null) {
                        val classIndex = TextUtils.getTrimmedLength("") + 41
                        val c = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.read(classIndex, c,
                                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 870) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b.toShort(), b1.toShort(), b1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-735829337, method)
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
            // Only the first count chars become the result; count must not exceed data.size * 2,
            // or the String constructor throws.
            out[0] = String(result, 0, count)
        }

        // Builds a method name from the byte table.
        private fun decodeString(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
            val table: ByteArray? = EMPTY_BYTES
            // Reads the table starting at index b * 4 + 4; the running value starts at 105 minus s
            // and has each later table entry subtracted from it.
            var index = b * 4 + 4
            // The size is s1 * 3 + 1. Every call here passes an s1 of 0, giving one byte, so the
            // loop returns on its first write and never reads the table.
            val size = s1 * 3 + 1
            var current = 105 - s
            val bytes = ByteArray(size)
            val last = size - 1
            var pos: Int
            if (table == null) {
                index++
                current += -last
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = current.toByte()
                val nextPos = pos + 1
                if (pos == last) {
                    // The high byte of 0 turns each byte b into the char whose code is b and 0xFF.
                    os[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = table!![index]
                index++
                current += -next
                pos = nextPos
            }
        }

    }

    /**
     * Two different objects are equal when other is an UpdateAppExceptionInfo and both serviceID
     * and responseInfo match under the null-safe Intrinsics.areEqual, which uses responseInfo's
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        val i = stateC + 99
        stateD = i % 128
        val same = true
        if (this !== other) {
            if (other !is UpdateAppExceptionInfo) {
                return false
            }
            if (!Intrinsics.areEqual(serviceID, other.serviceID)) {
                return false
            }
            return Intrinsics.areEqual(responseInfo, other.responseInfo)
        }
        val i1 = stateC + 123
        stateD = i1 % 128
        return if (i1 % 2 != 0) false else same
    }


    /**
     * Returns 31 * serviceID.hashCode() + responseInfo.hashCode(); both fields must be non-null,
     * or !! throws NullPointerException. The second term comes from UpdateAppParam's hashCode.
     */
    override fun hashCode(): Int {
        val i = stateD + 9
        stateC = i % 128
        val r = serviceID!!.hashCode() * 31 + responseInfo!!.hashCode()
        val i5 = stateD + 73
        stateC = i5 % 128
        if (i5 % 2 != 0) {
            return r
        }
        val missing: Array<Any?>? = null
        missing!!.size
        return r
    }

    /**
     * Builds a label, serviceID, a second label, responseInfo and a closing parenthesis.
     * StringBuilder.append writes responseInfo through its toString, or as "null" when it is
     * unset.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val i = (Process.myPid() shr 22) + 26
        val os = arrayOfNulls<Any>(1)
        // The label length passed as count comes from a platform call added to a fixed offset, and
        // the decoded text is interned before it is appended.
        decodeInts(i, IntArray(0), os)
        val builder1 = builder.append((os[0] as String).intern())
            .append(serviceID)
        val i1 = View.getDefaultSize(0, 0) + 15
        val os1 = arrayOfNulls<Any>(1)
        decodeInts(i1, IntArray(0), os1)
        val s = builder1.append((os1[0] as String).intern())
            .append(responseInfo)
            .append(')')
            .toString()
        val i2 = stateD + 73
        stateC = i2 % 128
        if (i2 % 2 != 0) {
            return s
        }
        val unreachable = 83 / 0
        return s
    }

}
