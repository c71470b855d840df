/*
 * Shows the "payment not eligible for overdraft" error screen by supplying BaseErrorFragment with
 * a title, description, warning icon, two buttons and a dismissibility flag. The confirm button
 * finishes the host activity through close, and the cancel button finishes it through cancel, each
 * with its own result codes. Companion counters (stateA, stateB) are shared by all instances and
 * stepped modulo 128 by most members, and their parity picks branches such as the title overload,
 * the result code and dismissibility. The superclass argument comes from decodeName, which reads
 * charTable and longKey, so the companion init must run initTables before any instance exists.
 * Instances are built only through create, since the constructor is private.
 */
package o

import app.BaseErrorFragment
import kotlin.jvm.internal.Intrinsics
import core.LocalizedStrings
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * Dialog disclosing that the payment is not eligible for overdraft. Handles actions pressed.
 */
class OverdraftNotEligibleDialog private constructor() : BaseErrorFragment(
    decodeName(
        41 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 29
    ).intern()
) {

    /**
     * Returns the text from the string getter unchanged; the counter updates around it never alter
     * the returned sequence.
     */
    override fun description(): CharSequence {
            val i = stateB + 45
            stateA = i % 128
            val sequence: CharSequence = string
            val i2 = stateB + 5
            stateA = i2 % 128
            return sequence
        }

    /**
     * Looks up the localized description with this fragment passed to LocalizedStrings as the
     * context.
     */
    private val string: String
        get() {
            val i = stateB + 65
            stateA = i % 128
            val str = LocalizedStrings.getString(this, R.string.overdraft_payment_not_eligible_description)
            val i3 = stateA + 55
            stateB = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return str
        }

    /**
     * Supplies the warning drawable resource id shown at the top of the error screen.
     */
    override fun iconRes(): Int {
            val i = stateB + 73
            stateA = i % 128
            val hiWarning = R.drawable.hi_warning
            val i2 = stateB + 103
            stateA = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return hiWarning
        }

    /**
     * Chooses a getString overload by the parity of stateA + 41: with stateA at 84 (its value
     * after companion init) the sum is 125, which is odd, so the plain overload is used; an even
     * sum passes a one-element array of null format arguments instead.
     */
    override fun title(): String {
            val i = stateA + 41
            stateB = i % 128
            return if (i % 2 != 0) {
                LocalizedStrings.getString(this, R.string.error_account_insufficient_funds_title)
            } else {
                LocalizedStrings.getString(this, R.string.error_account_insufficient_funds_title, arrayOfNulls<Any>(1))
            }
        }

    /**
     * Builds the confirmation-type button labelled with the edit-amount string; its lambda calls
     * onConfirm, which ends the host activity via close.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
            val button = BaseErrorFragment.ButtonConfig(
                BaseErrorFragment.ButtonType.CONFIRMATION,
                LocalizedStrings.getString(this, R.string.error_transaction_generic_edit_amount_title),
                { onConfirm(this) }
            )
            val i = stateA + 125
            stateB = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return button
        }

    /**
     * Builds the neutral button labelled with the cancel-payment string; its lambda calls
     * onCancel, which ends the host activity via cancel.
     */
    override fun secondaryButton(): BaseErrorFragment.ButtonConfig {
            val button = BaseErrorFragment.ButtonConfig(
                BaseErrorFragment.ButtonType.NEUTRAL,
                LocalizedStrings.getString(this, R.string.error_transaction_generic_cancel_payment_title),
                { onCancel(this) }
            )
            val i = stateA + 31
            stateB = i % 128
            return button
        }

    override fun isDismissible(): Boolean {
            // Dismissible exactly when (stateB + 99) % 128 is even; with stateB at 1 this gives
            // 100, so the dialog is dismissible.
            stateA = (stateB + 99) % 128
            return stateA % 2 == 0
        }

    /**
     * State here is static, so every dialog instance reads and advances the same counters.
     */
    companion object {
        /**
         * Byte source that decodeString reads from when it needs more than one byte.
         */
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
        const val DECODE_MASK = 235

        /**
         * decodeStateA/B are stepped only inside decodeName, stateA/B by the dialog methods and
         * handlers, and stateX/Y only by create.
         */
        private var decodeStateA = 0
        private var decodeStateB = 1
        private var stateA = 0
        private var stateB = 1
        private var stateX = 0
        private var stateY = 1

        /**
         * Filled by initTables; decodeName reads charTable[offset + position], so offset + length
         * must stay within its size.
         */
        private lateinit var charTable: CharArray
        /**
         * Key value fed into the per-character transform step of decodeName.
         */
        private var longKey: Long = 0L

        /**
         * initTables must come first here because the superclass argument of every instance is
         * computed by decodeName from these tables.
         */
        init {
            initTables()
            ImageFormat.getBitsPerPixel(0)
            ExpandableListView.getPackedPositionChild(0L)
            ViewConfiguration.getZoomControlsTimeout()
            val i = stateB + 83
            stateA = i % 128
        }

        @JvmStatic
        internal fun initTables() {
            longKey = -4536168986403155476L
            charTable = charArrayOf()
        }

        /**
         * Only way to obtain an instance, as the constructor is private.
         */
        fun create(): OverdraftNotEligibleDialog {
            val dialog = OverdraftNotEligibleDialog()
            val i = stateX + 117
            stateY = i % 128
            return dialog
        }

        // Decodes a string from the char table; each step goes through reflectively resolved helpers.
        private fun decodeName(length: Int, key: Char, offset: Int): String {
            // cursor.position doubles as the loop index; nothing in this method advances it except
            // the reflective helper invoked with the cursor, so each loop ends only if that helper
            // moves the position forward.
            val cursor = DecodeCursor()
            // Holds one transformed Long per output character until the second pass narrows them.
            val values = LongArray(length)
            cursor.position = 0
            val i2 = decodeStateB + 67
            decodeStateA = i2 % 128
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = charTable[offset + cursor.position]
                val scrambled = try {
                    // Each reflective Method is resolved once, stored in ReflectionCache under an
                    // integer key and reused on later characters.
                    var method = ReflectionCache.cache.get(45042844)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            AndroidCharacter.getMirror('0').code - 45,
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 1571
                        ) as Class<*>
                        // DECODE_MASK and 5 evaluates to 1, so b is 1 and b1 is 0, which makes
                        // decodeString produce a one-byte name.
                        val b = (DECODE_MASK and 5).toByte()
                        val b1 = (b - 1).toByte()
                        method = owner.getMethod(decodeString(b.toInt(), b1, b1), Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(45042844, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in an InvocationTargetException;
                    // rethrowing its cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                // The second step combines the first step's result with the character position,
                // longKey and the key's char code.
                val position = cursor.position.toLong()
                val currentKey = longKey
                val transformed = try {
                    var method = ReflectionCache.cache.get(1271561666)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 3,
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10171).toChar(),
                            (Process.myTid() shr 22) + 1272
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        method = owner.getMethod(
                            decodeString(b.toInt(), b1, b1),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, scrambled, position, currentKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = transformed
                try {
                    var method = ReflectionCache.cache.get(-214946341)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.resolveClass(
                            27 - elapsedCpuTime.compareTo(0L),
                            (26877 - packedPosition.compareTo(0L)).toChar(),
                            TextUtils.indexOf("", "") + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass narrows each stored Long to Int and then to Char, keeping only the low
            // 16 bits.
            val chars = CharArray(length)
            // Reset is needed because the first loop left the position at length, which would
            // otherwise skip this loop entirely.
            cursor.position = 0
            while (cursor.position < length) {
                val i4 = decodeStateA + 43
                decodeStateB = i4 % 128
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    var method = ReflectionCache.cache.get(-214946341)
                    if (method == null) {
                        val i6 = Color.argb(0, 0, 0, 0) + 26
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val sign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                        method = (ReflectionCache.resolveClass(
                            i6,
                            (26878 - sign).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Builds a string of 1 - 2 * b2 bytes whose first byte is 121 - 2 * i; each further byte
         * subtracts bytes[index] from the running value. With b2 at 0 the length is 1, so the loop
         * returns after the first byte without reading bytes.
         */
        private fun decodeString(i: Int, b: Byte, b2: Byte): String {
            val length = 1 - b2 * 2
            var index = b * 3 + 4
            val bytes: ByteArray? = EMPTY_BYTES
            var value = 121 - i * 2
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value += -index
                index++
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked to 0..255 before becoming a char, so negative byte
                    // values map to the upper half of that range.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                position++
                value += -bytes!![index]
                index++
            }
        }

        /**
         * Confirm-button handler: steps the counters and ends the screen through close.
         */
        @JvmStatic
        fun onConfirm(dialog: OverdraftNotEligibleDialog) {
            val i = stateA + 71
            stateB = i % 128
            close(dialog)
            val i2 = stateB + 29
            stateA = i2 % 128
        }

        @JvmStatic
        fun onCancel(dialog: OverdraftNotEligibleDialog) {
            val i = stateB + 37
            stateA = i % 128
            // Parity is captured before cancel runs, so the check after it uses the pre-cancel
            // counter value.
            val odd = i % 2 != 0
            cancel(dialog)
            if (odd) {
                throw NullPointerException()
            }
            val i3 = stateB + 1
            stateA = i3 % 128
        }

        /**
         * Result code depends on the parity of stateB + 55: with stateB at 1 the sum is 56, which
         * is even, so the activity receives 4; odd sums give 2.
         */
        private fun close(dialog: OverdraftNotEligibleDialog) {
            val i = stateB + 55
            stateA = i % 128
            // Throws if dialog is null, before any result is set.
            Intrinsics.checkNotNullParameter(dialog, "")
            if (i % 2 == 0) {
                dialog.requireActivity().setResult(4)
            } else {
                dialog.requireActivity().setResult(2)
            }
            // setResult comes before finish so the chosen code is delivered to the caller of the
            // activity.
            dialog.requireActivity().finish()
        }

        /**
         * Result code depends on the parity of stateA + 53: with stateA at 84 the sum is 137,
         * which is odd, so the activity receives 1; even sums give 0.
         */
        private fun cancel(dialog: OverdraftNotEligibleDialog) {
            val i = stateA + 53
            stateB = i % 128
            Intrinsics.checkNotNullParameter(dialog, "")
            if (i % 2 != 0) {
                dialog.requireActivity().setResult(1)
            } else {
                dialog.requireActivity().setResult(0)
            }
            dialog.requireActivity().finish()
        }
    }
}
