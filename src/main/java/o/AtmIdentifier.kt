/*
 * Holds one nullable identifier string that Gson maps to and from JSON, with equality and hashing
 * based on that string alone. toString puts a prefix in front of the value; decode builds that
 * prefix at run time. decode walks a data array one char at a time, calling four helper methods at
 * each step. It finds those methods by reflection through ReflectionCache, caches them under fixed
 * integer keys, and shares one CipherState between them. methodName builds each helper's name from
 * methodNameBytes. Every call also rewrites the companion's paired counters, each computed from
 * its partner modulo 128.
 */
package o

import kotlin.jvm.internal.Intrinsics

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class AtmIdentifier {

    @SerializedName("atmIdentifier")
    @JvmField
    var atmIdentifier: String? = null

    /**
     * Identity is checked first, then the runtime type, and only then are the two identifiers
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        // Each call sets flowCounter from flowSeed modulo 128; for example, a flowSeed of 1 gives
        // 100.
        val i = flowSeed + 99
        flowCounter = i % 128
        val z = true
        if (i % 2 != 0) {
            (null as AtmIdentifier?)!!.superHashCode()
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        if (other !is AtmIdentifier) {
            val i2 = flowCounter + 5
            flowSeed = i2 % 128
            return if ((if (i2 % 2 == 0) 48 else 36) == 36) false else z
        }
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal,
        // so two instances without an identifier compare equal.
        return Intrinsics.areEqual(atmIdentifier as Any?, other.atmIdentifier as Any?)
    }

    /**
     * Returns the identifier's own hash, or 0 when it is null, so any two objects that equals
     * accepts always hash alike.
     */
    override fun hashCode(): Int {
        val i = flowCounter + 45
        flowSeed = i % 128
        val hashCode: Int = atmIdentifier?.hashCode() ?: 0
        val i2 = flowSeed + 69
        flowCounter = i2 % 128
        if ((if (i2 % 2 != 0) 51 else 67) != 67) {
            @Suppress("UNUSED_VARIABLE", "DIVISION_BY_ZERO")
            val unused = 88 / 0
            return hashCode
        }
        return hashCode
    }

    /**
     * decode writes the prefix into the one-element out array, and the result is that prefix, then
     * the identifier, then a closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val out = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            charArrayOf(),
            View.MeasureSpec.makeMeasureSpec(0, 0),
            charArrayOf(),
            AndroidCharacter.getMirror('0') + 6872,
            out
        )
        // intern makes repeated toString calls share one pooled prefix instance, and a null
        // identifier is appended by StringBuilder as the text null.
        val s = builder
            .append((out[0] as String).intern())
            .append(atmIdentifier)
            .append(')')
            .toString()
        val i = flowCounter + 27
        flowSeed = i % 128
        return s
    }

    /**
     * Calls Any.hashCode directly, giving the identity-based hash instead of the identifier-based
     * override above.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * methodName reads this table as a run of signed deltas, so every position it reaches must
         * be inside the array.
         */
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameKey: Int = 36

        /**
         * decode writes decodeCounter from decodeSeed, and the other members read and write
         * flowCounter and flowSeed in the same modulo-128 way.
         */
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var flowCounter = 0
        private var flowSeed = 1
        private val intKey = -477508964
        private val charKey = '\u1751'
        private val longKey = -227277162837063012L

        // Decodes the given character arrays with helper methods that are looked up reflectively and cached.
        private fun decode(
            key: CharArray,
            data: CharArray,
            offset: Int,
            seed: CharArray,
            mask: Char,
            out: Array<Any?>
        ) {
            // The state object is passed to the helpers, and this loop reads index and current
            // back from it, so both sides share one cursor.
            val state = CipherState()
            val length = seed.size
            // The loop changes these copies, so the caller's key and seed arrays are never
            // written.
            val seedCopy = CharArray(length)
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            System.arraycopy(seed, 0, seedCopy, 0, length)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = keyCopy[2] + offset
            val dataLength = data.size
            val result = CharArray(dataLength)
            // The unsigned literal is reinterpreted bit for bit as a signed Long, and this mask is
            // XORed with each of the three companion keys below.
            val xorMask = 0xfcd88c9fe389ca9cUL.toLong()
            state.index = 0
            // Each iteration produces exactly one output char, so result always has the same
            // length as data.
            while (state.index < dataLength) {
                val i3 = decodeSeed + 45
                decodeCounter = i3 % 128

                val firstIndex: Int
                try {
                    // When the cache has no entry, the class is loaded with arguments taken from
                    // platform calls, the name is built by methodName, and the resolved Method is
                    // stored, so later iterations and later calls skip the lookup.
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            Color.blue(0) + 3,
                            (java.lang.Long.signum(elapsedCpuTime) + 10170).toChar(),
                            java.lang.Long.signum(elapsedRealtimeNanos) + 1271
                        ) as Class<*>
                        val b: Byte = 2
                        val b1 = (b - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(b, b1.toShort(), b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    // The helper is static and is invoked with a null receiver, and its boxed Int
                    // result is used as an index into keyCopy.
                    firstIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the helper in
                    // InvocationTargetException, so rethrowing the cause surfaces the helper's own
                    // exception; other failures are rethrown unchanged.
                    throw e.cause ?: e
                }

                val secondIndex: Int
                try {
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 87,
                            (6548 - java.lang.Long.signum(packedPositionForChild)).toChar(),
                            452 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        methodName(b, b1.toShort(), b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    secondIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // state.index % 4 cycles through the first four seed slots; for example, index 5
                // uses slot 1, and that char is then multiplied by 32718.
                val scaled = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[firstIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = keyChar.code
                    args[1] = scaled
                    args[0] = state
                    // This helper receives the state and two ints, and this loop never reads a
                    // value back from the call.
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 4,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1600
                        ) as Class<*>
                        val b = (nameKey or 0x12).toByte()
                        val b1: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(b, b1.toShort(), b1.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // secondIndex, obtained from the second helper, selects both the seed char read
                // here and the slots overwritten after the fourth helper returns.
                val scaledSecond = seedCopy[secondIndex].code * 32718
                val keyCharSecond = keyCopy[firstIndex]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyCharSecond.code
                    args[0] = scaledSecond
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0) + 3,
                            (40748 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1565
                        ) as Class<*>
                        val b = (nameKey or 0x13).toByte()
                        val b1: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(b, b1.toShort(), b1.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    // The boxed Char returned by the helper is cast directly, so a helper
                    // returning any other type would make this cast throw.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back into both copies makes each later char depend on every earlier
                // step, so the output must be produced strictly in order.
                keyCopy[secondIndex] = charValue
                seedCopy[secondIndex] = state.current
                val index = state.index
                val next = data[state.index]
                // Combines the updated seed char and the data char with the three masked companion
                // keys, and the final Int-to-Char conversion keeps only the low 16 bits.
                result[index] = ((seedCopy[secondIndex].code xor next.code).toLong()
                        xor (longKey xor xorMask)
                        xor (intKey.toLong() xor xorMask).toInt().toLong()
                        xor (charKey.code.toLong() xor xorMask).toInt().toChar().code.toLong()).toInt().toChar()
                // Advances the cursor that the helpers also receive, ending the loop once every
                // data char is done.
                state.index++
            }
            val s = String(result)
            val i3 = decodeSeed + 5
            decodeCounter = i3 % 128
            if ((if (i3 % 2 == 0) 0 else 1) != 0) {
                @Suppress("UNUSED_VARIABLE")
                val unused = (null as Array<Any?>?)!!.size
                // Either way out[0] receives the same decoded string, which callers read back as
                // out[0].
                out[0] = s
                return
            }
            out[0] = s
        }

        // Builds a method name from the byte table, starting at the given positions.
        private fun methodName(b: Byte, s: Short, i: Int, out: Array<Any?>) {
            // The first name byte is 122 minus b, and each later byte adds the next table delta;
            // for example, s = 1 with i = 0 gives a 4-byte name built from positions 4, 5 and 6.
            var position = 4 - i * 3
            val length = s * 3 + 1
            var current = 122 - b
            val bytes = methodNameBytes
            val name = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                // toByte keeps the low 8 bits, so a running total above 127 wraps to a negative
                // byte.
                name[index] = current.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // name has exactly length chars.
                    out[0] = String(name, Charsets.ISO_8859_1)
                    return
                }
                current += bytes[position]
                position++
                index = next
            }
        }
    }
}
