/*
 * Shows a customer care bottom sheet that cannot be cancelled and opens fully expanded, offering
 * web chat, a call option and, when a phone number was supplied, a direct call to that number;
 * each choice passes control to CustomerCareActions and then dismisses the sheet. newInstance
 * stores the number in the arguments bundle under a key that decodeFactoryKey builds at run time,
 * and the phoneNumber property reads it back under a key built by decodeArgumentKey, so both
 * decoders must produce the same string or the number reads as null. Both decoders look up helper
 * methods by reflection through cachedMethod, which keeps each Method in ReflectionCache.methods
 * under a fixed integer key.
 */
package o

import core.viewBinding
import core.LocalizedStrings
import androidx.core.view.isVisible
import android.app.Dialog
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import kotlin.math.sign

class BigDataChannelClient : BottomSheetDialogFragment() {

    /**
     * Bound from the inflated layout through its bind function; in this class it is read only from
     * onViewCreated onward, after onCreateView has returned the view.
     */
    private val binding by viewBinding(FragmentCallCustomerCareBottomSheetBinding::bind)

    /**
     * Evaluated once, on first access. It is null when the fragment has no arguments, which is
     * what newInstance produces for a null number, or when the bundle holds no string under the
     * decoded key.
     */
    private val phoneNumber: String? by lazy {
        arguments?.let { arguments ->
            val out = arrayOfNulls<Any>(1)
            // The decoded key comes back through the one-slot array, and the non-null flags array
            // makes decodeArgumentKey run its per-character substitution pass.
            decodeArgumentKey(false, intArrayOf(), byteArrayOf(), out)
            arguments.getString((out[0] as String).intern())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back key and taps outside the sheet do not close it, so only the option listeners
        // and the close button in setupOptions end the dialog.
        isCancelable = false
        // Must run in onCreate because DialogFragment applies the style when it creates the
        // dialog, and onCreateDialog runs later.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_call_customer_care_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.freeCallLabel.text = LocalizedStrings.getString(this, R.string.call_customer_care_free)
        setupOptions()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The Material sheet container exists only once the dialog is shown, so the behavior is
        // set up in this listener rather than directly after creation; the null check skips the
        // setup if the container is not found.
        dialog.setOnShowListener {
            // Open the sheet fully expanded, without the collapsed state
            val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (sheet != null) {
                val behavior = BottomSheetBehavior.from<View>(sheet)
                // With skipCollapsed set, a downward drag from the expanded state does not stop at
                // the peek height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupOptions() {
        val views = binding
        views.webChatLabel.text = LocalizedStrings.getString(this, R.string.customer_care_webchat_option)
        views.swahiliCallLabel.text = LocalizedStrings.getString(this, R.string.common_call_swahili)
        views.englishCallLabel.text = LocalizedStrings.getString(this, R.string.common_call_english)
        // The direct-number row and its divider are made visible only when a number was passed in,
        // so the sheet offers a direct call only when it can use it.
        phoneNumber?.let { number ->
            views.numberCallDivider.isVisible = true
            views.numberCallOption.isVisible = true
            views.numberCallOption.setOnClickListener {
                // requireContext() works here because the click can only happen while the fragment
                // is attached and showing; dismiss() follows the hand-off so the sheet does not
                // stay open over the next screen.
                CustomerCareActions.callNumber(requireContext(), number)
                dismiss()
            }
        }
        views.webChatOption.setOnClickListener {
            CustomerCareActions.openWebChat(requireContext())
            dismiss()
        }
        views.callOption.setOnClickListener {
            CustomerCareActions.startCall(requireContext())
            dismiss()
        }
        views.closeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private val ARGUMENT_KEY_TABLE = charArrayOf()
        private val ARGUMENT_METHOD_NAMES = byteArrayOf()
        private val FACTORY_METHOD_NAMES = byteArrayOf()
        /**
         * Passed to KeyedCharCursor.expand after an XOR with a second constant, and passed
         * unchanged to the per-character method in decodeFactoryKey.
         */
        private const val FACTORY_KEY_SEED = -7599709370144604998L

        fun newInstance(phoneNumber: String?): BigDataChannelClient {
            val fragment = BigDataChannelClient()
            // For a null number no bundle is attached, so phoneNumber evaluates to null and the
            // number row stays hidden.
            if (phoneNumber != null) {
                val bundle = Bundle()
                val out = arrayOfNulls<Any>(1)
                // View.MeasureSpec.makeMeasureSpec(0, 0) returns 0, so the length argument is 1.
                decodeFactoryKey(View.MeasureSpec.makeMeasureSpec(0, 0) + 1, charArrayOf(), out)
                bundle.putString((out[0] as String).intern(), phoneNumber)
                fragment.arguments = bundle
            }
            return fragment
        }

        /**
         * resolve runs only on a cache miss, and its Method is stored so later calls skip the
         * reflective lookup. Each call site uses its own key, because two lookups that shared a
         * key would get back the same Method.
         */
        private inline fun cachedMethod(key: Int, resolve: () -> Method): Method {
            var method = ReflectionCache.methods[key] as Method?
            if (method == null) {
                method = resolve()
                ReflectionCache.methods[key] = method
            }
            return method
        }

        /**
         * Builds a string in stages: maps every table character through a reflected one-argument
         * method, copies a window of it, optionally replaces each character using the previous
         * decoded one, then rotates, optionally reverses and subtracts a shift. The result goes
         * into out[0].
         */
        private fun decodeArgumentKey(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            val cursor = IndexCursor()
            // params is read as start, length, shift and rotation, and the window copied below is
            // source[start until start + length].
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = ARGUMENT_KEY_TABLE
            val mapped = CharArray(source.size)
            for (i in source.indices) {
                val c = source[i]
                mapped[i] = try {
                    cachedMethod(-147554735) {
                        (ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0) + 41,
                            KeyEvent.normalizeMetaState(0).toChar(),
                            View.resolveSize(0, 0) + 1707
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    }.invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException, so its cause is rethrown and callers see the
                    // target's own exception.
                    throw e.cause ?: e
                }
            }
            source = mapped
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[position]
                    // A flag of 1 at a position sends that character to one reflected two-argument
                    // method; any other flag value sends it to a different one.
                    if (flags[position].toInt() == 1) {
                        decoded[position] = try {
                            cachedMethod(-95519441) {
                                val index = 3 - KeyEvent.normalizeMetaState(0)
                                val type = ReflectionCache.loadClass(
                                    index,
                                    (1 - SystemClock.uptimeMillis().sign).toChar(),
                                    865 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeArgumentMethodName(0, 5, 0, name)
                                type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            cachedMethod(1704763257) {
                                val type = ReflectionCache.loadClass(
                                    2 - MotionEvent.axisFromString(""),
                                    (AndroidCharacter.getMirror('0').code + 10123).toChar(),
                                    ExpandableListView.getPackedPositionChild(0L) + 1273
                                ) as Class<*>
                                val size = ARGUMENT_METHOD_NAMES.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeArgumentMethodName(0, size.toInt(), (size - 4).toByte(), name)
                                type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain carries the decoded output, not the input, so each character
                    // depends on every character decoded before it.
                    previous = decoded[cursor.index]
                    // Advances the cursor
                    try {
                        // Nothing else in this loop changes cursor.index, so the loop can only
                        // finish if this call moves it forward.
                        cachedMethod(-599858753) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val type = ReflectionCache.loadClass(
                                4 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                                (17998 - View.resolveSize(0, 0)).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 1416
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeArgumentMethodName(0, 0, 0, name)
                            type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        }.invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation. For example, with length 5, rotation 2 and "abcde",
                // copy[0..1] "ab" goes to positions 3..4 and copy[2..4] "cde" goes to 0..2, giving
                // "cdeab".
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Lowers each character code by the shift value (params[2] is the same value), so 'd'
            // with a shift of 3 becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds a byte string as a running difference. The first byte is 117 - valueBase, each
         * later byte subtracts the next table entry starting at index seed * 4 + 4, and the length
         * is lengthBase * 2 + 1. For example, a start of 100 with steps 1 and 2 gives the bytes
         * 100, 99, 97. With lengthBase 0 the length is 1, and the loop returns before it reads the
         * table.
         */
        private fun decodeArgumentMethodName(seed: Int, valueBase: Int, lengthBase: Byte, out: Array<Any?>) {
            var index = seed * 4 + 4
            val length = lengthBase * 2 + 1
            var value = 117 - valueBase
            val source = ARGUMENT_METHOD_NAMES
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the character with the same unsigned code, so a
                    // negative byte such as -1 becomes character 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                index++
                value -= step
            }
        }

        /**
         * Expands the key material into a character array whose first four characters act as a
         * repeating key. Each later character is XORed with one of them and then transformed by a
         * reflected method together with its offset and FACTORY_KEY_SEED, and the key prefix is
         * left out of the result.
         */
        private fun decodeFactoryKey(length: Int, data: CharArray, out: Array<Any?>) {
            val cursor = KeyedCharCursor()
            val chars = KeyedCharCursor.expand(FACTORY_KEY_SEED xor 0xf17ac0b275acd111uL.toLong(), data, length)
            cursor.position = 4
            while (cursor.position < chars.size) {
                cursor.offset = cursor.position - 4
                val position = cursor.position
                // position % 4 cycles through the four leading characters, so position 4 uses
                // index 0, position 5 uses index 1 and position 9 uses index 1 again.
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val seed = FACTORY_KEY_SEED
                chars[position] = try {
                    cachedMethod(-1162548397) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 50,
                            View.resolveSize(0, 0).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1510
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeFactoryMethodName(0, 0, 1, name)
                        type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    }.invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances the cursor
                try {
                    cachedMethod(1319151859) {
                        val type = ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0) + 3,
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            (android.os.Process.myTid() shr 22) + 1418
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeFactoryMethodName(0, 0, 0, name)
                        type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key characters, so an expanded array of size n yields a string of n -
            // 4 characters.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a byte string as a running sum. The first byte is valueBase * 4 + 102, each later
         * byte adds the next table entry starting at indexBase * 3 + 4, and the length is 1 -
         * lengthBase * 3. Both calls here pass lengthBase 0, which gives a length of 1, so only
         * the first byte is produced and the table is never read.
         */
        private fun decodeFactoryMethodName(lengthBase: Byte, indexBase: Int, valueBase: Byte, out: Array<Any?>) {
            val length = 1 - lengthBase * 3
            var value = valueBase * 4 + 102
            val source = FACTORY_METHOD_NAMES
            var index = indexBase * 3 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                index++
                value += step
                position = next
            }
        }
    }
}
