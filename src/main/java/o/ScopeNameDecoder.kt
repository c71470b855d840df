/*
 * Supplies the view-binding factory: invoke and bind turn a View into LoadParams through
 * LoadParams.bind. The FunctionReferenceImpl base gets a name and signature that decode builds at
 * construction time. decode runs a 16-round mix over pairs of chars, using keys set by initKeys
 * and helper methods that are looked up by reflection and cached in ReflectionCache.methods.
 * methodName builds the helper method names from nameBytes. Static init order matters: initKeys
 * runs before INSTANCE is created, so the keys are set when the constructor calls decode.
 */
package o

import kotlin.jvm.functions.Function1

import kotlin.jvm.internal.FunctionReferenceImpl

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

// Function reference used to bind the fragment's view.
internal class ScopeNameDecoder private constructor() :
    FunctionReferenceImpl(1, LoadParams::class.java, referenceName(), referenceSignature(), 0), Function1<Any?, Any?> {

    /**
     * Entry point when the object is used as a (View) -> LoadParams factory. The cast throws if p1
     * is null or is not a View.
     */
    override fun invoke(p1: Any?): Any? {
        // The % 128 keeps the counters in 0..127. For example, counterA 0 gives step 7, so
        // counterB becomes 7.
        val step = counterA + 7
        counterB = step % 128
        val params = bind(p1 as View)
        val next = counterB + 37
        counterA = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
            return params
        }
        return params
    }

    /**
     * Passes the work to LoadParams.bind; the counter only chooses which branch runs.
     */
    fun bind(view: View): LoadParams {
        val step = counterB + 111
        counterA = step % 128
        val params: LoadParams
        if (step % 2 == 0) {
            params = LoadParams.bind(view)
        } else {
            params = LoadParams.bind(view)
            35 / 0
        }
        return params
    }

    companion object {
        /**
         * All four key chars start as zero and get their real values in initKeys; decode reads
         * them in every round.
         */
        private var shiftKeyA = '\u0000'
        private var shiftKeyB = '\u0000'
        private var roundKeyB = '\u0000'
        private var roundKeyA = '\u0000'
        /**
         * The byte table that methodName reads the later bytes of a name from.
         */
        @JvmField
        val nameBytes = byteArrayOf()
        /**
         * Only its low bit is used: 183 and 1 is 1, so decode calls methodName with 1, 0, 0.
         */
        @JvmField
        val nameSeed = 183
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var counterA = 0
        private var counterB = 1

        /**
         * Has to come before INSTANCE, because creating the instance runs referenceName and
         * referenceSignature, which go through decode and need the keys.
         */
        init {
            initKeys()
        }

        /**
         * The single shared factory that the fragment casts and passes to viewBinding.
         */
        @JvmField
        val INSTANCE = ScopeNameDecoder()

        init {
            val step = counterA + 11
            counterB = step % 128
        }

        /**
         * compareTo gives -1, 0 or 1, so the length is 2, 3 or 4; a positive timeout gives 4.
         * intern returns the canonical copy of the string.
         */
        private fun referenceName(): String {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val out = arrayOfNulls<Any>(1)
            decode(zoomControlsTimeout.compareTo(0L) + 3, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val out = arrayOfNulls<Any>(1)
            decode(TextUtils.lastIndexOf("", '0', 0) + 90, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Decodes an encrypted string constant into out[0].
        private fun decode(length: Int, data: CharArray, out: Array<Any?>) {
            // Reads data two chars at a time and writes the result to the same positions in
            // result. data.size must be even, and length must not be larger than data.size.
            val state = PairCipherState()
            val result = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            val start = decodeCounterB + 3
            decodeCounterA = start % 128
            // Nothing in the loop body moves state.index except the reflected call at the end, so
            // the loop depends on that helper to advance it.
            while (state.index < data.size) {
                val step = decodeCounterA + 11
                decodeCounterB = step % 128
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds; after the
                // first round it is 17721. Int arithmetic lets it go negative.
                var sum = 58224
                for (round in 0 until 16) {
                    val next = decodeCounterB + 25
                    decodeCounterA = next % 128
                    val right = block[1]
                    // The key char is xored with the long constant and cut to its low 16 bits
                    // through toInt().toChar() before it is added.
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (shiftKeyA.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val firstKey = roundKeyA
                    block[1] = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, firstKey.code)
                        // Both halves of a round share one cache id, so whichever half runs first
                        // fills the entry and later lookups skip the class loading.
                        var method = ReflectionCache.methods[-526705692]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3,
                                (Color.argb(0, 0, 0, 0) + 40748).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1565
                            ) as Class<*>
                            // b is 1 and b1 is 0, so methodName returns a one-byte name.
                            val b = (nameSeed and 1).toByte()
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(b.toInt(), b1.toShort(), b1.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-526705692] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exceptions, so the cause is rethrown to
                        // give callers the original error.
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (shiftKeyB.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val secondKey = roundKeyB
                    block[0] = try {
                        val args = arrayOf<Any?>(left.code, mixedRight, shiftedRight, secondKey.code)
                        var method = ReflectionCache.methods[-526705692]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ReflectionCache.loadClass(
                                4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (packedPositionForChild.compareTo(0L) + 40749).toChar(),
                                1565 - View.resolveSize(0, 0)
                            ) as Class<*>
                            val b = (nameSeed and 1).toByte()
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(b.toInt(), b1.toShort(), b1.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-526705692] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Changes sum only after both halves have used the same value.
                    sum -= 40503
                }
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[-935861298]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.loadClass(
                            22 - (ViewConfiguration.getEdgeSlop() shr 16),
                            TextUtils.getTrimmedLength("").toChar(),
                            1604 - zoomControlsTimeout.compareTo(0L)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-935861298] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trims the output to length chars, which drops any padding in the last pair.
            out[0] = String(result, 0, length)
        }

        /**
         * count is s1*4+1, so with s1 0 the loop writes only the start value i+114 and returns
         * without reading nameBytes. Longer names subtract each table byte from the running value.
         */
        private fun methodName(i: Int, s: Short, s1: Short, out: Array<Any?>) {
            val count = s1 * 4 + 1
            var index = s * 4 + 4
            val bytes = nameBytes
            var value = i + 114
            val result = ByteArray(count)
            val last = count - 1
            var position: Int
            if (bytes == null) {
                val previous = index
                index++
                value = previous + -last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // This hibyte String constructor maps each byte to a char with a zero high
                    // byte, so bytes are read as unsigned 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                val next = bytes[index]
                index++
                value += -next
            }
        }

        private fun initKeys() {
            shiftKeyA = '\u1ff2'
            shiftKeyB = '\ub0d0'
            roundKeyB = '\ucb98'
            roundKeyA = '\u3b11'
        }
    }
}
