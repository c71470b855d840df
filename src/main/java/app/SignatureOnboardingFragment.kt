/*
 * Shows the signature-upgrade onboarding message and passes taps to the hosting SignatureActivity.
 * When the view is created, it fills the title and message from LocalizedStrings, and a click
 * anywhere on the root calls onOnboardingClicked. The companion's decodeChars builds the first
 * superclass argument. For each character it calls two static methods looked up by reflection and
 * kept in ReflectionCache.methods, and XORs the result with a mask derived from secretKey.
 * decodeBytes builds the method name for the first of those lookups from keyBytes.
 */
package app

import base.BaseFragment
import core.LocalizedStrings
import core.viewBinding
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import kotlin.math.sign
import o.CipherState
import o.ReflectionCache

class SignatureOnboardingFragment : BaseFragment(
    run {
        val out = arrayOfNulls<Any>(1)
        /**
         * The sign of the time since boot is 0 or 1, so the seed is 13290 or 13291. Because the
         * character array is empty, neither loop in decodeChars runs and the string is built from
         * a zero-length array.
         */
        decodeChars(SystemClock.elapsedRealtimeNanos().sign + 13290, charArrayOf(), out)
        (out[0] as String).intern()
    },
    R.layout.fragment_signature_onboarding
) {

    // The binding is created from the inflated layout through SignatureViews.bind.
    private val views: SignatureViews by viewBinding(SignatureViews::bind)

    // The cast runs on the first call to signatureActivity, from the click listener.
    // requireActivity throws if the fragment is detached, and the cast throws ClassCastException
    // if the host is any other activity.
    private val pathLazy: Lazy<SignatureActivity> = lazy { requireActivity() as SignatureActivity }

    private fun signatureActivity(): SignatureActivity {
        stateB = (stateA + 75) % 128
        val path = pathLazy.value
        stateA = (stateB + 121) % 128
        return path
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener sits on the root view, so a tap anywhere in the layout reaches the
        // activity.
        views.root.setOnClickListener { signatureActivity().onOnboardingClicked() }

        val process = views
        // Both texts go through LocalizedStrings.getString with this fragment and a resource id
        // rather than being set from the layout.
        process.title.text = LocalizedStrings.getString(this, R.string.tier_limits_upgrade_signature_message_title)
        process.message.text = LocalizedStrings.getString(this, R.string.tier_limits_upgrade_signature_message)

        val step = stateA + 47
        stateB = step % 128
        if (step % 2 == 0) {
            47 / 0
        }
    }

    companion object {

        /**
         * This value is XORed with a fixed constant in decodeChars to form the mask applied to
         * every decoded value.
         */
        private var secretKey: Long = -1190041389710917410

        @JvmField
        val keyBytes = ByteArray(0)

        const val encodedLength = 52

        // counters

        private var stateA = 0

        private var stateB = 1

        private var sequenceA = 0

        private var sequenceB = 1

        private var factoryCounter = 0

        private var factoryStep = 1

        init {
            val step = stateB + 21
            stateA = step % 128
            if (step % 2 != 0) {
                36 / 0
            }
        }

        /**
         * Creates the fragment with no arguments bundle, because the fragment needs no input.
         */
        fun newInstance(): SignatureOnboardingFragment {
            val callback = SignatureOnboardingFragment()
            factoryStep = (factoryCounter + 89) % 128
            return callback
        }

        // Builds a string from the key bytes and stores it in out[0]
        private fun decodeBytes(start: Int, size: Int, seed: Int, out: Array<Any?>) {
            // With zero arguments, value starts at 111, source at 4 and length at 1. So last is 0
            // and the loop writes one byte and returns without indexing keyBytes.
            var value = seed * 3 + 111
            var source = start * 3 + 4
            val length = size * 3 + 1
            val bytes: ByteArray? = keyBytes
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (bytes == null) {
                source++
                index = 0
                value = -last + value
            } else {
                index = 0
            }
            while (true) {
                // Each later byte equals the previous value minus the next keyBytes byte, read
                // from position source onward.
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The hibyte constructor with 0 maps each byte to a char in the range 0 to
                    // 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = bytes!![source]
                source++
                index = next
                value = -b + value
            }
        }

        // XOR-decodes the given characters through reflectively loaded helpers and stores the result in out[0]
        private fun decodeChars(seed: Int, chars: CharArray, out: Array<Any?>) {
            // The CipherState carries the key and the shared index that both reflective helpers
            // receive and work on.
            val state = CipherState()
            state.key = seed
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            val step = sequenceB + 3
            sequenceA = step % 128
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The Method is resolved only on the first call. Later calls reuse the
                    // instance cached under this integer key.
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0) + 3,
                            (39134 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            233 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero.toInt(), zero.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    // Invoke returns a boxed Long, computed from the character code and the state.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Invoke wraps an exception thrown inside the target. Rethrowing the cause
                    // passes the original exception to callers.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each value is masked as value xor (secretKey xor constant) and stored at the
                // index read before the helper calls.
                decoded[position] = value xor (secretKey xor 0xF5BF9ADBD83219C1uL.toLong())
                // Nothing else in this loop changes state.index, so the loop ends only if this
                // helper advances it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            1707 - (Process.myPid() shr 22)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass resets the index and turns each masked Long into a character, again
            // relying on the same helper to step state.index.
            val result = CharArray(length)
            state.index = 0
            val restart = sequenceB + 21
            sequenceA = restart % 128
            while (state.index < chars.size) {
                val loopStep = sequenceB + 121
                sequenceA = loopStep % 128
                // toInt keeps the low 32 bits and toChar keeps the low 16 of those.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (1 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar(),
                            1706 - MotionEvent.axisFromString("")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val tail = sequenceB + 9
                sequenceA = tail % 128
            }
            // The built string goes into out[0], since the method returns nothing.
            out[0] = String(result)
        }
    }
}
