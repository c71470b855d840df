/*
 * Renders one key/value row of a Compose lazy list from a State holding a pair of strings. invoke
 * advances counters shared by all instances in the companion, then calls readFromSpace. That
 * method may skip the group, and may open a trace section whose name comes from decodeBytes; it
 * then calls KeyValueViews.keyValueRow with the pair's first and second and closes the trace.
 * decodeBytes builds its output one char per step by calling four helper methods found by
 * reflection and cached in ReflectionCache under integer keys, and decodeName produces those
 * method names from encodedBytes.
 */
package o

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composer
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State
import androidx.compose.runtime.traceEventStart

/**
 * Item lambda with arity 3, matching the scope, composer and flags that invoke receives; the
 * captured state is read again on each call, so the row follows later changes to the pair.
 */
internal class SearchResultReader(space: State<Pair<String, String>>) :
    Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {

    private var entryState: State<Pair<String, String>> = space

    /**
     * Skips only when the masked flags equal 16 and the composer reports skipping: flags 0x10
     * gives 0x10 and 0x51 = 16, so it may skip, while flags 0x11 gives 17 and always renders.
     */
    private fun readFromSpace(host: LazyItemScope, listener: Composer, flags: Int) {
        // Counters are kept in 0..127 by the modulo; their parity decides which branch runs.
        val step = branchState + 27
        branchSeed = step % 128
        if ((flags and 0x51) == 16) {
            val next = branchSeed + 25
            branchState = next % 128
            if (next % 2 != 0) {
                if (listener.skipping) {
                    listener.skipToGroupEnd()
                    return
                }
            } else {
                val skipping = listener.skipping
                // Guard branch: dereferences null on purpose.
                (null as Array<Any?>?)!!.size
                if (skipping) {
                    listener.skipToGroupEnd()
                    return
                }
            }
        }
        // The name is decoded only while a trace is being recorded, so normal composition does not
        // pay for it.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // The decoded text comes back through out[0] as a String.
            decodeBytes(
                charArrayOf(),
                charArrayOf(),
                44458200 + View.MeasureSpec.getMode(0),
                charArrayOf(),
                (40658 - KeyEvent.getDeadChar(0, 0)).toChar(),
                out,
            )
            // The interned decoded string is the trace section's label; -1 is passed for the dirty
            // flags.
            traceEventStart(-838766177, flags, -1, (out[0] as String).intern())
            val next = branchState + 89
            branchSeed = next % 128
        }
        // Pair.first is shown as the key and Pair.second as the value; the state is read through
        // currentEntry for each part, and 0 is passed as the row's own flags.
        KeyValueViews.keyValueRow(
            KeyValueViews.currentEntry(entryState).first,
            KeyValueViews.currentEntry(entryState).second,
            listener,
            0,
        )
        // Closes the section opened above; both checks must agree so that start and end stay
        // paired.
        if (isTraceInProgress()) traceEventEnd()
    }

    companion object {
        /**
         * Byte source that decodeName reads after the first byte of a name.
         */
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        @JvmField
        val encodedLength: Int = 194

        /**
         * Loop counters updated on every iteration of decodeBytes, kept in 0..127.
         */
        private var nextSlotSeed = 0
        private var currentSlotSeed = 1

        // Counters that steer the guard branches.
        private var branchSeed = 0
        private var branchState = 1

        /**
         * Each key is XORed with the same 64-bit constant before it enters the per-char mix, so
         * all three affect every output char.
         */
        private var intKey = -477508964
        private var charKey: Char = '\u5a74'
        private var longKey = -227277162837063012L

        // Decodes a string; each step goes through reflectively loaded helpers.
        private fun decodeBytes(
            seed: CharArray,
            input: CharArray,
            offset: Int,
            key: CharArray,
            mask: Char,
            out: Array<Any?>,
        ) {
            // Holds the loop position and a value shared with the reflective helpers; position
            // both drives the loop and indexes input and result.
            val cipher = CipherState()
            val length = key.size
            // The copies keep the caller's arrays unchanged when the mask, the offset and the
            // per-step updates are applied.
            val keyCopy = CharArray(length)
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            System.arraycopy(key, 0, keyCopy, 0, length)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            // The mask changes only the first key char, and the offset changes only seed slot 2,
            // before any mixing.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + offset).toChar()
            val inputLength = input.size
            // Output length equals input length, so an empty input yields an empty string without
            // entering the loop.
            val result = CharArray(inputLength)
            cipher.position = 0
            while (cipher.position < inputLength) {
                val step = nextSlotSeed + 55
                currentSlotSeed = step % 128
                // The first helper maps the cipher state to a slot index into seedCopy.
                val slot = try {
                    val args = arrayOf<Any?>(cipher)
                    // The method is looked up in the cache by key; on a miss its class is loaded,
                    // its name decoded and the method resolved and stored, so later iterations
                    // reuse it.
                    var method = ReflectionCache.cache.get(-1863018288)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - Gravity.getAbsoluteGravity(0, 0),
                            (TextUtils.getOffsetBefore("", 0) + 10171).toChar(),
                            1272 - Color.alpha(0),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(53.toShort(), 0.toShort(), 0.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause, so the exception the helper itself threw propagates
                    // instead of its reflective wrapper.
                    throw e.cause ?: e
                }
                // The second helper gives the slot that is read from keyCopy and then overwritten
                // in seedCopy and keyCopy.
                val otherSlot = try {
                    val args = arrayOf<Any?>(cipher)
                    var method = ReflectionCache.cache.get(1841754705)
                    if (method == null) {
                        val first = 87 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.loadClass(
                            first,
                            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 6549).toChar(),
                            452 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(55.toShort(), 0.toShort(), 0.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char at position mod 4 is scaled: char code 2 gives 2 × 32718 = 65436.
                val product = keyCopy[cipher.position % 4].code * 32718
                val seedChar = seedCopy[slot]
                // The third helper receives the cipher, the product and the seed char; its return
                // value is discarded, and cipher.value is read afterwards.
                try {
                    val args = arrayOf<Any?>(cipher, product, seedChar.code)
                    var method = ReflectionCache.cache.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - (Process.myTid() shr 22),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1600,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1.toShort(), 0.toShort(), 0.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.cache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val otherProduct = keyCopy[otherSlot].code * 32718
                val otherSeedChar = seedCopy[slot]
                // The fourth helper combines its two ints into the char stored back into seedCopy.
                val mixed = try {
                    val args = arrayOf<Any?>(otherProduct, otherSeedChar.code)
                    var method = ReflectionCache.cache.get(447078612)
                    if (method == null) {
                        val first = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3
                        val keyChar = (40748 - KeyEvent.normalizeMetaState(0)).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.loadClass(
                            first,
                            keyChar,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1564,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0.toShort(), 0.toShort(), 0.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.cache.put(447078612, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both copies makes each output char depend on the steps before
                // it.
                seedCopy[otherSlot] = mixed
                keyCopy[otherSlot] = cipher.value
                val position = cipher.position
                val inputChar = input[cipher.position]
                // XORs the updated key char, the input char and the three key terms;
                // toInt().toChar() keeps the low 16 bits as the output char.
                result[position] = (
                    keyCopy[otherSlot].code.toLong() xor
                        inputChar.code.toLong() xor
                        (longKey xor 0xfcd88c9fe389ca9cuL.toLong()) xor
                        (intKey.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong() xor
                        (charKey.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                cipher.position++
                val next = currentSlotSeed + 7
                nextSlotSeed = next % 128
            }
            // Hands the decoded text back to the caller through out[0].
            out[0] = String(result)
        }

        // Builds a method name from encodedBytes.
        private fun decodeName(start: Short, lengthSeed: Short, indexSeed: Short, out: Array<Any?>) {
            // The first byte is start + 67: start 53 gives 120.
            var value = start + 67
            // With lengthSeed 0, length is 1, so one byte is written and the method returns before
            // reading source.
            val length = 1 - lengthSeed * 2
            // Index into source where the byte differences begin: 4 when indexSeed is 0.
            var index = 4 - indexSeed * 2
            val source = encodedBytes
            val bytes = ByteArray(length)
            var pos = -1
            val last = length - 1
            if (source == null) {
                value = -value + index
                index++
                pos = -1
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // The bytes become chars with a zero high byte, each byte read as unsigned.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next source byte.
                val b = source[index]
                index++
                value = -b + value
            }
        }
    }

    /**
     * Sets branchState from branchSeed and takes the guard's parity from it before rendering.
     */
    override fun invoke(host: LazyItemScope, listener: Composer, flags: Int) {
        val step = branchSeed + 121
        branchState = step % 128
        val guard = if (step % 2 == 0) 0 else 1
        readFromSpace(host, listener, flags)
        if (guard == 0) {
            // Guard branch: dereferences null on purpose.
            (null as SearchResultReader?)!!.superHashCode()
        }
        val next = branchSeed + 105
        branchState = next % 128
    }

    private fun superHashCode(): Int = super.hashCode()
}
