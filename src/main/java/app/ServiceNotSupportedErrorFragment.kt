/*
 * Shows an error screen for a service the recipient does not support. The title, description and
 * button label come from localized string resources, and the icon is a warning drawable.
 * Confirming finishes the hosting activity with result code 5. The string passed to the base class
 * constructor comes from decode, which undoes a 16-round pairwise mixing of a char array using
 * four char keys and two routines found by reflection and cached in ReflectionCache.methods;
 * methodName supplies the names of those routines.
 */
package app

import core.LocalizedStrings
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

class ServiceNotSupportedErrorFragment : BaseErrorFragment(
    arrayOfNulls<Any>(1).also {
        /**
         * decode reports through the one-slot array, and its first element is cast to String and
         * interned before the base constructor receives it.
         */
        decode(24 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), it)
    }[0].let { (it as String).intern() }
) {

    // The confirm button uses the generic OK title and sends its click to onConfirm in the
    // companion.
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this, R.string.error_transactions_ok_title),
            { onConfirm(this@ServiceNotSupportedErrorFragment) }
        )
    }

    private fun descriptionText(): String {
        return LocalizedStrings.getString(this, R.string.error_service_not_supported_for_recipient_description)
    }

    override fun description(): CharSequence {
        return descriptionText()
    }

    companion object {
        val EMPTY_BYTES = byteArrayOf()
        const val DECODE_MASK = 0x5D
        /**
         * Keys A and B are mixed into the left-shifted half of each half round, while C and D are
         * passed straight to the reflective round routine.
         */
        private var charKeyA: Char = '\u8d5b'
        private var charKeyB: Char = '\ua493'
        private var charKeyC: Char = '\ub97c'
        private var charKeyD: Char = '\uba72'

        /**
         * initKeys assigns the keys their declared values again, so they are set before any
         * instance's constructor calls decode.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            charKeyA = '\u8d5b'
            charKeyB = '\ua493'
            charKeyC = '\ub97c'
            charKeyD = '\uba72'
        }

        // Decodes the encoded chars two at a time in 16 rounds; the round function is loaded reflectively and cached
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            // CipherState holds the read position, and only the reflective call made after each
            // pair advances it, so the loop depends on that call to end.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Chars are read in pairs, so encoded needs an even length; with an odd length the
            // second read goes past the end.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum starts at 58224 and drops by 40503 after every round, so each of the 16
                // rounds mixes in a different value.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    // The left char shifted left by 4 is added to key A XORed with a fixed 64-bit
                    // constant and cut to a char, then XORed with the left char plus sum. The
                    // routine gets the old right char, this value, the left char shifted right by
                    // 5 and key D, and returns the new right char.
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (charKeyA.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val keyD = charKeyD
                    block[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // The routine is fetched from the cache under a fixed key and is only
                        // located and stored on a miss, so later rounds skip the class load and
                        // the lookup.
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionChild(0L) + 4,
                                (ExpandableListView.getPackedPositionChild(0L) + 40749).toChar(),
                                1565 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val same = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(zero, same.toInt(), same.toInt(), nameOut)
                            // The routine is looked up as a public method taking four ints and is
                            // invoked with a null receiver, so it has to be static.
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the routine in
                        // InvocationTargetException. Rethrowing the cause lets the routine's own
                        // exception reach the caller, and a failure with no cause is rethrown
                        // unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The second half round mirrors the first, using the new right char, key B and
                    // key C, and yields the new left char.
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (charKeyB.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val keyC = charKeyC
                    block[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyC.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        // Both half rounds share cache key -526705692, so whichever runs first
                        // stores the routine for the other.
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getTouchSlop() shr 8),
                                (40748 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                1564 - TextUtils.indexOf("", '0')
                            ) as Class<*>
                            val zero: Byte = 0
                            val same = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(zero, same.toInt(), same.toInt(), nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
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
                    sum -= 40503
                    round++
                }
                // After all 16 rounds the pair is written at the same position in decoded.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // A second routine, taking two Objects and cached under its own key, receives
                    // the state in both slots; it is the only code that moves state.index between
                    // pairs.
                    var method: Any? = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 21,
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1603
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // methodName gets 0, 1, 0 here against 0, 0, 0 for the round routine, so
                        // the two lookups ask for different names.
                        methodName(zero, one.toInt(), (one - 1).toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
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
            // Only the first length chars of decoded become the output string.
            out[0] = String(decoded, 0, length)
        }

        // Derives a reflectively called method name from EMPTY_BYTES and the given offsets
        private fun methodName(lengthKey: Byte, valueKey: Int, positionKey: Int, out: Array<Any?>) {
            val source = EMPTY_BYTES
            var value = 115 - valueKey
            // size is 1 minus twice lengthKey, so lengthKey 0 gives a single byte, and the loop
            // returns before it ever reads source.
            val size = 1 - lengthKey * 2
            var position = 3 - positionKey * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // source is EMPTY_BYTES, not null, so value stays 115 minus valueKey; valueKey 0 and 1
            // therefore give single bytes that differ by one.
            if (source == null) {
                value = -value + position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The constructor with a high-byte argument of 0 turns each byte into the char
                    // with the same low 8 bits.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                // Each further byte would be the previous value minus the next source byte, read
                // from position 4 onward when positionKey is 0.
                position++
                val next = source[position]
                index++
                value = -next + value
            }
        }

        private fun finishWithResult(fragment: ServiceNotSupportedErrorFragment) {
            // requireActivity throws if the fragment is not attached, so onConfirm must run while
            // it is.
            val activity = fragment.requireActivity()
            // Result code 5 is set before finish so that the caller receives it.
            activity.setResult(5)
            activity.finish()
        }

        fun onConfirm(fragment: ServiceNotSupportedErrorFragment) {
            finishWithResult(fragment)
        }

        fun newInstance(): ServiceNotSupportedErrorFragment {
            return ServiceNotSupportedErrorFragment()
        }
    }

    override fun isDismissible(): Boolean = true

    override fun iconRes(): Int {
        return R.drawable.hi_warning
    }

    // The title comes from the same localized strings source as the description and the button
    // label.
    override fun title(): String {
        return LocalizedStrings.getString(this, R.string.error_service_not_supported_for_recipient_title)
    }
}
