/*
 * Supplies the content of an error screen built on BaseErrorFragment: a warning icon, a localized
 * title and message, a "try again" confirmation button and a customer-support button. The
 * description comes from the private resultMessage helper, and the companion object creates
 * instances and can finish the hosting activity. The text passed to the superclass constructor
 * comes from decodeValue, which turns a character array into a string by calling methods found
 * through reflection and cached in ReflectionCache. Nearly every method advances shared companion
 * counters that wrap at 128.
 */
package o

import app.BaseErrorFragment
import core.LocalizedStrings
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentManager
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * The index passed to decodeValue is 1, because packed position 0L has type 0 (a group position).
 * The decoded text is interned before it reaches the superclass.
 */
class onSocketClose : BaseErrorFragment(
    (CharArray(0).let { decodeValue(ExpandableListView.getPackedPositionType(0L) + 1, it) }).intern()
) {
    override fun iconRes(): Int {
        // Each method adds a fixed step to one shared counter and stores the sum modulo 128 in the
        // other; for example, companionCounter 1 plus 49 gives 50, so stepCounter becomes 50.
        val i = companionCounter + 49
        stepCounter = i % 128
        return if (i % 2 == 0) R.drawable.hi_warning else null!!
    }

    override fun title(): String {
        val i = stepCounter + 17
        companionCounter = i % 128
        // Both branches read the same resource; the odd branch only adds an empty format-argument
        // array.
        val read = if (i % 2 != 0) {
            LocalizedStrings.getString(
                this,
                R.string.ott_msisdn_max_attempts_error_title,
                *arrayOfNulls(0)
            )
        } else LocalizedStrings.getString(
            this,
            R.string.ott_msisdn_max_attempts_error_title
        )
        val j = stepCounter + 39
        companionCounter = j % 128
        if (j % 2 == 0) {
            throw NullPointerException()
        }
        return read
    }

    override fun description(): CharSequence {
        val i = stepCounter + 27
        companionCounter = i % 128
        // The message comes from resultMessage, so the description follows that helper's
        // counter-based choice of lookup.
        val message: CharSequence = resultMessage()
        stepCounter = (companionCounter + 5) % 128
        return message
    }

    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        // The primary button is a confirmation-type button labelled with the try-again string. Its
        // listener is a WebSocketDataChannel built from this fragment.
        val write = BaseErrorFragment.ButtonType.CONFIRMATION
        val read = LocalizedStrings.getString(
            this,
            R.string.dialog_button_try_again
        )
        val c = WebSocketDataChannel(this)
        val button = BaseErrorFragment.ButtonConfig(write, read, c)
        val i = companionCounter + 57
        stepCounter = i % 128
        return button
    }

    override fun secondaryButton(): BaseErrorFragment.ButtonConfig {
        val text = LocalizedStrings.getString(
            this,
            R.string.contact_customer_support_button
        )
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // button can only be built while attached.
        val context: Context = requireContext()
        val childFragmentManager: FragmentManager = childFragmentManager
        // This two-argument ButtonConfig sets no button type, unlike the primary button.
        val button = BaseErrorFragment.ButtonConfig(
            text,
            CustomerCareActions.clickListener(context, childFragmentManager)
        )
        val i = stepCounter + 79
        companionCounter = i % 128
        return button
    }

    private fun resultMessage(): String {
        val i = companionCounter + 111
        stepCounter = i % 128
        // An odd sum passes one null format argument; an even sum passes none. For example, with
        // companionCounter 1, 1 + 111 = 112 is even, so the no-argument lookup runs.
        val read = if (i % 2 != 0) {
            LocalizedStrings.getString(
                this,
                R.string.ott_msisdn_max_attempts_error_message,
                *arrayOfNulls(1)
            )
        } else {
            LocalizedStrings.getString(
                this,
                R.string.ott_msisdn_max_attempts_error_message
            )
        }
        return read
    }

    companion object {
        /**
         * This is the delta table that decodeString reads.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        @JvmField
        val DECODE_MASK: Int = 216

        // Counters stepped by the string decoder
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1

        // Counters stepped by the instance and helper methods
        private var stepCounter: Int = 0
        private var companionCounter: Int = 1

        // Counters stepped by create()
        private var stateCounter: Int = 1
        private var stateStep: Int = 0

        /**
         * Written only by initSeedKey; decodeValue XORs it with a constant to get the key for
         * decodeChars, and also passes it to the first reflected call.
         */
        private var seedKey: Long = 0L

        /**
         * Companion initialization runs before any instance is built, so seedKey is already set
         * when the constructor argument calls decodeValue.
         */
        init {
            initSeedKey()
            val i = companionCounter + 109
            stepCounter = i % 128
        }

        fun create(): onSocketClose {
            // Builds a new instance with no arguments; the superclass text is decoded inside the
            // constructor.
            val onsocketclose = onSocketClose()
            val i = stateStep + 77
            stateCounter = i % 128
            return onsocketclose
        }

        @JvmStatic
        fun dismissIfActive(fragment: onSocketClose) {
            val i = companionCounter + 47
            stepCounter = i % 128
            // Finishing the host activity is how this fragment gets dismissed.
            finishHostActivity(fragment)
            val j = companionCounter + 53
            stepCounter = j % 128
            if (j % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private fun finishHostActivity(fragment: onSocketClose) {
            val i = stepCounter + 61
            companionCounter = i % 128
            // A detached fragment has no activity; then nothing is finished and the counter is not
            // stepped.
            val activity: Activity? = fragment.activity
            if (activity != null) {
                activity.finish()
                val j = stepCounter + 91
                companionCounter = j % 128
            }
        }

        @JvmStatic
        fun initSeedKey() {
            seedKey = 304195493696831498L
        }

        // Decodes an obfuscated string; each character is transformed through methods looked up by reflection
        private fun decodeValue(index: Int, chars: CharArray): String {
            // The state object carries two cursors: read is the position being decoded, and offset
            // is read minus 4. The first four decoded characters are a repeating key and are never
            // rewritten.
            val state = monitorTimeout()
            val decoded = monitorTimeout.decodeChars(seedKey xor 0xf17ac0b275acd111UL.toLong(), chars, index)
            state.read = 4
            // The loop body never changes state.read directly, so the loop ends only if the second
            // reflected call advances it.
            while (state.read < decoded.size) {
                val i = decodeIndexA + 39
                decodeIndexB = i % 128
                state.offset = state.read - 4
                val target = state.read
                // Each character from index 4 onward is XORed with key character read % 4. For
                // example, read 5 uses decoded[1] and gets offset 1.
                val mixed = decoded[state.read].code.toLong() xor
                        decoded[state.read % 4].code.toLong()
                val offset = state.offset.toLong()
                val key = seedKey
                val charValue = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // On a cache miss, the owner class comes from ReflectionCache.read and the
                    // method name from decodeString. The method is then stored under the same
                    // integer key, so the lookup runs once per key.
                    var method = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionCache.read(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 49,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1510
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(first.toInt(), second, (second - 1).toByte().toShort(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The character returned by the reflected method replaces the position just
                // processed.
                decoded[target] = charValue
                try {
                    // The same state object is passed as both arguments.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val owner = ReflectionCache.read(
                            -16777213 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            1417 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(first.toInt(), second, second.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val j = decodeIndexB + 41
                decodeIndexA = j % 128
            }
            // The four key characters are dropped from the result; a decoded array of exactly four
            // characters gives an empty string.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds a short name from EMPTY_BYTES by accumulating byte deltas
        private fun decodeString(
            multiplier: Int,
            offset: Byte,
            length: Short,
            out: Array<Any?>
        ) {
            // The first byte written is offset * 4 + 102. Each later byte is the previous one plus
            // the next table delta, read from index 4 - multiplier * 3 onward.
            var fetchIndex = offset * 4 + 102
            val table: ByteArray? = EMPTY_BYTES
            // Both callers pass length 0, so size is 1 and the loop writes one byte and returns
            // before it reads the table.
            val size = length * 3 + 1
            var fetchLength = 4 - multiplier * 3
            val buf = ByteArray(size)
            var i = 0
            if (table == null) {
                val start = fetchLength
                fetchLength++
                fetchIndex = start + size
                i = 0
            }
            while (true) {
                val next = i + 1
                buf[i] = fetchIndex.toByte()
                if (next == size) {
                    // This constructor takes a high byte of 0, so each byte becomes a character
                    // from 0 to 255.
                    out[0] = java.lang.String(buf, 0).toString()
                    return
                }
                val delta = table!![fetchLength]
                fetchLength++
                fetchIndex += delta
                i = next
            }
        }
    }
}
