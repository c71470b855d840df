/*
 * Supplies the content body of a Compose lazy-list item, which draws a spacer 26 dp tall. `invoke`
 * forwards to `handle`. `handle` either skips the group or renders the spacer, wrapping it in
 * trace events when tracing is on. The trace label comes from `decrypt`, which builds a string one
 * char per step. Each step calls four static helpers that are found by reflection and kept in
 * `ReflectionCache.methods`. Each helper's method name comes from `decodeTable`. The seed fields
 * must be set by `initSeeds` before `decrypt` runs, which `init` ensures.
 */
package o

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.unit.Dp

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.traceEventStart

/**
 * Has arity 3 to match `Function3`, so `ContentLambdas` can pass this object to
 * `ComposableLambdaImpl.update` as the lambda body.
 */
internal object ApiInvoker : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    @JvmField
    val table: ByteArray = byteArrayOf()
    private var seedInt = 0
    private var seedChar = '\u0000'
    private var seedLong = 0L
    private var stateA = 0
    private var counterA = 0
    private var counterB = 1
    private var stateB = 1
    const val tableLength: Int = 75

    /**
     * Runs `initSeeds` first, so the seed fields hold their values before any `decrypt` call reads
     * them.
     */
    init {
        initSeeds()
        val sum = stateB + 107
        stateA = sum % 128
        val parity = sum % 2
    }

    /**
     * Passes all three arguments unchanged to `handle`.
     */
    override fun invoke(o1: LazyItemScope, o2: Composer, o3: Int) {
        val sum = stateB + 101
        stateA = sum % 128
        val parity = sum % 2
        handle(o1, o2, o3)
        val sum2 = stateA + 109
        stateB = sum2 % 128
        val parity2 = sum2 % 2
    }

    fun handle(host: LazyItemScope, listener: Composer, flags: Int) {
        val sum = stateB + 45
        stateA = sum % 128
        val parity = sum % 2
        // Follows the Compose change-flag rule: if the masked bits equal 16 and the composer is
        // skipping, nothing changed and the group is skipped. For example, flags 17 gives 17 and
        // 81 = 17, which is not 16, so the spacer is composed again.
        if ((flags and 81) != 16 || !listener.skipping) {
            // Builds the label only while a trace is recording, so `decrypt` is not run on
            // untraced passes.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decrypt(CharArray(0), CharArray(0), Gravity.getAbsoluteGravity(0, 0), CharArray(0), (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), out)
                // Uses the same key, 1243176237, that `ContentLambdas` gives its
                // `ComposableLambdaImpl`, so the trace section matches that lambda.
                traceEventStart(1243176237, flags, -1, (out[0] as String).intern())
            }
            SpacerElement.render(Modifier.height(
                    Dp(26.0f)), listener, 6)
            if (isTraceInProgress()) traceEventEnd()
            val sum2 = stateB + 13
            stateA = sum2 % 128
            val parity2 = sum2 % 2
            return
        }
        // Taken when no input changed, so the earlier composition of this group is kept.
        listener.skipToGroupEnd()
    }

    // Decodes a string into out[0]; the helper steps are looked up by reflection and cached.
    private fun decrypt(id: CharArray, cipherId: CharArray, keyId: Int, cipherText: CharArray, iv: Char, out: Array<Any?>) {
        val state = CipherState()
        val length = cipherText.size
        // Works on copies, so the caller's arrays are not changed by the edits below.
        val textCopy = CharArray(length)
        val length1 = id.size
        val idCopy = CharArray(length1)
        System.arraycopy(cipherText, 0, textCopy, 0, length)
        System.arraycopy(id, 0, idCopy, 0, length1)
        textCopy[0] = (textCopy[0].code xor iv.code).toChar()
        // Needs `id` to hold at least three chars.
        idCopy[2] = (idCopy[2].code + keyId).toChar()
        val length2 = cipherId.size
        // Gives one output char for each char of `cipherId`, so an empty `cipherId` yields an
        // empty string.
        val result = CharArray(length2)
        state.index = 0
        while (true) {
            if ((if (state.index < length2) 1 else 0) != 1) {
                val string = String(result)
                val sum = counterA + 59
                counterB = sum % 128
                val parity = sum % 2
                out[0] = string
                return
            }
            val sum = counterA + 53
            counterB = sum % 128
            val parity = sum % 2
            // Gets from the first helper, given the shared state, the index into `idCopy` for this
            // step.
            val idIndex: Int = try {
                val args = arrayOf<Any?>(state)
                // Resolves the class and method name on the first call only; later steps and calls
                // reuse the cached `Method` under the same key.
                var method = ReflectionCache.methods.get(-1863018288)
                if (method == null) {
                    val start = TextUtils.getOffsetBefore("", 0) + 3
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val cls = ReflectionCache.loadClass(start,
                            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 10172).toChar(),
                            1273 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
                    val b: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeTable(b.toInt(), (b.toInt() or 0x35).toByte(), b, names)
                    method = cls.getMethod(names[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-1863018288, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e1: Throwable) {
                // Reflection wraps a helper's exception, so the cause is rethrown when present to
                // surface the helper's own error.
                val cause = e1.cause
                if (cause != null) {
                    throw cause
                }
                throw e1
            }
            // Gets from the second helper the index into `textCopy` that this step reads and
            // overwrites.
            val textIndex: Int = try {
                val args = arrayOf<Any?>(state)
                var method = ReflectionCache.methods.get(1841754705)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(87 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 6549).toChar(),
                            Color.green(0) + 452) as Class<*>
                    val b: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeTable(b.toInt(), (b.toInt() or 0x37).toByte(), b, names)
                    method = cls.getMethod(names[0] as String, Any::class.java)
                    ReflectionCache.methods.put(1841754705, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e1: Throwable) {
                val cause = e1.cause
                if (cause != null) {
                    throw cause
                }
                throw e1
            }
            // Because of `index % 4`, `textCopy` needs at least four chars; step 5, for example,
            // reads `textCopy[1]`.
            val mixed = textCopy[state.index % 4].code * 32718
            val idChar = idCopy[idIndex]
            // Calls the third helper with the state, the mixed value and the chosen `id` char; its
            // return value is discarded.
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = idChar.code
                args[1] = mixed
                args[0] = state
                var method = ReflectionCache.methods.get(1039328721)
                if (method == null) {
                    val start = 3 - (Process.myPid() shr 22)
                    val marker = TextUtils.indexOf("", "", 0, 0).toChar()
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val cls = ReflectionCache.loadClass(start, marker,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1599) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeTable(b.toInt(), b1, (b1 - 1).toByte(), names)
                    method = cls.getMethod(names[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1039328721, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e1: Throwable) {
                val cause = e1.cause
                if (cause != null) {
                    throw cause
                }
                throw e1
            }
            val mixed2 = textCopy[textIndex].code * 32718
            val idChar2 = idCopy[idIndex]
            // Takes the output of the fourth helper, a char, which is written back into `idCopy`
            // below.
            val charValue: Char = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = idChar2.code
                args[0] = mixed2
                var method = ReflectionCache.methods.get(447078612)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 40748).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 1565) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val names = arrayOfNulls<Any>(1)
                    decodeTable(b.toInt(), b1, b1, names)
                    method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(447078612, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e1: Throwable) {
                val cause = e1.cause
                if (cause != null) {
                    throw cause
                }
                throw e1
            }
            // Writing back to both copies means later steps read values changed by earlier ones,
            // so the order of the steps matters.
            idCopy[textIndex] = charValue
            textCopy[textIndex] = state.value
            val position = state.index
            val dataChar = cipherId[state.index]
            // Computes the output char by XORing the updated text char, the `cipherId` char and
            // three seed terms. After `initSeeds`, the `seedLong` term is zero, since both
            // operands are the same constant.
            result[position] = (textCopy[textIndex].code.toLong() xor
                    dataChar.code.toLong() xor
                    (seedLong xor -227277162837063012L) xor
                    (seedInt.toLong() xor -227277162837063012L).toInt().toLong() xor
                    (seedChar.code.toLong() xor -227277162837063012L).toInt().toChar().code.toLong()).toInt().toChar()
            // Moves on to the next output position, which is also the next `cipherId` char.
            state.index++
            val tail = counterA + 13
            counterB = tail % 128
            val tailParity = tail % 2
        }
    }

    // Builds a method name from the byte table into outArray[0].
    private fun decodeTable(len: Int, offset: Byte, stride: Byte, outArray: Array<Any?>) {
        // Sets the name length from `stride`: a stride of 0 gives 1 byte, and a stride of -1 gives
        // 5.
        val size = 1 - stride * 4
        // Read position in `table`; for example, `len` 0 starts reading at index 4.
        var c = len * 2 + 4
        val source = table
        var i = offset + 67
        val table2 = ByteArray(size)
        var d = -1
        val j = size - 1
        // When there is no table, the start value is taken from the read position minus the last
        // index, not from `offset`.
        if (source == null) {
            val start = c
            c++
            i = start + -j
            d = -1
        }
        while (true) {
            // Each pass stores the current value as a byte, then subtracts the next table byte to
            // get the following one.
            d++
            table2[d] = i.toByte()
            if (d == j) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has `size` chars.
                outArray[0] = String(table2, Charsets.ISO_8859_1)
                return
            }
            val next = source[c]
            c++
            i += -next
        }
    }

    /**
     * Sets the three values that `decrypt` folds into every output char; they must be set before
     * the first `decrypt` call.
     */
    internal fun initSeeds() {
        seedInt = -477508964
        seedChar = 'ᴰ'
        seedLong = -227277162837063012L
    }
}
