/*
 * Reacts to reversal-status events by resetting the ReversalStatusScreen and then driving it into
 * at most one state chosen by the status. Approved or submitted statuses disable reversal and show
 * the request, ongoing shows the ongoing state, available enables reversal only in the forgot-PIN
 * flow, none disables it, and errors show a message. For an insufficient-funds error the message
 * text comes from decrypt, which rebuilds a string character by character using two methods looked
 * up by reflection and cached in ReflectionCache under fixed keys.
 */
package o

import android.os.SystemClock
import o.AnyValueObserver as StatusObserver
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionReversalStatus
import java.lang.reflect.Method
import kotlin.math.sign

internal class SessionResumeWriter(private val resume: ReversalStatusScreen) : StatusObserver {
    override fun onChanged(event: Any?) {
        // The cast fails for null or for any event that is not a TransactionReversalStatus.
        handleStatus(event as TransactionReversalStatus)
    }

    private fun handleStatus(event: TransactionReversalStatus) {
        // Resetting first gives every branch the same starting point; a status matching no branch
        // leaves the screen just reset.
        resume.resetState()
        val isSubmitting = event == TransactionReversalStatus.APPROVED || event == TransactionReversalStatus.SUBMITTED

        if (isSubmitting) {
            resume.setReversalAvailable(false)
            // The flag is true for SUBMITTED and false for APPROVED.
            resume.showReversalRequested(event == TransactionReversalStatus.SUBMITTED)
        } else if (event == TransactionReversalStatus.ONGOING) {
            resume.showReversalOngoing()
        } else if (event == TransactionReversalStatus.AVAILABLE) {
            val isForgotPinFlow = FlowState.isForgotPinFlow()
            if (isForgotPinFlow) {
                resume.setReversalAvailable(true)
            }
        } else if (event is TransactionReversalStatus.ERROR) {
            // ERROR is matched with is, so it is a subtype carrying its own message; only the
            // insufficient-funds mapping replaces that message with the embedded text.
            if (ErrorCodes.Mapper.map(ErrorCodes.mapper, event.errorMessage()) == ErrorCodes.Mapper.ErrorType.INSUFFICIENT_FUNDS) {
                val decrypted = arrayOfNulls<Any>(1)
                // Touch slop shifted right by 8 is the key; decrypt writes its result into
                // decrypted[0].
                decrypt(ViewConfiguration.getTouchSlop() shr 8, charArrayOf(), decrypted)
                resume.showError((decrypted[0] as String).intern())
            } else {
                resume.showError(event.errorMessage())
            }
        } else if (event == TransactionReversalStatus.NONE) {
            resume.setReversalAvailable(false)
        }
    }

    companion object {
        /**
         * Mixed into the seed passed to CipherState.prepare and passed unchanged to the
         * per-character step.
         */
        private val keySeed = -4182979470619061265L

        const val keyOffset: Int = 199

        /**
         * buildName subtracts successive bytes of this array from its running value to produce
         * each following name byte.
         */
        @JvmField
        val sourceBytes: ByteArray = byteArrayOf()

        // Decodes an embedded string; the per-character step and the state update
        // are resolved reflectively once and cached.
        private fun decrypt(key: Int, encrypted: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val chars = CipherState.prepare(keySeed xor -0x0e853f4d8a532eefL, encrypted, key)
            // The first four prepared chars act as a repeating key, so decoding starts at index 4.
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val index = state.index
                // Example: at index 6 the char is XORed with chars[2], since 6 % 4 = 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = keySeed
                val decoded: Char = try {
                    // The Method is looked up once under this fixed key; later characters reuse
                    // the cached one.
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 49,
                            View.combineMeasuredStates(0, 0).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1510
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With lengthSeed 0 the length is 1 - 0 * 3 = 1, so the name is a single
                        // byte and sourceBytes is not read.
                        buildName(zero.toInt(), one, (one - 1).toByte(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so the invoked method's own exception
                    // propagates instead of the reflective wrapper.
                    throw e.cause ?: e
                }
                // Writing in place is harmless to the key because index % 4 is always below 4 and
                // those first four chars are never overwritten.
                chars[index] = decoded
                try {
                    var method = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = ReflectionCache.loadClass(
                            4 - elapsedRealtimeNanos.sign,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            1418 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        // All seeds are zero here, so the name is again one byte long but starts
                        // from a different value than the first lookup.
                        buildName(zero.toInt(), same, same, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars from the result.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a name of 1 - 3 * lengthSeed bytes, starting at 4 * valueSeed + 102 and
         * subtracting sourceBytes entries from position 4 - 2 * indexSeed onward.
         */
        private fun buildName(lengthSeed: Int, valueSeed: Byte, indexSeed: Byte, out: Array<Any?>) {
            val length = 1 - lengthSeed * 3
            var value = valueSeed * 4 + 102
            var position = 4 - indexSeed * 2
            val bytes = sourceBytes
            val result = ByteArray(length)
            val last = length - 1
            var count = 0
            while (true) {
                result[count] = value.toByte()
                // Returns right after the last byte is written, so a length-1 result reads no
                // entry of sourceBytes.
                if (count == last) {
                    // Each byte becomes the char with the same low 8 bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes[position]
                count++
                position++
                value += -step
            }
        }
    }
}
