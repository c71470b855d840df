/*
 * Handles the result of an activity launched for agreements and passes the outcome to whatever
 * setAgreements.resolve returns for the wrapped agreements. onActivityResult delegates to
 * handleResult, which reads a string extra from the result intent and picks one call by result
 * code and by whether that string is empty. The extra's key comes from decodeChars, which runs
 * sixteen rounds over each char pair. The mixing steps of those rounds are methods looked up by
 * reflection and cached in ReflectionCache, and decodeBytes builds their names. The companion
 * counters flagA and flagB are shared by all instances and rewritten on every call, and some
 * branches depend on their parity.
 */
package o

import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import java.lang.reflect.Method

/**
 * Keeps the agreements value only to hand it to setAgreements.resolve on each result, and holds no
 * other per-instance state.
 */
internal class AgreementsResultCallback(private val agreements: setAgreements) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // flagA and flagB stay in 0..127 because each update here takes a sum modulo 128.
        flagA = (flagB + 49) % 128
        handleResult(result)
        val next = flagB + 103
        flagA = next % 128
        if (next % 2 != 0) return
        (null as AgreementsResultCallback?)!!.superHashCode()
    }

    /**
     * Result code -1 (Activity.RESULT_OK) ends in addOnPictureInPictureModeChangedListener. Any
     * code other than -1 and 0 ends in write. Code 0 (RESULT_CANCELED) ends in write(true) or in
     * RatingCompat with the extra.
     */
    private fun handleResult(result: ActivityResult) {
        val intent = result.data
        val extra: String?
        if (intent == null) {
            // A result without data is treated like a missing extra, because token becomes the
            // empty string below.
            extra = null
        } else {
            flagA = (flagB + 115) % 128
            val length = Drawable.resolveOpacity(0, 0) + 9
            val objArr = arrayOfNulls<Any>(1)
            // The key is produced by decodeChars rather than held as a literal, and comes back
            // through objArr[0].
            decodeChars(length, charArrayOf(), objArr)
            extra = intent.getStringExtra((objArr[0] as String).intern())
        }
        // getStringExtra gives null when the key is absent, so an absent extra and an empty one
        // both lead to an empty token.
        val token = extra ?: ""
        val resultCode = result.resultCode
        if (resultCode == -1) {
            setAgreements.resolve(agreements).addOnPictureInPictureModeChangedListener()
            return
        }
        // This counter step runs for every result that is not OK, and its parity is kept as
        // evenStep for the canceled branch; for example, flagA 1 gives step 66, so flagB becomes
        // 66 and evenStep is true.
        val step = flagA + 65
        flagB = step % 128
        val evenStep = step % 2 == 0
        // Codes other than -1 and 0 never pass the token on. A non-empty token gives write(false),
        // and an empty one gives write(true) or write(false) by the parity of flagA + 17.
        if (resultCode != 0) {
            if (token.isEmpty()) {
                val next = flagA + 17
                flagB = next % 128
                if (next % 2 == 0) {
                    setAgreements.resolve(agreements).write(true)
                } else {
                    setAgreements.resolve(agreements).write(false)
                }
                return
            }
            setAgreements.resolve(agreements).write(false)
            return
        }
        // For a canceled result, the token reaches RatingCompat only when it is non-empty and
        // evenStep is true; with flagA 1 and token "abc" that happens, and otherwise write(true)
        // is called.
        if (token.isEmpty() || !evenStep) {
            setAgreements.resolve(agreements).write(true)
            return
        }
        setAgreements.resolve(agreements).RatingCompat(token)
    }

    /**
     * Returns the identity-based hashCode from Any, so any override is bypassed.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Source bytes for decodeBytes; index 3 supplies the seeds for every method-name decode in
        // decodeChars.
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        const val keyByte: Int = 184
        // These counters are shared across all instances and calls and are updated without
        // synchronization; sliceIndex is only written here, and stepCounter is only read.
        private var sliceIndex: Int = 0
        private var stepCounter = 1
        private var flagB = 0
        private var flagA: Int = 1
        // Round keys for decodeChars: A and D feed the first half-round, and B and C feed the
        // second.
        private var keyCharA: Char = '\u5e37'
        private var keyCharB: Char = '\u3f41'
        private var keyCharC: Char = '\u35cc'
        private var keyCharD: Char = '\u602c'

        /**
         * Decodes [chars] pairwise over 16 rounds and stores the first [length] characters in out[0].
         */
        private fun decodeChars(length: Int, chars: CharArray, out: Array<Any?>) {
            // decodeState.IconCompatParcelizer is the index of the current pair. Nothing in the
            // loop body changes it except the reflective call at the end, so that call must
            // advance it for the loop to finish.
            val decodeState = `com_alibaba_ariver_engine_api_ExtOpt$10`()
            val decoded = CharArray(chars.size)
            decodeState.IconCompatParcelizer = 0
            val pair = CharArray(2)
            while (decodeState.IconCompatParcelizer < chars.size) {
                // The parity of step chooses how the pair is loaded; the even branch reads the
                // char at the index and the one after it.
                val step = stepCounter + 55
                sliceIndex = step % 128
                // sum is the round constant: it starts at 58224 and drops by 40503 after each of
                // the 16 rounds, so round two uses 17721 and round three uses -22782.
                var sum = 58224
                if (step % 2 != 0) {
                    pair[1] = chars[decodeState.IconCompatParcelizer]
                    pair[1] = chars[decodeState.IconCompatParcelizer shr 1]
                } else {
                    pair[0] = chars[decodeState.IconCompatParcelizer]
                    pair[1] = chars[decodeState.IconCompatParcelizer + 1]
                }
                repeat(16) {
                    sliceIndex = (stepCounter + 21) % 128
                    val right = pair[1]
                    // Each half is mixed with the other half's value, its shifted forms and the
                    // round sum. The key char comes from keyCharA combined with a fixed 64-bit
                    // constant and truncated to a char, and the reflective four-int method does
                    // the final combining.
                    val mixedLeft = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (keyCharA.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    val keyD = keyCharD
                    pair[1] = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, keyD.code)
                        // The method is looked up once under id -526705692 and cached, so later
                        // rounds and calls skip the class read, the name decoding and getMethod.
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-526705692)
                        if (method == null) {
                            val cls = ReflectionCache.read(
                                Process.getGidForName("") + 4,
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 40748).toChar(),
                                1565 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>
                            val first = (encodedBytes[3] + 1).toByte()
                            val last = (-encodedBytes[3]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first.toInt(), first.toInt(), last, name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the original exception to the caller.
                        throw e.cause ?: e
                    }
                    // The second half-round uses the freshly updated pair[1] and the keys keyCharB
                    // and keyCharC, following the same pattern as the first.
                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (keyCharB.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    val keyC = keyCharC
                    pair[0] = try {
                        val args = arrayOf<Any?>(left.code, mixedRight, shiftedRight, keyC.code)
                        // This uses the same cache id as the first half-round, so whichever lookup
                        // runs first stores the method for both.
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-526705692)
                        if (method == null) {
                            val cls = ReflectionCache.read(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 3,
                                (Gravity.getAbsoluteGravity(0, 0) + 40748).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 1565
                            ) as Class<*>
                            val first = (encodedBytes[3] + 1).toByte()
                            val last = (-encodedBytes[3]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first.toInt(), first.toInt(), last, name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // After sixteen rounds the pair is written back to the same two positions it was
                // read from.
                decoded[decodeState.IconCompatParcelizer] = pair[0]
                decoded[decodeState.IconCompatParcelizer + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(decodeState, decodeState)
                    // A second cached method, under id -935861298, is looked up with two Any
                    // parameters and receives decodeState twice.
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-935861298)
                    if (method == null) {
                        val classId = 22 - View.combineMeasuredStates(0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.read(
                            classId,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 1603
                        ) as Class<*>
                        val first = (encodedBytes[3] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), first.toInt(), first, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-935861298, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must be at most chars.size, otherwise the String constructor throws an index
            // exception.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Decodes a name from [encodedBytes] and stores it in out[0].
         */
        private fun decodeBytes(count: Int, start: Int, seed: Byte, out: Array<Any?>) {
            val source: ByteArray? = encodedBytes
            // Each output byte is the running value, which starts at seed + 114 and is then
            // reduced by successive source bytes read upward from index start * 4 + 4.
            var value = seed + 114
            // The output length is 1 - 2 * count, so count must be 0 or negative: count 0 gives
            // one byte, and count -2 gives five.
            val size = 1 - count * 2
            var index = start * 4 + 4
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            if (source == null) {
                val previous = index
                index++
                value = last - previous
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // Stopping right after the last byte is written means the source is read size - 1
                // times; for size 1 it is not read at all.
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has exactly size
                    // chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![index]
                index++
                value -= next
            }
        }

    }

}
