/*
 * Turns each string collected from a flow into an update of a shared state holder on a
 * TinyAppLogUtil. The update replaces the current message with a copy that carries the string as
 * its description and a read flag. The flag is set when the string is blank or equals a comparison
 * string that is built at runtime by decodeString. decodeString processes its input two chars at a
 * time over 16 rounds. Its round and cursor-advance steps are methods found by reflection and kept
 * in ReflectionCache. decodeBytes builds the names of those methods.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own; each emission that finds a message rewrites util.retrySending, so the
 * latest emission decides the stored description and flag.
 */
internal class TinyAppLogUtilWriteCollector(private val util: TinyAppLogUtil): FlowCollector<String> {
    override suspend fun emit(value: String) {
        // buildValue's return value is discarded; emit only needs its side effect on the state
        // holder.
        buildValue(value)
    }

    private fun buildValue(value: String): Any? {
        val retryState = util.retrySending
        val messageInfo = retryState.value
        // When the state holds null, the emission is dropped and nothing is written.
        messageInfo?.let {
            // Any other stored type fails here with a ClassCastException.
            val info = messageInfo as TinyAppLogUtil.RemoteActionCompatParcelizer
            // Blank values always enable it; otherwise only the encoded marker value does
            val enableFilePrint = if (!value.isBlank()) {
                // One-slot array used as an out parameter; decodeString stores its result in index
                // 0.
                val decoded = arrayOfNulls<Any>(1)
                decodeString(View.getDefaultSize(0, 0) + 5, charArrayOf(), decoded)
                value == (decoded[0] as String).intern()
            } else {
                true
            }
            // copy keeps every other field of the message, and a fresh instance is stored rather
            // than mutating info.
            val message = info.copy(description = value, read = enableFilePrint)
            retryState.value = message
        }
        // Always returns Unit on both paths, including when nothing was stored.
        return Unit
    }

    companion object {
        @JvmField
        val keyBytes = byteArrayOf()
        const val keyMask = 162
        /**
         * charD and charC are XORed with a long constant and truncated to a char before mixing;
         * charA and charB go to the round function unchanged.
         */
        private var charD = '\ua450'
        private var charC = '\uff93'
        private var charB = '\u6187'
        private var charA = '\u1ff0'

        /**
         * Fills a buffer from a running value: each position takes the current value as a byte,
         * then the value drops by the next keyBytes entry. The result is returned through out[0].
         */
        private fun decodeBytes(mask: Byte, offset: Short, length: Int, out: Array<Any?>) {
            var value = length + 114
            val bytes = keyBytes
            var key = offset + 4
            // The buffer size is 1 - 4 * mask, so with mask 0 a single byte is written and the
            // method returns on the first pass.
            val buf = ByteArray(1 - mask * 4)
            val maxIndex = buf.size - 1
            var index = 0

            while (true) {
                buf[index] = value.toByte()
                key++
                if (index == maxIndex) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the buffer size.
                    out[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                ++index
                value = -bytes[key] + value
            }
        }

        // Block decoder: 16 rounds per pair of chars, round functions are looked up reflectively and cached
        private fun decodeString(length: Int, data: CharArray, out: Array<Any?>) {
            // The cursor's IconCompatParcelizer field is the read position into data and the write
            // position into result.
            val cursor = `com_alibaba_ariver_engine_api_ExtOpt$10`()
            val result = CharArray(data.size)
            cursor.IconCompatParcelizer = 0
            val block = CharArray(2)
            // Input is consumed in pairs and data[i + 1] is read unguarded, so data must have an
            // even length.
            while (cursor.IconCompatParcelizer < data.size) {
                block[0] = data[cursor.IconCompatParcelizer]
                block[1] = data[cursor.IconCompatParcelizer + 1]
                // sum starts at a fixed value and decreases by a fixed step after each round.
                var sum = 58224
                repeat(16) {
                    val right = block[1]
                    // Mixes the left char with sum and with the transformed charD; the round
                    // function then combines this with the old right char, the left char shifted
                    // by 5 and charA.
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (charD.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val keyA = charA
                    try {
                        var roundFunction: Any? =
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-526705692)
                        if (roundFunction == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.read(
                                TextUtils.getTrimmedLength("") + 3,
                                (Color.red(0) + 40748).toChar(),
                                packedPosition.compareTo(0L) + 1565
                            ) as Class<*>
                            val zero = 0.toByte()
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, minusOne.toShort(), (-minusOne).toByte().toInt(), name)
                            // getMethod returns only public methods; invoke is given a null
                            // receiver, so the method found here must be static.
                            roundFunction = type.getMethod(
                                name[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-526705692, roundFunction)
                        }
                        // The boxed return value is cast to Char and becomes the new right half.
                        block[1] = (roundFunction as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyA.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }

                    // The second half reads block[1] after this round's update, so the two halves
                    // must stay in this order.
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (charC.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val keyB = charB
                    try {
                        var roundFunction: Any? =
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-526705692)
                        if (roundFunction == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.read(
                                zoomTimeout.compareTo(0L) + 2,
                                (40747 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                Drawable.resolveOpacity(0, 0) + 1565
                            ) as Class<*>
                            val zero = 0.toByte()
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, minusOne.toShort(), (-minusOne).toByte().toInt(), name)
                            roundFunction = type.getMethod(
                                name[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-526705692, roundFunction)
                        }
                        block[0] = (roundFunction as Method).invoke(null, left.code, mixedRight, shiftedRight, keyB.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    sum -= 40503
                }
                // Each decoded pair is written back to the same indices it came from.
                result[cursor.IconCompatParcelizer] = block[0]
                result[cursor.IconCompatParcelizer + 1] = block[1]
                try {
                    var advance: Any? =
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-935861298)
                    if (advance == null) {
                        val type = ReflectionCache.read(
                            21 - TextUtils.indexOf("", '0'),
                            Color.argb(0, 0, 0, 0).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1603
                        ) as Class<*>
                        val zero = 0.toByte()
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero, minusOne.toShort(), (minusOne + 1).toByte().toInt(), name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-935861298, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars of result are returned.
            out[0] = String(result, 0, length)
        }
    }
}
