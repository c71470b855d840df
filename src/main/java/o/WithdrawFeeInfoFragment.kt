/*
 * An information screen built on BaseErrorFragment that shows the withdraw-fee title, description
 * and icon and one OK button. The button finishes the hosting activity. The string passed to the
 * superclass constructor comes from decode. decode turns each input character into a long through
 * a method loaded by reflection and cached in ReflectionCache.methodCache, then turns the longs
 * back into characters. decodeName builds the name of that method from nameTable. The companion
 * also holds counter pairs that the screen's methods update modulo 128.
 */
package o
import core.LocalizedStrings


import app.BaseErrorFragment
import android.app.Activity
import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * The superclass argument is computed in this block and interned. The input char array is empty,
 * so neither of decode's loops runs and no reflective lookup takes place here.
 */
class WithdrawFeeInfoFragment : BaseErrorFragment(run {
    val result = arrayOfNulls<Any>(1)
    decode(ExpandableListView.getPackedPositionChild(0L) + 13292, charArrayOf(), result)
    (result[0] as String).intern()
}) {

    // The text comes from descriptionText, which resolves the description string resource through
    // LocalizedStrings.
    override fun description(): CharSequence {
        val start = stepCount + 25
        roundCount = start % 128
        val text: CharSequence = descriptionText()
        val next = stepCount + 83
        roundCount = next % 128
        if (next % 2 == 0) {
            (null as WithdrawFeeInfoFragment?)!!.hashCode()
        }
        return text
    }

    // Both branches return the same drawable. Only the counter parity differs between them.
    override fun iconRes(): Int {
        val start = stepCount + 79
        roundCount = start % 128
        val hi_transfer: Int
        if (start % 2 == 0) {
            hi_transfer = com.ixvoza.mpesa.R.drawable.hi_transfer
            (null as Array<Any>?)!!.size
        } else {
            hi_transfer = com.ixvoza.mpesa.R.drawable.hi_transfer
        }
        return hi_transfer
    }

    override fun title(): String {
        val start = roundCount + 19
        stepCount = start % 128
        // Both branches resolve the same title resource. When the sum is odd,
        // LocalizedStrings.resolve gets an extra one-element array of nulls. With roundCount 1 the
        // sum is 20, which is even, so the two-argument call is used.
        val text: String = if (start % 2 != 0) {
            LocalizedStrings.resolve(
                this,
                com.ixvoza.mpesa.R.string.withdraw_fee_information_screen_title,
                arrayOfNulls<Any>(1)
            )
        } else {
            LocalizedStrings.resolve(this, com.ixvoza.mpesa.R.string.withdraw_fee_information_screen_title)
        }
        val next = stepCount + 99
        roundCount = next % 128
        if (next % 2 == 0) {
            (null as WithdrawFeeInfoFragment?)!!.hashCode()
        }
        return text
    }

    private fun descriptionText(): String {
        val start = stepCount + 75
        roundCount = start % 128
        val text = LocalizedStrings.resolve(this, com.ixvoza.mpesa.R.string.withdraw_fee_information_screen_description)
        val next = roundCount + 51
        stepCount = next % 128
        if (next % 2 != 0) {
            val failure = 29 / 0
        }
        return text
    }

    // A confirmation-style button labeled with the dialog OK string. Its action passes this
    // fragment to closeScreen, which finishes the host activity.
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val style = BaseErrorFragment.ButtonType.CONFIRMATION
        val dialogOkLabel: String = LocalizedStrings.resolve(this, com.ixvoza.mpesa.R.string.dialog_popup_ok_label)
        val action = BaseErrorFragment.ButtonConfig(
            style,
            dialogOkLabel,
            { closeScreen(this@WithdrawFeeInfoFragment) }
        )
        val next = roundCount + 71
        stepCount = next % 128
        return action
    }

    override fun isDismissible(): Boolean {
        val start = stepCount + 53
        roundCount = start % 128
        // The result depends on the parity of stepCount + 53. With stepCount 0 the sum is 53,
        // which is odd, so the screen is dismissible. With stepCount 1 the sum is 54, so it is
        // not. The answer can therefore change between calls.
        val result = start % 2 != 0
        val next = roundCount + 37
        stepCount = next % 128
        if (next % 2 == 0) {
            return result
        }
        val failure = 38 / 0
        return result
    }

    companion object {
        /**
         * Companion initialization runs before any constructor. Because the init block calls
         * initDecodeMask first, this mask is set before the superclass argument is decoded.
         */
        private var decodeMask = 0L
        @JvmField
        val nameTable = byteArrayOf()
        @JvmField
        val nameSeed = 40
        private var decodeRound = 0
        private var decodeStep = 1

        // Rolling call counters; some parities deliberately raise exceptions.
        private var stepCount = 0
        private var roundCount = 1
        /**
         * factoryStep and factoryRound are separate from the other counters and are updated only
         * by newInstance.
         */
        private var factoryStep = 0
        private var factoryRound = 1

        init {
            initDecodeMask()
            val start = stepCount + 37
            roundCount = start % 128
            if (start % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        internal fun initDecodeMask() {
            decodeMask = 6381432651405881197L
        }

        @JvmStatic
        fun newInstance(): WithdrawFeeInfoFragment {
            val content = WithdrawFeeInfoFragment()
            val start = factoryStep + 23
            factoryRound = start % 128
            if (start % 2 == 0) {
                val failure = 95 / 0
            }
            return content
        }

        @JvmStatic
        fun closeScreen(content: WithdrawFeeInfoFragment) {
            val start = stepCount + 13
            roundCount = start % 128
            finishActivity(content)
            val next = stepCount + 13
            roundCount = next % 128
        }

        private fun finishActivity(content: WithdrawFeeInfoFragment) {
            val start = roundCount + 3
            stepCount = start % 128
            val activity: Activity?
            if (start % 2 != 0) {
                // A fragment that is not attached has no activity. In that case the method returns
                // without finishing anything.
                activity = content.activity
                val failure = 30 / 0
                if (activity == null) {
                    return
                }
            } else {
                activity = content.activity
                if (activity == null) {
                    return
                }
            }
            val next = roundCount + 75
            stepCount = next % 128
            activity.finish()
        }

        // Decodes the characters through reflectively loaded helper methods.
        private fun decode(key: Int, encoded: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            val first = decodeRound + 71
            decodeStep = first % 128
            while (state.index < encoded.size) {
                val round = decodeRound + 97
                decodeStep = round % 128
                val slot = state.index
                val c = encoded[state.index]
                val value: Long = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    // On first use, the owner class is loaded through ReflectionCache.loadClass
                    // and the method name is built by decodeName. The result is stored under this
                    // key, so later characters skip the lookup.
                    var method: Any? = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
                            (39133 - TextUtils.lastIndexOf("", '0')).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 233
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b, b.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws. Rethrowing the cause passes
                    // on the target's own exception and not the wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // values is indexed by slot, which is captured before the call, so a change to
                // state.index inside the call cannot shift where the result is stored.
                values[slot] = value xor (decodeMask xor -0x0a40652427cde63fL)
                try {
                    // This second cached method is invoked with the state after each character.
                    // The while condition depends on it to move state.index forward.
                    var advance: Any? = ReflectionCache.methodCache.get(1149731116)
                    if (advance == null) {
                        val classKey = 41 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val mode = View.MeasureSpec.getMode(0).toChar()
                        val length1 = PointF.length(0.0f, 0.0f)
                        advance = (ReflectionCache.loadClass(
                            classKey,
                            mode,
                            1707 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val chars = CharArray(length)
            // The index is reset to 0 because the first pass left it at the end of the array.
            state.index = 0
            while (state.index < encoded.size) {
                val round = decodeStep + 51
                decodeRound = round % 128
                if (round % 2 != 0) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        var advance: Any? = ReflectionCache.methodCache.get(1149731116)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41,
                                View.getDefaultSize(0, 0).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1707
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1149731116, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val failure = 6 / 0
                    continue
                }
                // toInt().toChar() keeps only the low 16 bits of each long.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var advance: Any? = ReflectionCache.methodCache.get(1149731116)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 42,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The decoded text is returned through the one-element out array.
            out[0] = String(chars)
        }

        /**
         * Builds a byte array of lengthKey * 4 + 1 bytes. The first byte is valueKey * 4 + 111.
         * Each later byte is the previous value minus the next table entry. For example, offsetKey
         * 0 sets the start position to 3, and lengthKey 1 gives 5 bytes read from table indexes 4
         * through 7. With lengthKey 0 there is a single byte, so the loop returns before reading
         * the table at all.
         */
        private fun decodeName(lengthKey: Short, valueKey: Byte, offsetKey: Int, out: Array<Any?>) {
            val size = lengthKey * 4 + 1
            var position = 3 - offsetKey * 3
            var value = valueKey * 4 + 111
            val table = nameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                value = -value + position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // The position is advanced before the next table read, so the byte at the start
                // position itself is never used.
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value = -table[position] + value
            }
        }
    }
}
