/*
 * Shows the error screen for a wrongly entered birth date, using year-of-birth or full-date
 * wording depending on ActivationSettings. The string passed to BaseErrorFragment is built by
 * decode. decode sends each char of ENCODED_CHARS through two static methods found by reflection,
 * then narrows each result to a char. Method handles are kept in ReflectionCache.methodCache under
 * fixed integer keys, so each one is looked up only when its key is absent. The primary button
 * closes the host activity, and the secondary button hands off to a customer-care call action.
 */
package app

import core.LocalizedStrings
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

/**
 * The superclass argument is decoded from 33 chars of ENCODED_CHARS, starting at index 0 and using
 * the zero char as key.
 */
class IncorrectBirthDateFragment : BaseErrorFragment(decode(33, 0.toChar(), 0)) {

    companion object {
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()
        const val NAME_SEED = 35
        private const val DECODE_KEY = -1728891181571611832L
        private val ENCODED_CHARS: CharArray = charArrayOf()

        fun newInstance(): IncorrectBirthDateFragment {
            return IncorrectBirthDateFragment()
        }

        // Decodes an encoded string through reflectively resolved helper methods.
        private fun decode(length: Int, key: Char, offset: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // The loop ends only because advance changes cursor.index. Nothing in this loop writes
            // the index directly.
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = ENCODED_CHARS[offset + cursor.index]
                // The first reflective call turns the char code into a long. The second mixes that
                // long with the position, DECODE_KEY and the key char.
                val mixed = invokeCached(45042844, {
                    (ReflectionCache.loadClass(3, 0.toChar(), 1571) as Class<*>)
                        .getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                values[position] = invokeCached(1271561666, {
                    (ReflectionCache.loadClass(3, 10171.toChar(), 1272) as Class<*>).getMethod(
                        decodeName(0, 0, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, mixed, position.toLong(), DECODE_KEY, key.code) as Long
                advance(cursor)
            }
            val chars = CharArray(length)
            // The cursor is reset because the first pass left its index at length.
            cursor.index = 0
            while (cursor.index < length) {
                // Converting through toInt and toChar keeps only the low 16 bits of each decoded
                // long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        // Moves the cursor forward through a reflectively resolved helper.
        private fun advance(cursor: DecodeCursor) {
            invokeCached(-214946341, {
                (ReflectionCache.loadClass(26, 26878.toChar(), 1812) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        // Looks a method up once, caches it and invokes it, unwrapping the cause of a failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The lookup lambda runs only on a cache miss. Each key must stay unique to one
                // method, or a call would invoke the wrong cached method.
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(key, method)
                }
                // The receiver is null, so every cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is rethrown instead. A lookup failure with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Builds a method name from NAME_BYTES; each byte becomes one char with a zero high byte.
        private fun decodeName(seed: Int, shift: Int, start: Int): String {
            var index = 4 - start * 2
            var value = 121 - shift * 2
            // Length is seed times 3 plus 1. With seed 0, as both callers pass, length is 1: the
            // loop writes only the starting value and never reads NAME_BYTES.
            val length = seed * 3 + 1
            val table = NAME_BYTES
            val out = ByteArray(length)
            var pos = 0
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                    // sign-extending them.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is a running sum of table entries added to the start value, and
                // toByte wraps any overflow.
                value += table[index]
                index++
                pos = next
            }
        }
    }

    override fun description(): CharSequence {
        return incorrectDateMessage()
    }

    override fun iconRes(): Int {
        return R.drawable.hi_warning
    }

    override fun title(): String {
        // The title and the message branch on the same setting, so both always describe the same
        // date format.
        return if (ActivationSettings.usesYearOfBirth()) {
            LocalizedStrings.getString(this, R.string.activate_account_yob_incorrect_date_label)
        } else {
            LocalizedStrings.getString(this, R.string.activate_account_dob_incorrect_date_label)
        }
    }

    private fun incorrectDateMessage(): String {
        return if (ActivationSettings.usesYearOfBirth()) {
            LocalizedStrings.getString(this, R.string.activate_account_yob_incorrect_date_message)
        } else {
            LocalizedStrings.getString(this, R.string.activate_account_dob_incorrect_date_message)
        }
    }

    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(
                this,
                R.string.dialog_button_try_again
            ),
            { activity?.finish() }
        )
    }

    override fun secondaryButton(): BaseErrorFragment.ButtonConfig {
        val callCustomerCare: String =
            LocalizedStrings.getString(
                this,
                R.string.common_call_customer_care
            )
        // requireContext throws if the fragment is not attached. This button must therefore be
        // built while the fragment is attached.
        val context: Context = this.requireContext()
        val childFragmentManager: FragmentManager = this.getChildFragmentManager()
        return BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.NEUTRAL,
            callCustomerCare,
            CustomerCareCall.callAction(context, childFragmentManager)
        )
    }
}
