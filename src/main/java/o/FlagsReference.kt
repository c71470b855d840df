/*
 * Wraps a bound receiver as a two-argument function reference, so that invoking it with two flags
 * calls HostScreen.handleFlags on that receiver, through invoke and then dispatch. The name and
 * signature strings handed to FunctionReferenceImpl are produced at construction by decryptString.
 * decryptString runs a 16-round block routine over pairs of 32-bit words, using keys derived from
 * keySchedule through reflectively resolved static methods. Each such method is looked up once,
 * with its name built by decodeName, and stored in ReflectionCache.methods under a fixed integer
 * key so later calls reuse it.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function2
/**
 * Bound reference to [HostScreen.handleFlags], invoked with two flags.
 */
internal class FlagsReference(boundReceiver: Any?) :
    FunctionReferenceImpl(2, boundReceiver, HostScreen::class.java, referenceName(), referenceSignature(), 0),
    Function2<Boolean, Boolean, Any?> {

    /**
     * Returns Unit after delegating to dispatch; the counter arithmetic around the call never
     * touches the two arguments.
     */
    override fun invoke(first: Boolean, second: Boolean): Unit {
        val entry = flowShadow + 27
        flowCounter = entry % 128
        dispatch(first, second)
        val result = Unit
        val exit = flowShadow + 81
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    fun dispatch(first: Boolean, second: Boolean) {
        val entry = flowCounter + 13
        flowShadow = entry % 128
        // receiver is the bound receiver given to the constructor; the cast throws
        // ClassCastException if it is not a HostScreen, and handleFlags takes that receiver as its
        // first argument.
        HostScreen.handleFlags(receiver as HostScreen, first, second)
        if (entry % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        /**
         * Read by decodeName: after the first character, each byte is added to a running value to
         * produce the next character.
         */
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()
        const val NAME_SEED = 147

        // Control-flow state; the branches that throw are never taken.
        private var cipherCounter = 0
        private var cipherShadow = 1
        private var flowCounter = 0
        private var flowShadow = 1
        /**
         * Key material shared by every decryptString call; each entry is passed through a
         * reflected int-to-int method before use, and decryptString keeps the transformed copies
         * in locals rather than writing them back here.
         */
        private var keySchedule: IntArray? = intArrayOf()

        private fun referenceName(): String {
            // Passes 15 minus the caps mode of an empty string as the length; when that caps mode
            // is 0, the decoded name is the first 15 characters of the buffer.
            val length = 15 - TextUtils.getCapsMode("", 0, 0)
            val out = arrayOfNulls<Any>(1)
            decryptString(length, intArrayOf(), out)
            // intern returns the canonical pooled instance, so equal names share a single String
            // object.
            return (out[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val uptime = SystemClock.uptimeMillis()
            // Adds the sign of uptimeMillis (-1, 0 or 1) to 19, so a positive uptime gives a
            // length of 20.
            val length = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 19
            val out = arrayOfNulls<Any>(1)
            decryptString(length, intArrayOf(), out)
            return (out[0] as String).intern()
        }

        /**
         * Decodes a string from 32-bit words with a 16-round Feistel cipher whose steps are
         * resolved reflectively and cached.
         */
        private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
            // state carries index, left and right across the reflected calls, which receive the
            // same object and can read or change it.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Allows two characters per int word, one for its high 16 bits and one for its low 16
            // bits.
            val chars = CharArray(data.size * 2)
            var sizeSource: IntArray? = keySchedule
            // First pass: transforms a copy of keySchedule entry by entry, and only the length of
            // the resulting array is used, to size keys.
            if (sizeSource != null) {
                val count = sizeSource.size
                val transformed = IntArray(count)
                for (position in 0 until count) {
                    val entry = sizeSource[position]
                    val value = try {
                        val args = arrayOf<Any?>(entry)
                        // Lookup is lazy: on a cache miss the class comes from
                        // ReflectionCache.loadClass and the name from decodeName, then the Method
                        // is cached under this key, so later entries skip the lookup arguments
                        // entirely.
                        var method: Any? = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val distance = PointF.length(0.0f, 0.0f)
                            // PointF.length(0, 0) is 0, so the sign term is 0 and classIndex is 3.
                            val classIndex = 3 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)
                            val classKey = TextUtils.getOffsetBefore("", 0).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectionCache.loadClass(
                                classIndex, classKey,
                                865 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so the invoked method's own exception
                        // propagates; a throwable with no cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    transformed[position] = value
                }
                sizeSource = transformed
            }
            // keys gets one slot per schedule entry, and the loop below reads indices 0 through
            // 17, so the schedule needs at least 18 entries.
            val size = sizeSource!!.size
            val keys = IntArray(size)
            var schedule: IntArray? = keySchedule
            // Second pass fills in the actual key values; both branches apply the same cached
            // method and differ only in the class-lookup arguments and in how position moves.
            if (schedule != null) {
                val start = cipherCounter + 15
                cipherShadow = start % 128
                val count = schedule.size
                val transformed = IntArray(count)
                var position = 0
                while (position < count) {
                    val step = cipherCounter + 107
                    cipherShadow = step % 128
                    if (step % 2 != 0) {
                        val entry = schedule[position]
                        val value = try {
                            val args = arrayOf<Any?>(entry)
                            var method: Any? = ReflectionCache.methods.get(-499357890)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionType(0L) + 3,
                                    Color.alpha(0).toChar(),
                                    865 - TextUtils.indexOf("", "", 0)
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[position] = value
                        position++
                    } else {
                        val entry = schedule[position]
                        val value = try {
                            val args = arrayOf<Any?>(entry)
                            var method: Any? = ReflectionCache.methods.get(-499357890)
                            if (method == null) {
                                val classIndex = 3 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val classKey = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                                val timeout = ViewConfiguration.getZoomControlsTimeout()
                                val type = ReflectionCache.loadClass(
                                    classIndex, classKey,
                                    866 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[position] = value
                        position /= 1
                    }
                }
                val end = cipherShadow + 89
                cipherCounter = end % 128
                schedule = transformed
            }
            // Copies the transformed schedule into keys; size comes from the first pass over the
            // same field, so the lengths match.
            System.arraycopy(schedule, 0, keys, 0, size)
            state.index = 0
            // Each iteration consumes the words at index and index+1; nothing in this body apart
            // from the reflected calls changes state.index.
            while (state.index < data.size) {
                val step = cipherCounter + 123
                cipherShadow = step % 128
                // Splits each word into high and low 16-bit chars and then rebuilds left and right
                // from them, so left and right equal the two input words; for 0x00010002, block[0]
                // is 1 and block[1] is 2.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKeys(keys)
                // Each round XORs left with the round key and mixes it through roundValue and the
                // reflected method, then moves right into left and puts the result into right;
                // sixteen rounds use keys 0 to 15.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.roundValue(state.left)
                    val next = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method: Any? = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val classIndex = 41 - TextUtils.getCapsMode("", 0, 0)
                            val scale = TypedValue.complexToFloat(0)
                            val timeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.loadClass(
                                classIndex,
                                (806 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1)).toChar(),
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 670
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, names)
                            method = type.getMethod(
                                names[0] as String,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap from the last round, then mixes in keys[16] and keys[17] as
                // final whitening.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKeys(keys)
                // Output goes at index*2, two chars per input word as chars was sized; with index
                // 2, the four chars land in slots 4 to 7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-735829337)
                    if (method == null) {
                        val classIndex = 41 - (Process.myTid() shr 22)
                        val elapsed = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            classIndex,
                            ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar(),
                            871 - TextUtils.indexOf("", "")
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 2, names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-735829337, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters form the result; a length larger than chars.size
            // makes the String constructor throw.
            out[0] = String(chars, 0, length)
        }

        /** Builds a method name from [NAME_BYTES], one byte per character. */
        private fun decodeName(start: Int, lengthSeed: Short, base: Byte, out: Array<Any?>) {
            // Reading starts at start*3+4 in NAME_BYTES, and the name has 1 - 2*lengthSeed bytes;
            // with lengthSeed 0, as in every call here, size is 1 and last is 0, so the loop exits
            // after its first byte.
            var index = start * 3 + 4
            val size = 1 - lengthSeed * 2
            val source: ByteArray? = NAME_BYTES
            var value = base + 103
            val result = ByteArray(size)
            var position = -1
            val last = size - 1
            // When NAME_BYTES is null, the first byte comes from last + index instead of base +
            // 103.
            if (source == null) {
                value = last + index
                index++
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // name has exactly one char per byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each further character is the previous value plus the next source byte; the sum
                // is truncated to a byte when stored.
                value += source!![index]
                index++
            }
        }
    }
}
