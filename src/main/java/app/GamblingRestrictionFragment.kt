/*
 * A warning screen for a gambling restriction, built on BaseErrorFragment. It supplies an icon, a
 * localized title and description, a dismissible flag and one confirmation button that closes the
 * host activity with a result code. Every screen method advances a pair of shared companion
 * counters, readIndex and writeIndex, and some results depend on their parity. The screen name
 * given to the base class is produced at construction by decodeString, which calls helper methods
 * found by reflection and keeps them in ReflectionCache.
 */
package app
import core.LocalizedStrings

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.DecoderState
import o.ReflectionCache

/**
 * The base constructor receives the interned string from screenName. Companion initialization runs
 * first, so decodeKey is already set when that decoding happens.
 */
class GamblingRestrictionFragment : BaseErrorFragment(screenName()) {

    override fun iconRes(): Int {
        val counter = readIndex + 19
        // Each counter update stores the sum modulo 128, so readIndex and writeIndex always stay
        // in 0..127 and the next method starts from the stored value.
        writeIndex = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return R.drawable.hi_warning
    }

    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        // The button uses the CONFIRMATION type with the localized form_done label. Clicking it
        // calls launch with this fragment, which ends the host activity through finishWith.
        val action = BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this, R.string.form_done)
        ) {
            launch(this)
        }
        val counter = readIndex + 39
        writeIndex = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return action
    }

    override fun title(): String {
        val counter = writeIndex + 59
        readIndex = counter % 128
        // Both branches return the same localized title, so counter parity only changes which
        // index is stored.
        return if (counter % 2 != 0) {
            LocalizedStrings.getString(this, R.string.error_gambling_restriction_title)
        } else {
            LocalizedStrings.getString(this, R.string.error_gambling_restriction_title)
        }
    }

    override fun isDismissible(): Boolean {
        val counter = writeIndex + 69
        readIndex = counter % 128
        // The flag is true when writeIndex + 69 is odd, meaning writeIndex is even. For example,
        // writeIndex 0 gives 69, which is odd, so the screen is dismissible. writeIndex 1 gives
        // 70, which is even, so it is not.
        val enabled = counter % 2 != 0
        val next = writeIndex + 71
        readIndex = next % 128
        return enabled
    }

    override fun description(): CharSequence {
        val counter = readIndex + 47
        writeIndex = counter % 128
        // The localized text comes from descriptionText, which also advances both counters before
        // this method checks its own parity.
        val text: CharSequence = descriptionText()
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    private fun descriptionText(): String {
        val first = readIndex + 79
        writeIndex = first % 128
        val text = LocalizedStrings.getString(this, R.string.error_gambling_restriction_description)
        val second = writeIndex + 13
        readIndex = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {
        const val NAME_BASE = 130

        @JvmField
        val nameTable = byteArrayOf()

        /**
         * The key is XORed with a fixed constant and then with each helper result in decodeString.
         * It stays 0 until initDecodeKey runs.
         */
        private var decodeKey = 0L

        // Step counters driving the parity checks of the string decoder
        private var decodeCounter = 0
        private var decodeCounterNext = 1

        // Step counters driving the parity checks of the screen methods
        private var writeIndex = 0
        private var readIndex = 1

        /**
         * These counters are separate from the screen counters, and only newInstance touches them.
         */
        private var factoryWrite = 0
        private var factoryRead = 1

        init {
            // The key is set before anything else in the companion runs, so every later decode
            // sees the final value.
            initDecodeKey()
            val counter = readIndex + 23
            writeIndex = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * The fragment is created with the no-argument constructor, so each call decodes
         * screenName again.
         */
        fun newInstance(): GamblingRestrictionFragment {
            val fragment = GamblingRestrictionFragment()
            val counter = factoryRead + 123
            factoryWrite = counter % 128
            return fragment
        }

        fun launch(point: GamblingRestrictionFragment) {
            val counter = readIndex + 117
            writeIndex = counter % 128
            if (counter % 2 == 0) {
                // Either branch ends the activity through finishWith. The chosen branch depends
                // only on readIndex + 117.
                finishWith(point = point)
            } else {
                finishWith(point = point)
                throw NullPointerException()
            }
        }

        private fun finishWith(point: GamblingRestrictionFragment) {
            val counter = writeIndex + 17
            readIndex = counter % 128
            // The result code depends on the parity of writeIndex + 17. For example, writeIndex 0
            // gives 17, which is odd, so setResult(1) runs. writeIndex 1 gives 18, which is even,
            // so setResult(0) runs.
            if (counter % 2 == 0) {
                point.requireActivity().apply {
                    setResult(0)
                    finish()
                }
            } else {
                point.requireActivity().apply {
                    setResult(1)
                    finish()
                }
            }
        }

        internal fun initDecodeKey() {
            decodeKey = 128193390355303483L
        }

        private fun screenName(): String {
            // The seed is taken from a platform configuration value shifted right by 16 and goes
            // into the decoder state.
            val seed = 4157 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(seed, chars, out)
            return (out[0] as String).intern()
        }

        // Decodes an encoded string through reflectively loaded helper methods
        private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
            // The state object carries the seed and the loop index, and it is passed by reference
            // to the reflective helpers.
            val state = DecoderState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Only the second helper call can change state.index, so this loop ends only if that
            // call advances it.
            while (state.index < chars.size) {
                val step = decodeCounter + 95
                decodeCounterNext = step % 128
                val position = state.index
                val c = chars[state.index]
                val mixed = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    // The method is looked up once under a fixed integer id and reused from the
                    // cache on later iterations and calls.
                    var method = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.loadClass(
                            3 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 39133).toChar(),
                            233 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective invocation wraps the helper's exception. Rethrowing the cause
                    // surfaces the helper's own error, or the original throwable if there is no
                    // cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The helper result is combined with decodeKey and the constant and stored at the
                // position read before the helper ran.
                values[position] = mixed xor (decodeKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val first = (ViewConfiguration.getFadingEdgeLength() shr 16) + 41
                        val second = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            first,
                            second,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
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
            // This second pass reuses the same index-advancing helper to walk the stored values in
            // order.
            val decoded = CharArray(length)
            state.index = 0
            val phase = decodeCounterNext + 93
            decodeCounter = phase % 128
            while (state.index < chars.size) {
                // Converting through toInt().toChar() keeps only the low 16 bits of each long as
                // the character code.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val first = AndroidCharacter.getMirror('0').code - 7
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            first,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            1707 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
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
            val text = String(decoded)
            val last = decodeCounterNext + 109
            decodeCounter = last % 128
            if (last % 2 != 0) {
                throw NullPointerException()
            }
            // The caller reads the result from out[0], so this array must have at least one slot.
            out[0] = text
        }

        // Builds a method name from the running sum over the name table
        private fun decodeName(tableOffset: Short, sizeCode: Byte, startCode: Int, out: Array<Any?>) {
            val table = nameTable
            // The output length is sizeCode * 4 + 1. For example, sizeCode 2 yields 9 bytes.
            val size = sizeCode * 4 + 1
            var index = tableOffset + 4
            var value = startCode * 4 + 111
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            if (table == null) {
                value = last + value
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one character in the range 0..255, so
                    // the name length equals size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[index]
            }
        }
    }
}
