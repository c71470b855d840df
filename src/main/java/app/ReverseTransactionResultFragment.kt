/*
 * Builds the result screen for a transaction reversal on the info-toolbar layout, picking title
 * and message from a boolean argument that says whether the reversal still awaits confirmation.
 * The bundle key for that argument is built at runtime by decodeKey, which passes each char of
 * KEY_CHARS through two reflectively found static methods while advance steps a shared
 * DecoderState. Methods found once are kept in ReflectionCache.methods under fixed integer keys
 * and reused, and methodName builds the names for those lookups from NAME_BYTES. Subclasses supply
 * only onDoneClicked; text, icon, button and closeability are fixed by final overrides.
 */
package app

import core.viewBinding
import core.LocalizedStrings
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.DecoderState
import o.ReflectionCache

abstract class ReverseTransactionResultFragment(screenName: String) :
    InfoToolbarFragment(screenName, R.layout.fragment_info_toolbar) {

    val binding: FragmentInfoToolbarBinding by viewBinding(FragmentInfoToolbarBinding::bind)

    // True while the reversal still waits for confirmation, false once it is completed.
    private val isConfirmation: Boolean by lazy {
        // Evaluated once on first use, so the key is decoded at most once per instance; a null
        // arguments bundle falls back to false, and Bundle.getBoolean also returns false when the
        // key is absent.
        arguments?.getBoolean(
            decodeKey(
                (ViewConfiguration.getLongPressTimeout() shr 16) + 28,
                ViewConfiguration.getMinimumFlingVelocity() shr 16,
                (41340 - Drawable.resolveOpacity(0, 0)).toChar()
            ).intern()
        ) ?: false
    }

    /**
     * Title and message branch on the same lazy flag, so both always describe the same state for
     * one instance.
     */
    final override fun title(): String = if (isConfirmation) {
        LocalizedStrings.getString(this, R.string.reverse_transaction_confirmation_title)
    } else {
        LocalizedStrings.getString(this, R.string.reverse_transaction_completed_title)
    }

    final override fun message(): String = if (isConfirmation) {
        LocalizedStrings.getString(this, R.string.reverse_transaction_submitted)
    } else {
        LocalizedStrings.getString(this, R.string.reverse_transaction_completed)
    }

    private fun confirmationText(): String = LocalizedStrings.getString(this, R.string.reverse_transaction_confirmation)

    /**
     * Confirmation-styled button labelled with the done string; its click handler only delegates
     * to the subclass's onDoneClicked.
     */
    final override fun primaryAction(): InfoToolbarFragment.ActionButton = InfoToolbarFragment.ActionButton(
        InfoToolbarFragment.ButtonStyle.CONFIRMATION,
        LocalizedStrings.getString(this, R.string.form_done)
    ) { onDoneClicked() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, including recreation, and uses childFragmentManager so the
        // dialog belongs to this fragment rather than its activity.
        LoginPrompt.showDialog(requireContext(), childFragmentManager)
    }

    /**
     * Returns the confirmation text in both states, unlike title and message.
     */
    final override fun description(): CharSequence = confirmationText()

    final override fun iconRes(): Int = R.drawable.hi_tick_outline

    final override fun isCloseable(): Boolean = false

    abstract fun onDoneClicked()

    companion object {

        private val KEY_CHARS: CharArray = charArrayOf()

        private const val KEY_SEED: Long = 4383529544972120359L

        private val NAME_BYTES: ByteArray = byteArrayOf()

        // Decodes an encoded string from KEY_CHARS through the cached reflective helpers.
        private fun decodeKey(length: Int, offset: Int, key: Char): String {
            // Works in two passes: the first stores one Long per position, and the second narrows
            // each Long to a Char, so the output length always equals length.
            val state = DecoderState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // Captured before the reflective calls and advance, so each value is written to
                // the slot of the character it came from.
                val position = state.index
                // Requires offset + length to stay within KEY_CHARS, otherwise this indexing
                // throws.
                val encoded = KEY_CHARS[offset + state.index]
                val mixed: Long
                try {
                    // On a cache miss the class is loaded and the method resolved once, then
                    // stored so later calls skip the lookup.
                    var method = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            -16777213 - Color.rgb(0, 0, 0),
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            1571 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>
                        method = type.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException; rethrowing the cause surfaces the original error.
                    throw e.cause ?: e
                }
                val value: Long
                try {
                    var method = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            3 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            (MotionEvent.axisFromString("") + 10172).toChar(),
                            1272 - Color.red(0)
                        ) as Class<*>
                        method = type.getMethod(
                            methodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    // The result depends on the current index, KEY_SEED and key as well as the
                    // mixed character.
                    value = (method as Method).invoke(null, mixed, state.index.toLong(), KEY_SEED, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = value
                advance(state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each value.
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        // Moves the decoder to its next position.
        private fun advance(state: DecoderState) {
            try {
                var method = ReflectionCache.methods.get(-214946341)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    // The resolved method is static and takes two Object parameters; state is
                    // passed as both.
                    method = (ReflectionCache.loadClass(
                        TextUtils.getCapsMode("", 0, 0) + 26,
                        (26878 - Color.argb(0, 0, 0, 0)).toChar(),
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1813
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-214946341, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively looked-up method from NAME_BYTES.
        private fun methodName(count: Byte, start: Int, seed: Short): String {
            // With count 0, length is 1 and the loop writes one byte and returns before any
            // NAME_BYTES read.
            var source = 3 - start * 2
            var value = 121 - seed * 2
            val length = count * 2 + 1
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                // Each later byte is the previous one minus the NAME_BYTES entry read below.
                result[position] = value.toByte()
                source++
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has length chars.
                    return String(result, Charsets.ISO_8859_1)
                }
                // source starts at 3 - 2 * start and is incremented first, so with start 0 the
                // first read is index 4.
                val step = NAME_BYTES[source]
                position++
                value -= step
            }
        }
    }
}
