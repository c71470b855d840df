/*
 * Provides a one-argument function object, the shared instance, that turns a View into an
 * AgreementsBinding by calling AgreementsBinding.bind. The function reference's name and signature
 * strings are built when the class loads by decodeName. decodeName runs a 16-round char-pair
 * decryption, and both its mixing step and its counter advance are helper methods found by
 * reflection and cached in ReflectionCache.methods. The helper method names come from decodeBytes.
 * The companion's char keys must be set before instance is built, and the small counters only
 * choose which branch runs.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * The FunctionReferenceImpl arguments are arity 1, the owner class AgreementsBinding, a name and a
 * signature decoded at class load, and flags 0. The sign of getPackedPositionForChild(0, 0), as
 * -1, 0 or 1, is folded into the second length.
 */
internal class AgreementsMetadata internal constructor() : FunctionReferenceImpl(
    1,
    AgreementsBinding::class.java,
    decodeName(android.os.Process.getGidForName("") + 5, charArrayOf()),
    decodeName(
        79 - ExpandableListView.getPackedPositionForChild(0, 0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
        charArrayOf()
    ),
    0
), Function1<Any?, Any?> {

    // A null or non-View argument fails the cast before any binding happens; the result is
    // whatever decodeContext returns.
    override fun invoke(p1: Any?): Any? {
        // The step stays in 0..127 after % 128. With innerCounter seeded to 38 at class init, the
        // first call gives 79, sets outerCounter to 79 and takes the else branch because 79 is
        // odd.
        val step = innerCounter + 41
        outerCounter = step % 128
        val binding: AgreementsBinding
        if ((if (step % 2 == 0) 1 else 0) != 0) {
            val view = p1 as View
            binding = decodeContext(view)
            val trap = (null as Array<Any>?)!!.size
        } else {
            binding = decodeContext(p1 as View)
        }
        return binding
    }

    // Binds the view through AgreementsBinding.bind. It writes innerCounter, which invoke reads,
    // while invoke writes outerCounter, which this reads, so each call moves the other's next
    // branch.
    fun decodeContext(view: View): AgreementsBinding {
        // Continuing the example, outerCounter 79 gives 172, innerCounter becomes 44, and the even
        // step takes the else branch.
        val step = outerCounter + 93
        innerCounter = step % 128
        val binding: AgreementsBinding
        if ((if (step % 2 != 0) 1 else 0) != 0) {
            binding = AgreementsBinding.bind(view)
            val trap = (null as Array<Any>?)!!.size
        } else {
            binding = AgreementsBinding.bind(view)
        }
        return binding
    }

    companion object {
        const val seedValue: Int = 0x002a

        /**
         * decodeBytes reads these bytes as successive subtraction steps. The field is declared
         * ahead of instance, whose constructor can reach decodeBytes through decodeName.
         */
        @JvmField
        val encodedBytes = byteArrayOf()

        // Counters that only steer the opaque branches
        private var decodeCounter: Int = 0
        private var decodeCounterNext: Int = 1
        private var innerCounter: Int = 0
        private var outerCounter: Int = 1

        private var charKeyA: Char = '\u0000'
        private var charKeyB: Char = '\u0000'
        private var charKeyC: Char = '\u0000'
        private var charKeyD: Char = '\u0000'

        /**
         * This must run before instance below, because companion initializers run in textual order
         * and instance's constructor decodes its strings with these keys.
         */
        init {
            charKeyInit()
        }

        @JvmField
        val instance = AgreementsMetadata()

        /**
         * This runs after instance is built. Since outerCounter starts at 1, it seeds innerCounter
         * to 38, which fixes the branch the first invoke takes.
         */
        init {
            val step = outerCounter + 37
            innerCounter = step % 128
        }

        internal fun charKeyInit() {
            charKeyA = '\uD631'
            charKeyB = '\u061A'
            charKeyC = '\uB97D'
            charKeyD = '\uC8A5'
        }

        /**
         * Decodes into a one-slot holder and interns the result, so equal decoded names share one
         * String object.
         */
        private fun decodeName(length: Int, encoded: CharArray): String {
            val value = arrayOfNulls<Any>(1)
            decodeChars(length, encoded, value)
            return (value[0] as String).intern()
        }

        // Decrypts pairs of chars in 16 rounds; each round's mixing step is a reflectively loaded helper
        private fun decodeChars(length: Int, decoded: CharArray, out: Array<Any?>) {
            // state.counter indexes the current pair of encoded chars. An input of odd length
            // would read past its end at counter + 1.
            val state = DecodeState()
            val output = CharArray(decoded.size)
            state.counter = 0
            val chars = CharArray(2)
            while (state.counter < decoded.size) {
                chars[0] = decoded[state.counter]
                chars[1] = decoded[state.counter + 1]
                // keyA restarts for every pair and drops by 40503 each round. The first round uses
                // 58224 and the second 17721, and because it is an Int it goes negative after
                // that.
                var keyA = 58224
                repeat(16) {
                    val roundStep = decodeCounter + 85
                    decodeCounterNext = roundStep % 128
                    val chars1Copy = chars[1]
                    // The low 16 bits of charKeyA xor the constant, taken through
                    // toInt().toChar(), are added to chars[0] shl 4. That sum is then XORed with
                    // chars[0] + keyA.
                    val mixedLow = (chars[0].code + keyA) xor
                        ((chars[0].code shl 4) + (charKeyA.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedLow = chars[0].code ushr 5
                    val roundKeyLow = charKeyD.code
                    // The helper computes the new high char from the old high char and three
                    // derived values. chars[0] still holds its old value at this point.
                    val decodedHigh: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKeyLow
                        args[2] = shiftedLow
                        args[1] = mixedLow
                        args[0] = chars1Copy.code
                        // The Method is cached under a fixed key, so loading the class and
                        // resolving the name happen only on a cache miss.
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ReflectionCache.loadClass(
                                2 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 40748).toChar(),
                                KeyEvent.keyCodeFromString("") + 1565
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameIndex: Byte = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            // The name is decoded from encodedBytes with seed 0 and index 0, then
                            // resolved as a static method taking four ints.
                            decodeBytes(nameSeed, nameIndex.toShort(), nameIndex.toInt(), name)
                            method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exceptions in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception. Anything without a cause, such as a lookup failure, is
                        // rethrown as it is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }

                    // This assignment has to come before mixedHigh, because the second half of the
                    // round mixes the updated high char.
                    chars[1] = decodedHigh
                    val chars0Copy = chars[0]
                    val mixedHigh = (chars[1].code + keyA) xor
                        ((chars[1].code shl 4) + (charKeyB.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = chars[1].code ushr 5
                    val roundKeyHigh = charKeyC.code
                    val decodedLow: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKeyHigh
                        args[2] = shiftedHigh
                        args[1] = mixedHigh
                        args[0] = chars0Copy.code
                        // This uses the same cache key as the first half, so once either half has
                        // stored the Method the other reuses it.
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0', 0, 0) + 4,
                                ((android.os.Process.myPid() shr 22) + 40748).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 1565
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameIndex: Byte = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(nameSeed, nameIndex.toShort(), nameIndex.toInt(), name)
                            method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }

                    chars[0] = decodedLow
                    keyA -= 40503
                }
                // After the 16 rounds, the pair is written back to the positions it was read from.
                output[state.counter] = chars[0]
                output[state.counter + 1] = chars[1]
                // The reflectively loaded helper advances state.counter
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // A second cached helper receives the state object in both slots. If it did
                    // not move counter forward, the enclosing while loop would never end.
                    var method: Any? = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val offset = 22 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.loadClass(
                            offset,
                            (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 1603
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameIndex: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        // This name uses index 1 rather than 0, so the same bytes decode to a
                        // different method name.
                        decodeBytes(nameSeed, nameIndex.toShort(), (nameIndex + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = decodeCounter + 35
                decodeCounterNext = step % 128
            }
            // Only the first length chars are kept. A length larger than the array throws
            // IndexOutOfBoundsException.
            out[0] = String(output, 0, length)
        }

        // Decodes a reflective method name from encodedBytes
        private fun decodeBytes(seedValue: Byte, counter: Short, index: Int, out: Array<Any?>) {
            val encoded = encodedBytes
            // The read position starts at counter * 3 + 4 and the output holds seedValue * 4 + 1
            // bytes. For example, seedValue 2 with counter 1 reads from index 7 into 9 bytes.
            var position = counter * 3 + 4
            val size = seedValue * 4 + 1
            // The first output byte is 115 minus index. Each later byte subtracts the next encoded
            // byte from the running value, and toByte keeps only the low 8 bits.
            var current = 115 - index
            val decoded = ByteArray(size)
            var count = -1
            val last = size - 1
            if (encoded == null) {
                val previous = position
                position++
                current = last + -previous
            }
            while (true) {
                count++
                decoded[count] = current.toByte()
                if (count == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 turns each
                    // byte into one char in 0..255.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val step = encoded[position]
                position++
                current += -step
            }
        }
    }
}
