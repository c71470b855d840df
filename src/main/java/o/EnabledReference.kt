/*
 * Wraps a call to HostFragment.applyEnabled as a one-argument Kotlin function bound to a receiver.
 * At construction the companion's decrypt builds the reference's name and signature strings. It
 * runs the words of cipherKey through a reflectively found helper and processes int pairs in 16
 * rounds, and the Method objects it finds are cached in ReflectionCache.methods. invoke casts its
 * argument to Boolean and passes it to setEnabled, which casts the bound receiver to HostFragment
 * before the call. The companion's counters change on each call and only pick between branches
 * that make the same main call.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.FunctionReferenceImpl

import java.lang.reflect.Method

/**
 * The superclass arguments are arity 1, the bound receiver, HostFragment as owner, the name
 * string, the signature string and flags 0. Each construction runs decrypt twice, once for each
 * interned string.
 */
internal class EnabledReference(boundReceiver: Any?) : FunctionReferenceImpl(
    1,
    boundReceiver,
    HostFragment::class.java,
    run {
        val out = arrayOfNulls<Any>(1)
        /**
         * TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so the length
         * passed is 14 + 1 = 15.
         */
        decrypt(14 - TextUtils.lastIndexOf("", '0'), intArrayOf(), out)
        (out[0] as String).intern()
    },
    run {
        val out = arrayOfNulls<Any>(1)
        // TextUtils.indexOf with an empty range returns -1, so the length passed is 18 + 1 = 19.
        decrypt(18 - TextUtils.indexOf("", '0', 0, 0), intArrayOf(), out)
        (out[0] as String).intern()
    },
    0
), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val NAME_DATA = byteArrayOf()
        const val NAME_SEED = 123
        /**
         * cipherTock and cipherTick are written only by decrypt, and tick and tock only by the
         * instance methods. Each update takes % 128, so they stay in 0..127, and only their parity
         * is used to choose a branch.
         */
        private var cipherTock = 0
        private var cipherTick = 1
        private var tock = 0
        private var tick = 1
        /**
         * Source words for the round keys; decrypt reads this array but never writes it, and
         * converts a copy of it before use.
         */
        private var cipherKey: IntArray? = intArrayOf()

        // Block-cipher decoding of obfuscated names; the round helpers are resolved reflectively.
        private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
            // The result comes back through out[0], not a return value. block carries the pair
            // index and the two 32-bit halves, and it is passed by reference to the reflective
            // round helpers.
            val block = CipherBlock()
            val halves = CharArray(4)
            val chars = CharArray(data.size * 2)
            var firstKeys = cipherKey
            // Each key word is replaced by the result of a static single-int method. If that call
            // throws, a wrapped cause is rethrown, so callers see the helper's own exception
            // rather than the reflection wrapper.
            if (firstKeys != null) {
                val next = cipherTick + 59
                cipherTock = next % 128
                val count = firstKeys.size
                val converted = IntArray(count)
                for (position in 0 until count) {
                    val word = firstKeys[position]
                    converted[position] = try {
                        val args = arrayOf<Any?>(word)
                        // The Method is resolved once and stored under the same key, so later
                        // words and later decrypt calls skip loadClass and getMethod.
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getEdgeSlop() shr 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                Color.red(0) + 865
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val names = arrayOfNulls<Any>(1)
                            // With b = 0, decodeName produces a one-byte name, as traced there.
                            decodeName(zero, zeroCopy.toShort(), (zeroCopy + 1).toByte().toShort(), names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                firstKeys = converted
            }
            // keys is sized from the first conversion, but it is filled from the second. Both
            // conversions come from the same cipherKey, so the lengths match for System.arraycopy.
            val size = firstKeys!!.size
            val keys = IntArray(size)
            var secondKeys = cipherKey
            if (secondKeys != null) {
                // This second pass repeats the first with the same cache key, so both conversions
                // go through one Method.
                val next = cipherTock + 91
                cipherTick = next % 128
                val count = secondKeys.size
                val converted = IntArray(count)
                for (position in 0 until count) {
                    val word = secondKeys[position]
                    converted[position] = try {
                        val args = arrayOf<Any?>(word)
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                865 - Color.red(0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero, zeroCopy.toShort(), (zeroCopy + 1).toByte().toShort(), names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                secondKeys = converted
            }
            System.arraycopy(secondKeys, 0, keys, 0, size)
            block.index = 0
            // Each pass reads data[index] and data[index + 1] and writes chars[index * 2] to
            // chars[index * 2 + 3]. This body never changes block.index itself; only the helpers
            // that receive block can move it on.
            while (block.index < data.size) {
                // Each int is split into 16-bit chars and put back together. For example,
                // 0x12345678 gives 0x1234 and 0x5678, and (0x1234 shl 16) + 0x5678 rebuilds
                // 0x12345678.
                halves[0] = (data[block.index] shr 16).toChar()
                halves[1] = data[block.index].toChar()
                halves[2] = (data[block.index + 1] shr 16).toChar()
                halves[3] = data[block.index + 1].toChar()
                block.left = (halves[0].code shl 16) + halves[1].code
                block.right = (halves[2].code shl 16) + halves[3].code
                // mixKeys runs on the shared keys array before and after every pair, so the key
                // state depends on all earlier pairs and the pairs must be handled in order.
                CipherBlock.mixKeys(keys)
                // In each round, left is xored with keys[round] and scrambled, and the helper
                // returns the new value. The halves then rotate: the old right becomes left, and
                // the helper's result becomes right.
                for (round in 0 until 16) {
                    block.left = block.left xor keys[round]
                    val mixed = CipherBlock.scramble(block.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = block
                        args[2] = block
                        args[1] = mixed
                        args[0] = block
                        var method = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0') + 42,
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 806).toChar(),
                                (android.os.Process.myTid() shr 22) + 671
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero, zeroCopy.toShort(), zeroCopy.toShort(), names)
                            method = owner.getMethod(
                                names[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block.left = block.right
                    block.right = next
                }
                // This undoes the swap made by the last round and then xors in keys[16] and
                // keys[17], so keys needs at least 18 entries.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor keys[16]
                block.left = block.left xor keys[17]
                // ushr shifts in zeros, and toChar keeps the low 16 bits, so each half gives two
                // chars with no sign bits.
                halves[0] = (block.left ushr 16).toChar()
                halves[1] = block.left.toChar()
                halves[2] = (block.right ushr 16).toChar()
                halves[3] = block.right.toChar()
                CipherBlock.mixKeys(keys)
                chars[block.index * 2] = halves[0]
                chars[block.index * 2 + 1] = halves[1]
                chars[block.index * 2 + 2] = halves[2]
                chars[block.index * 2 + 3] = halves[3]
                // The helper is called with block in both parameters after the chars are stored,
                // and its return value is not used.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = block
                    args[0] = block
                    var method = ReflectionCache.methods.get(-735829337)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.loadClass(
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 40,
                            TextUtils.getTrimmedLength("").toChar(),
                            870 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero, zeroCopy.toShort(), (zeroCopy + 2).toByte().toShort(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-735829337, method)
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
            // Only the first length chars become the string, so extra chars from the last pair are
            // dropped. For example, with length 15 and 16 chars produced, the last char is
            // discarded.
            val decoded = String(chars, 0, length)
            val next = cipherTock + 53
            cipherTick = next % 128
            if (next % 2 == 0) {
                (null as EnabledReference?)!!.hashCode()
            }
            // Callers read out[0] and cast it to String.
            out[0] = decoded
        }

        // Builds a reflective method name from NAME_DATA.
        private fun decodeName(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            // With b = 0 the array holds one byte: size = 1 - 0 * 4 = 1 and last = 0. The first
            // loop pass stores s1 + 103 and returns at once, so source is not read. For example,
            // s1 = 1 gives a one-byte string with code 104.
            var index = 3 - s * 4
            val source = NAME_DATA
            var value = s1 + 103
            val size = 1 - b * 4
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            if (source == null) {
                position = -1
                value = -last + value
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same code, which keeps one
                    // char per byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // For longer names, each later byte is the previous value minus the next source
                // byte.
                value = -source[index] + value
            }
        }
    }

    // Both branches call applyEnabled with the same arguments. The receiver must be a
    // HostFragment, or the cast fails before the call.
    fun setEnabled(z: Boolean) {
        val first = tick + 3
        tock = first % 128
        if (first % 2 == 0) {
            HostFragment.applyEnabled(this.receiver as HostFragment, z)
        } else {
            HostFragment.applyEnabled(this.receiver as HostFragment, z)
            (null as Array<Any>?)!!.size
        }
        val second = tick + 71
        tock = second % 128
        if (second % 2 != 0) {
            (null as EnabledReference?)!!.hashCode()
        }
    }

    // A null or non-Boolean argument fails the cast; otherwise the call always returns Unit once
    // setEnabled has run.
    override fun invoke(o: Any?): Any? {
        val first = tock + 21
        tick = first % 128
        val result: Unit
        if (first % 2 != 0) {
            setEnabled(o as Boolean)
            result = Unit
        } else {
            setEnabled(o as Boolean)
            result = Unit
            (null as EnabledReference?)!!.hashCode()
        }
        val second = tock + 69
        tick = second % 128
        return result
    }
}
