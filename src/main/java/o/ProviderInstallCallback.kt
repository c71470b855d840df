/*
 * Receives the result of a Google Play services ProviderInstaller install, reports it as a timed
 * event and then lets its owner carry on. Both callbacks take elapsed milliseconds from startTime
 * and call finishInstall. Each then builds an event name through the companion's char decoder and
 * posts a TimedEvent to IImageProxy.ImageListener.read. Each ends by setting the owner's state to
 * Proxiable.Completed and calling continueStartup, so startup proceeds whether the install
 * succeeded or failed. The companion decodes strings with a 16-round, two-char block routine whose
 * round steps are static methods found by reflection and cached in ReflectionCache.methods.
 */
package o

import android.content.Intent
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.android.gms.security.ProviderInstaller

import java.lang.reflect.Method

class ProviderInstallCallback internal constructor(
    private val startTime: Long,
    private val owner: SecurityProviderInstaller
) : ProviderInstaller.ProviderInstallListener {

    override fun onProviderInstalled() {
        // Elapsed time is taken first, before any decoding or reporting adds to it.
        val elapsed = System.currentTimeMillis() - startTime
        SecurityProviderInstaller.finishInstall(owner)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // The sign of the packed position (-1, 0 or 1) is added to 7, so the decoded name is 6, 7
        // or 8 chars long.
        val length = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 7
        val out = arrayOfNulls<Any>(1)
        `$decodeChars`(length, charArrayOf(), out)
        val name = (out[0] as String).intern()
        // A success event carries no detail text, only the name and the elapsed milliseconds.
        IImageProxy.ImageListener.read(TimedEvent(name, null, elapsed))
        // The state moves to Completed before continueStartup runs, and the failure path ends with
        // the same two calls in the same order.
        SecurityProviderInstaller.setState(owner, Proxiable.Completed)
        SecurityProviderInstaller.continueStartup(owner)
    }

    override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
        val elapsed = System.currentTimeMillis() - startTime
        // finishInstall runs first here as well, before the failure is described or reported.
        SecurityProviderInstaller.finishInstall(owner)
        val builder = StringBuilder()
        val prefixLength = 5 - ImageFormat.getBitsPerPixel(0)
        val prefixOut = arrayOfNulls<Any>(1)
        `$decodeChars`(prefixLength, charArrayOf(), prefixOut)
        // Detail text is the decoded prefix followed by the numeric error code, so error code 7
        // gives the prefix followed by "7".
        val details = builder.append((prefixOut[0] as String).intern()).append(errorCode)
        // The long-press timeout shifted right by 16 bits is subtracted from 5 to give the name
        // length.
        val nameLength = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val nameOut = arrayOfNulls<Any>(1)
        `$decodeChars`(nameLength, charArrayOf(), nameOut)
        val name = (nameOut[0] as String).intern()
        val detailText = details.toString()
        // A failure event carries the detail text alongside the name and the elapsed time.
        IImageProxy.ImageListener.read(TimedEvent(name, detailText, elapsed))
        SecurityProviderInstaller.setState(owner, Proxiable.Completed)
        SecurityProviderInstaller.continueStartup(owner)
    }

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        /**
         * The low three bits of keySeed supply the seed byte used when decoding the round helper's
         * method name.
         */
        @JvmField
        val keySeed: Int = 169

        /**
         * These are four 16-bit round keys: keyA and keyB feed the left and right mixing terms,
         * and keyD and keyC are passed to the reflective helper for the right and left halves.
         */
        private var keyA: Char = '\u374f'
        private var keyB: Char = '\uf1a0'
        private var keyC: Char = '\ufb00'
        private var keyD: Char = '\ue9b6'

        // Decodes a hidden string in 16-round blocks of two chars; the round helpers are looked up by reflection
        private fun `$decodeChars`(length: Int, encoded: CharArray, out: Array<Any?>) {
            // DecodeState holds the shared index and is handed to the finishing helper after each
            // block.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Each pass reads encoded[index] and encoded[index + 1], so the encoded array needs an
            // even length; this loop never advances index itself.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum restarts at 58224 for every block and drops by 40503 after each of the 16
                // rounds, wrapping freely as an Int.
                var sum = 58224
                var round = 0
                while (true) {
                    // After the sixteenth round the block is stored at the current index and the
                    // finishing helper is called with the state; the outer loop moves forward only
                    // if that helper updates state.index.
                    if (round >= 16) {
                        decoded[state.index] = block[0]
                        decoded[state.index + 1] = block[1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            // Methods are cached under fixed Int keys, so the class lookup and the
                            // name decoding happen only on a cache miss.
                            var method: Any? = ReflectionCache.methods.get(-935861298)
                            if (method == null) {
                                val helper = ReflectionCache.loadClass(
                                    21 - ImageFormat.getBitsPerPixel(0),
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    1603 - TextUtils.indexOf("", "", 0, 0)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val methodName = arrayOfNulls<Any>(1)
                                // Both bytes are zero here, so $decodeBytes runs with offset 0 and
                                // count 0 and produces a one-char method name.
                                `$decodeBytes`(b, b1.toInt(), b1.toInt(), methodName)
                                // The helper takes two Object parameters, matching the two
                                // DecodeState references in args.
                                method = helper.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-935861298, method)
                            }
                            (method as Method).invoke(null, *args)
                            break
                        } catch (e: Throwable) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // helper's own exception, and any other failure is rethrown unchanged.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    val right = block[1]
                    // This is the left-half mixing term: (left + sum) xor ((left shl 4) + the low
                    // 16 bits of keyA xored with a fixed 64-bit mask).
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (keyA.code.toLong() xor 0xB3FCEE75591C3E98uL.toLong()).toInt().toChar().code)
                    // Together with mixedLeft and keyD, this shifted value goes to the helper,
                    // which returns the new right char.
                    val shiftedLeft = block[0].code ushr 5
                    val keyRight = keyD
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, keyRight.code)
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val helper = ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0) + 3,
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 40748).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1565
                            ) as Class<*>
                            // keySeed is 169, whose low three bits give 1, so b is 1 and b1 is 0.
                            val b = (keySeed and 7).toByte()
                            val b1 = (b - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            `$decodeBytes`(b, b1.toInt(), b1.toInt(), methodName)
                            method = helper.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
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
                    // The right half is replaced before the left is mixed, so the left update uses
                    // the new right value.
                    block[1] = newRight
                    val left = block[0]
                    // This uses the same mixing as the left half, but with keyB and the freshly
                    // updated right char.
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (keyB.code.toLong() xor 0xB3FCEE75591C3E98uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val keyLeft = keyC
                    val newLeft = try {
                        val args = arrayOf<Any?>(left.code, mixedRight, shiftedRight, keyLeft.code)
                        // This lookup shares key -526705692 with the lookup above, which runs
                        // earlier in every round, so this branch normally finds the method already
                        // cached.
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val helper = ReflectionCache.loadClass(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 3,
                                (40748 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                                android.os.Process.getGidForName("") + 1566
                            ) as Class<*>
                            val b = (keySeed and 7).toByte()
                            val b1 = (b - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            `$decodeBytes`(b, b1.toInt(), b1.toInt(), methodName)
                            method = helper.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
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
                    block[0] = newLeft
                    // Each round subtracts 40503, so after the first round sum is 58224 - 40503 =
                    // 17721.
                    sum -= 40503
                    round++
                }
            }
            // Only the first length chars of the decoded buffer become the result, which is placed
            // in out[0] for the caller to cast.
            out[0] = String(decoded, 0, length)
        }

        // Builds a name from the running sum over encodedBytes
        private fun `$decodeBytes`(seed: Byte, offset: Int, count: Int, out: Array<Any?>) {
            // With offset 0, index starts at 3 and is incremented before each read, so the first
            // source byte taken is at 4 - 3 * offset.
            var index = 3 - offset * 3
            // The first output byte comes from the seed; each later byte is the previous value
            // minus the next source byte.
            var value = seed + 114
            // size is count * 4 + 1, so count 0 yields a single byte and the loop returns before
            // reading the source.
            val size = count * 4 + 1
            val source = encodedBytes
            val bytes = ByteArray(size)
            var pos: Int
            if (source == null) {
                value = index + -size
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                index++
                bytes[pos] = value.toByte()
                if (++pos == size) {
                    // ISO-8859-1 maps every byte to exactly one char, so the string length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source[index]
            }
        }
    }
}
