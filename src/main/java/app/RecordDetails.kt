/*
 * Holds a record of eight nullable fields and renders it as text whose field labels are rebuilt at
 * run time rather than written as literals. toString appends each label and value in turn, getting
 * every label from decrypt with a length made from a platform call plus a constant. decrypt maps
 * keyTable through a reflectively found method to form subkeys, then runs each pair of ints in its
 * data through 16 Feistel-style rounds backed by CipherState, producing four chars per pair.
 * decodeMethodName builds the names of the reflected methods, and ReflectionCache keeps each found
 * Method under a fixed int key so each lookup is resolved once and reused.
 */
package app

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.Date
import o.CipherState
import o.ReflectionCache

/**
 * Every property is nullable, so a null value is appended as the text null; note is private yet
 * still takes part in the generated equals and hashCode.
 */
data class RecordDetails(val name: String?, val date: Date?, val amount: Double?,
                         val label: String?,
                         val code: String?, val tag: String?,
                         val enabled: Boolean?, private val note: String?) {

    /**
     * Appends label then value for each property in declaration order and closes with a
     * parenthesis; each label comes back from decrypt through a one-slot array that is read, cast
     * to String and interned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The sign of the converted value plus 46; converting 0 quarter-seconds gives 0.0 degrees,
        // so the length is 46.
        val nameLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 46
        val nameLabel = arrayOfNulls<Any>(1)
        decrypt(nameLength, intArrayOf(), nameLabel)
        val builder1 = builder.append((nameLabel[0] as String).intern()).append(name)
        // Shifting the delay right by 16 yields 0 for any delay under 65536 ms, leaving a length
        // of 7.
        val dateLength = 7 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val dateLabel = arrayOfNulls<Any>(1)
        decrypt(dateLength, intArrayOf(), dateLabel)
        val builder2 = builder1.append((dateLabel[0] as String).intern()).append(date)
        // Any velocity under 65536 shifts to 0, giving 9.
        val amountLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 9
        val amountLabel = arrayOfNulls<Any>(1)
        decrypt(amountLength, intArrayOf(), amountLabel)
        val builder3 = builder2.append((amountLabel[0] as String).intern()).append(amount)
        // Thread ids below 4194304 shift to 0, giving 11.
        val labelLength = (Process.myTid() shr 22) + 11
        val labelLabel = arrayOfNulls<Any>(1)
        decrypt(labelLength, intArrayOf(), labelLabel)
        val builder4 = builder3.append((labelLabel[0] as String).intern()).append(label)
        val codeLength = TextUtils.indexOf("", "") + 16
        val codeLabel = arrayOfNulls<Any>(1)
        decrypt(codeLength, intArrayOf(), codeLabel)
        val builder5 = builder4.append((codeLabel[0] as String).intern()).append(code)
        val tagLength = TextUtils.getOffsetBefore("", 0) + 16
        val tagLabel = arrayOfNulls<Any>(1)
        decrypt(tagLength, intArrayOf(), tagLabel)
        val builder6 = builder5.append((tagLabel[0] as String).intern()).append(tag)
        val minVolume = AudioTrack.getMinVolume()
        // The minimum volume is 0.0, so its sign contributes 0 and the length is 13.
        val enabledLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 13
        val enabledLabel = arrayOfNulls<Any>(1)
        decrypt(enabledLength, intArrayOf(), enabledLabel)
        val builder7 = builder6.append((enabledLabel[0] as String).intern()).append(enabled)
        // compareTo gives -1, 0 or 1, so the length is 16 to 18; any positive CPU time gives 18.
        val noteLength = Process.getElapsedCpuTime().compareTo(0L) + 17
        val noteLabel = arrayOfNulls<Any>(1)
        decrypt(noteLength, intArrayOf(), noteLabel)
        return builder7.append((noteLabel[0] as String).intern()).append(note).append(')')
                .toString()
    }

    companion object {
        /**
         * Exposed as a plain static field; decodeMethodName reads it as the sequence of steps
         * between name bytes.
         */
        @JvmField
        val NAME_DELTAS = byteArrayOf()
        const val NAME_SEED = 111
        /**
         * Nullable; decrypt reads it twice and never reassigns it.
         */
        private var keyTable: IntArray? = intArrayOf()

        // Decodes an encrypted string literal of the given length into result[0].
        private fun decrypt(length: Int, data: IntArray, result: Array<Any?>) {
            // Carries the left and right halves and the read index through the loop and is handed
            // to the reflected methods.
            val state = CipherState()
            val block = CharArray(4)
            // Each int holds two 16-bit chars, so the output has twice as many slots as data.
            val output = CharArray(data.size * 2)
            var table = keyTable
            // This first pass maps every entry through the reflected int-to-int method; only the
            // size of its result is used, to size keys.
            if (table != null) {
                val size = table.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    val value = try {
                        var method = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(4 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    865 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                            // 111 and 1 is 1, so start is 1 and count is 0.
                            val start = (NAME_SEED and 1).toByte()
                            val count = (start - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(start.toInt(), count.toInt(), count.toShort(), name)
                            // Looks up a static method taking one int, which invoke then calls
                            // with a null receiver.
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, table[i]) as Int
                    } catch (e: Throwable) {
                        // invoke wraps a failure inside the called method in
                        // InvocationTargetException; rethrowing its cause surfaces that method's
                        // own exception, while other failures are rethrown as they are.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[i] = value
                }
                table = transformed
            }
            // The rounds index keys up to 17, so it needs at least 18 entries whenever data is
            // non-empty.
            val size = table!!.size
            val keys = IntArray(size)
            // The second pass repeats the same mapping; this result is what is copied into keys.
            var source = keyTable
            if (source != null) {
                val sourceSize = source.size
                val transformed = IntArray(sourceSize)
                var i = 0
                while (i < sourceSize) {
                    val value = try {
                        var method = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(2 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    TextUtils.getOffsetBefore("", 0).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 865) as Class<*>
                            val start = (NAME_SEED and 1).toByte()
                            val count = (start - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(start.toInt(), count.toInt(), count.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[i] = value
                    i++
                }
                source = transformed
            }
            // Both passes map the same keyTable, so source holds exactly size entries.
            System.arraycopy(source, 0, keys, 0, size)
            state.index = 0
            // Each step reads data[index] and data[index + 1], so data must hold an even number of
            // ints.
            while (state.index < data.size) {
                // Splits each int into its high and low 16-bit chars.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Reassembles the chars into the 32-bit left and right halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys is applied to keys both before and after each block.
                CipherState.prepareKeys(keys)
                var round = 0
                // Round r uses keys[r], so the 16 rounds consume keys[0] to keys[15].
                while (round < 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value = try {
                        var method = ReflectionCache.methodCache.get(222621426)
                        if (method == null) {
                            val distance = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() shr 16) + 41,
                                    (View.MeasureSpec.getSize(0) + 806).toChar(),
                                    (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 671) as Class<*>
                            // 111 and 2 is 2, so start is 2 and count is 0.
                            val start = (NAME_SEED and 2).toByte()
                            val count = (start - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(start.toInt(), count.toInt(), count.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(222621426, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                }
                // Undoes the swap of the last round, then mixes in the two remaining subkeys,
                // keys[16] and keys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr keeps the high char free of sign bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(keys)
                // Writing at index * 2 means stepping index by 2 per block lays the four chars of
                // each pair end to end.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache.get(-735829337)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 41,
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                871 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                        val start: Byte = 0
                        val count = start
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(start.toInt(), count.toInt(), count.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-735829337, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Keeps the first length chars, so output must hold at least length of them.
            result[0] = String(output, 0, length)
        }

        // Builds the name of a reflectively called method into result[0].
        private fun decodeMethodName(start: Int, count: Int, offset: Short, result: Array<Any?>) {
            // Traced for toString's calls, start 1 and count 0 give size 1, so the loop stores the
            // single starting byte and returns before reading NAME_DELTAS.
            var value = 105 - start
            // The size is always odd: one starting byte plus two per count.
            val size = count * 2 + 1
            val deltas = NAME_DELTAS
            // An offset of 0 starts reading the deltas at position 4; each byte after the first
            // adds the next delta.
            var position = 4 - offset * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 turns each byte into one char, so the name has exactly size
                    // chars.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = deltas[position]
                position++
                value += delta
            }
        }
    }
}
