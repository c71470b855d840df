/*
 * Runs a suspendable check that waits, within a time limit taken from PrepareController.Status,
 * for a PermissionTimeoutRequest built from the owning PermissionCallbackAdapter to produce a
 * Boolean. invokeSuspend is a two-state machine: label 0 starts withTimeout and may suspend, and
 * label 1 resumes with the produced value. A MissingCarrierSimCard is logged and rethrown. Any
 * other Exception is logged, reported with the owner's label, clears the in-progress flag and
 * yields false. Log texts come from the companion's decrypt, whose per-character steps are methods
 * found by reflection and cached in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.safaricom.smschannel.exception.MissingCarrierSimCard

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope


import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Each invoke goes through create, so every run gets a fresh instance with its own resumeLabel.
 */
@Suppress("UNCHECKED_CAST")
internal class PermissionTimeoutCheck(private var owner: PermissionCallbackAdapter, filter: Continuation<in PermissionTimeoutCheck>?) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 means withTimeout has not been called yet, and 1 means a resume carries its result; any
     * other value makes invokeSuspend throw.
     */
    private var resumeLabel = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = result
        when (this.resumeLabel) {
            // On first entry, a failed Result is rethrown before the handle is touched, so no
            // release happens on this path.
            0 -> if (result is Result.Failure) {
                throw result.exception
            }
            // The failure check for a resume happens inside the try, so a failed resume still
            // releases the handle.
            1 -> {}
            else -> throw IllegalStateException(decrypt(ExpandableListView.getPackedPositionChild(0L) + 1, charArrayOf()).intern())
        }

        // The handle is released on every path except a suspension.
        val granted = try {
            if (this.resumeLabel == 0) {
                // The label must be set before the call so that a later resume skips withTimeout
                // and reads the value from result.
                this.resumeLabel = 1
                outcome = TimeoutKt.withTimeout(
                    PrepareController.Status.timeoutMillis(),
                    PermissionTimeoutRequest(owner, null),
                    this
                )
                // Suspending returns before the release at the end; the handle stays held until
                // the coroutine resumes at label 1.
                if (outcome === suspended) return suspended
            } else if (result is Result.Failure) {
                throw result.exception
            }
            // If the request yields a non-Boolean, the ClassCastException falls into the Exception
            // branch and the check returns false.
            outcome as Boolean
        } catch (missingCarrierSimCard: MissingCarrierSimCard) {
            try {
                val complexToFloat = TypedValue.complexToFloat(0)
                // The offset is the sign of the float: 1, 0 or -1.
                val offset = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                PrepareController.Status.log(decrypt(offset, charArrayOf()).intern())
                // Only this error type reaches the caller unchanged, and the finally still
                // releases the handle.
                throw missingCarrierSimCard
            } finally {
                PrepareController.Status.handle().release()
            }
        } catch (exception: Exception) {
            try {
                // The message joins a decoded prefix, the exception, a decoded separator and the
                // owner's label.
                PrepareController.Status.log(decrypt(ViewConfiguration.getKeyRepeatTimeout() shr 16, charArrayOf()).intern() + exception + decrypt(
                    TextUtils.indexOf(
                        "", "", 0, 0
                    ), charArrayOf()
                ).intern() + owner.label())
                FailureReporter.report(owner.label())
                // The in-progress flag is cleared only on this path; success and the SIM-card
                // error leave it as it is.
                PrepareController.Status.inProgress().set(false)
            } finally {
                PrepareController.Status.handle().release()
            }
            // The return runs after the finally has released the handle.
            return false
        } catch (throwable: Throwable) {
            // Errors and other non-Exception throwables are rethrown after release so the handle
            // is not left held.
            PrepareController.Status.handle().release()
            throw throwable
        }
        PrepareController.Status.handle().release()
        return granted
    }

    /**
     * Binds a new instance to the caller's continuation and runs its first step with Unit; the
     * scope is only used for its type.
     */
    private fun start(scope: CoroutineScope, continuation: Continuation<in Boolean>): Any? {
        return (create(scope, continuation) as PermissionTimeoutCheck).invokeSuspend(Unit)
    }

    /**
     * Only owner is carried over; the value argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PermissionTimeoutCheck(owner, completion as Continuation<in PermissionTimeoutCheck>) as Continuation<Unit>
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return start(scope as CoroutineScope, continuation as Continuation<in Boolean>)
    }

    companion object {
        @JvmField
        val METHOD_NAME_BYTES = byteArrayOf()

        /**
         * Passed unchanged as the third argument of the first reflective step and, combined with a
         * fixed constant, to prepare.
         */
        private const val CIPHER_KEY = 2176258316628343153L

        // Decodes an encoded string; the first four characters only seed the cipher steps,
        // which are loaded and invoked through reflection.
        private fun decrypt(offset: Int, encoded: CharArray): String {
            val state = CipherCursor()
            val chars = CipherCursor.prepare(CIPHER_KEY xor 0xf17ac0b275acd111UL.toLong(), encoded, offset)
            // Reading starts at 4 because the first four characters are seeds, and the result
            // skips them as well.
            state.read = 4
            while (state.read < chars.size) {
                state.position = state.read - 4
                val index = state.read
                // Each character is XORed with a seed character chosen by read % 4, so read 6 uses
                // seed 2.
                val mixed = (chars[state.read].code xor chars[state.read % 4].code).toLong()
                val position = state.position.toLong()
                val charValue = try {
                    // The method is resolved once and cached under a fixed key; later calls skip
                    // the class lookup.
                    var method: Any? = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val type = ReflectionCache.read(
                            49 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            1510 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>
                        val seed: Byte = -1
                        val size = (seed + 1).toByte()
                        method = type.getMethod(
                            decodeMethodName(seed, size.toInt(), size.toShort()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, mixed, position, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to surface the
                    // step's own exception.
                    throw e.cause ?: e
                }
                chars[index] = charValue
                // Nothing else in the loop changes state.read, so this step must advance it for
                // the loop to end.
                try {
                    var method: Any? = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val first = 2 - Process.getGidForName("")
                        val second = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.read(
                            first,
                            second,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1419
                        ) as Class<*>
                        val seed: Byte = -1
                        val size = (seed + 1).toByte()
                        method = type.getMethod(
                            decodeMethodName(seed, size.toInt(), (size + 1).toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        private fun decodeMethodName(seed: Byte, length: Int, shift: Short): String {
            // With length 0, size is 1, so the loop writes only this start value (106 or 102) and
            // never reads from source.
            var value = 106 - shift * 4
            var index = seed + 4
            val size = length * 4 + 1
            val source = METHOD_NAME_BYTES
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) break
                value += source[index]
                position++
            }
            // Bytes are widened as unsigned, so each character code lies between 0 and 255.
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}
