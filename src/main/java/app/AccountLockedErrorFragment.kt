/*
 * Supplies the content of an account-locked error screen to BaseErrorFragment: title, description,
 * icon and a primary button, all from localized strings. The web-chat and support-line flags in
 * ChatFeatures pick which text and icon appear. The screen name passed to the base constructor
 * comes from a companion routine that builds a string one char at a time. For each char it calls
 * four static methods resolved by reflection and XORs the results with keys set in the companion's
 * initializer. Resolved Method objects are stored in ReflectionCache.methodCache under fixed
 * integer keys, so each lookup runs once.
 */
package app

import core.LocalizedStrings
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.ixvoza.mpesa.R

import java.lang.reflect.Method
import o.ChatFeatures
import o.CipherState
import o.ReflectionCache

/**
 * screenName() is evaluated on every construction; the companion's init block has already set the
 * keys by then, because it runs when the class is initialised.
 */
class AccountLockedErrorFragment : BaseErrorFragment(screenName()) {
    /**
     * Both branches use the same flag as iconRes, so the chat text always appears with the chat
     * icon and the account-locked text with the call icon.
     */
    private fun descriptionText(): String {
        return if (ChatFeatures.isWebChatEnabled()) {
            LocalizedStrings.getString(this, R.string.common_error_web_chat_description)
        } else LocalizedStrings.getString(this, R.string.account_locked_error_description)
    }

    override fun iconRes(): Int {
        return if (ChatFeatures.isWebChatEnabled()) R.drawable.hi_chat else R.drawable.hi_call
    }

    /**
     * The checks run in order, so when web chat and the support line are both enabled the web-chat
     * label wins. The click action comes from CustomerCareActions whichever label is shown.
     * requireContext() throws unless the fragment is attached.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val type = BaseErrorFragment.ButtonType.CONFIRMATION
        return BaseErrorFragment.ButtonConfig(type, when {
            ChatFeatures.isWebChatEnabled() -> LocalizedStrings.getString(this, R.string.contact_vodacom_button)
            ChatFeatures.hasSupportLine() -> LocalizedStrings.getString(this, R.string.call_vodacom_support_title)
            else -> LocalizedStrings.getString(this, R.string.common_call_customer_care)
        }, CustomerCareActions.onContactClick(requireContext(), childFragmentManager))
    }

    override fun description(): CharSequence {
        val charSequence = descriptionText()
        return charSequence
    }

    override fun isDismissible(): Boolean {
        return true
    }

    override fun title(): String {
        val text = LocalizedStrings.getString(this, R.string.account_locked_error_title)
        return text
    }

    companion object {
        @JvmField
        val methodNameBytes = byteArrayOf()

        @JvmField
        val methodNameSeed = 134

        // 0xfcd88c9fe389ca9c as a signed long
        private const val KEY_MASK = -0x032773601c763564L

        /**
         * These three keys start empty and get their values in initKeys; decode unmasks each with
         * KEY_MASK when it builds every output char.
         */
        private var charKey = '\u0000'
        private var intKey = 0
        private var longKey = 0L

        init {
            initKeys()
        }

        fun newInstance(): AccountLockedErrorFragment {
            return AccountLockedErrorFragment()
        }

        private fun initKeys() {
            intKey = -477508964
            charKey = '\u7d53'
            longKey = -227277162837063012L
        }

        // Screen name passed to the base fragment, decoded at construction time.
        private fun screenName(): String {
            // A one-slot out array: decode puts its result in slot 0.
            val result = arrayOfNulls<Any>(1)
            decode(
                charArrayOf(),
                charArrayOf(),
                (33972 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                charArrayOf(),
                Color.argb(0, 0, 0, 0),
                result
            )
            // intern() returns the pooled copy, so every instance passes the same String object to
            // the base fragment.
            return (result[0] as String).intern()
        }

        // Rebuilds an obfuscated string; the mixing steps come from reflectively loaded methods.
        private fun decode(tableSource: CharArray, mixSource: CharArray, xorKey: Char, data: CharArray, shift: Int, out: Array<Any?>) {
            // CipherState carries the loop index and a value between the reflective calls.
            val state = CipherState()
            val mixLength = mixSource.size
            val mixKey = CharArray(mixLength)
            val tableLength = tableSource.size
            val tableKey = CharArray(tableLength)
            // Working copies keep the caller's arrays unchanged while the first mix char and the
            // third table char are adjusted below.
            System.arraycopy(mixSource, 0, mixKey, 0, mixLength)
            System.arraycopy(tableSource, 0, tableKey, 0, tableLength)
            mixKey[0] = (mixKey[0].code xor xorKey.code).toChar()
            tableKey[2] = tableKey[2] + shift.toChar().code
            val dataLength = data.size
            val decoded = CharArray(dataLength)
            state.index = 0
            // The loop produces one output char per data char; state.index is the counter and is
            // advanced only at the end of each pass.
            while (state.index < dataLength) {
                // The first call receives the state and returns an int that indexes tableKey.
                val tableIndex = try {
                    val args = arrayOf<Any?>(state)
                    // On a cache miss, the class is loaded, the method name is built, and the
                    // Method is stored, so later passes skip the lookup.
                    var method = ReflectionCache.methodCache[-1863018288]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            3 - View.resolveSize(0, 0),
                            (TextUtils.lastIndexOf("", '0') + 10172).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1272
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, (b1 - 2).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-1863018288] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause surfaces the original exception.
                    throw e.cause ?: e
                }
                // The second call also receives only the state; its int result picks the slot in
                // mixKey and tableKey that is rewritten this pass.
                val keyIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache[1841754705]
                    if (method == null) {
                        val first = TextUtils.getTrimmedLength("") + 87
                        val second = (6548 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            first,
                            second,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 452
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, b1.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[1841754705] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The first four mix chars are used in turn, for example index 5 uses mixKey[1];
                // the chosen code is scaled by 32718 before it is passed on.
                val mixed = mixKey[state.index % 4].code * 32718
                val tableChar = tableKey[tableIndex]
                // The return value of this call is ignored, so only the state object it receives
                // links it to later steps.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = mixed
                    args[0] = state
                    var method = ReflectionCache.methodCache[1039328721]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            3 - (KeyEvent.getMaxKeyCode() shr 16),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            (android.os.Process.myPid() shr 22) + 1600
                        ) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), (b.toInt() and 0x36).toByte(), 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[1039328721] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth call combines a scaled mix char with a table char and returns the
                // char that replaces tableKey[keyIndex].
                val swapMixed = mixKey[keyIndex].code * 32718
                val swapChar = tableKey[tableIndex]
                val swapped = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = swapChar.code
                    args[0] = swapMixed
                    var method = ReflectionCache.methodCache[447078612]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3,
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 40748).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 1565
                        ) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), (b.toInt() and 0x37).toByte(), 0, name)
                        method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[447078612] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableKey[keyIndex] = swapped
                // state.value is read after the third call; it becomes the mix char that is XORed
                // into this output char.
                mixKey[keyIndex] = state.value
                val index = state.index
                val dataChar = data[state.index]
                // The output char is the XOR of the new mix char, the data char and the three
                // keys, each XORed with KEY_MASK. The int and char keys are cut to 32 and 16 bits
                // before widening, and the sum is cut to a 16-bit char.
                decoded[index] = ((mixKey[keyIndex].code xor dataChar.code).toLong()
                        xor (longKey xor KEY_MASK)
                        xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        // Builds a reflective method name from methodNameBytes.
        private fun decodeMethodName(start: Short, base: Byte, count: Int, out: Array<Any?>) {
            // Each unit of count adds three bytes plus one: count 0 gives 1 byte and count 1 gives
            // 4.
            val length = count * 3 + 1
            // Reading starts four bytes past start, so a start of -1 begins at index 3.
            var position = start + 4
            var current = 122 - base
            val source: ByteArray? = methodNameBytes
            val bytes = ByteArray(length)
            var written: Int
            // Both branches start writing at index 0; only the null branch changes the first byte
            // value.
            if (source == null) {
                current = position + -current
                written = 0
            } else {
                written = 0
            }
            // Each pass writes the current value and then moves position on. Once length bytes are
            // written it returns; otherwise it subtracts the byte at position from current. With
            // count 0 it writes one byte and returns before reading methodNameBytes.
            while (true) {
                val next = written + 1
                bytes[written] = current.toByte()
                position++
                if (next == length) {
                    // every byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                current += -source!![position]
                written = next
            }
        }
    }
}
