/*
 * Supplies the content of an error screen: an icon, a title, a description, one confirmation
 * button and a dismissible flag. The icon, description and button label depend on whether
 * ChatFeatures reports web chat as enabled, and the text comes from LocalizedStrings resource
 * lookups. The button's click handling is handed to CustomerCareActions, along with this
 * fragment's context and child fragment manager. The name given to the base class is built by
 * decodedName, which rebuilds characters from encodedChars through three methods found by
 * reflection and cached in ReflectionCache.methodCache. Every override also advances the shared
 * companion counters stateA and stateB modulo MAX_STATES.
 */
package o

import core.LocalizedStrings
import app.BaseErrorFragment
import android.content.Context
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentManager
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * The superclass receives the string from decodedName each time an instance is built. The
 * companion init block has already run by then, so encodedChars has been set by initSeeds before
 * decode reads it.
 */
class PermissionManager : BaseErrorFragment(decodedName()) {
    override fun iconRes(): Int {
        // stateB becomes stateA plus 11, modulo 128, so with stateA at 0 it becomes 11. Both
        // counters start non-negative and are only ever set from a modulo, so they always stay
        // within 0 to 127.
        stateB = (stateA + 11) % MAX_STATES
        // With web chat enabled, the chat icon is returned. Otherwise the call icon is returned,
        // and stateA is also advanced from stateB.
        val result = if (ChatFeatures.isWebChatEnabled()) {
            R.drawable.hi_chat
        } else {
            stateA = (stateB + 107) % MAX_STATES
            R.drawable.hi_call
        }
        return result
    }

    override fun title(): String {
        val step = stateA + 123
        stateB = step % MAX_STATES
        // Both branches load the same title resource. The odd branch passes no format arguments
        // and the even branch passes a one-element array of nulls.
        val text = if (step % 2 != 0) {
            LocalizedStrings.getString(this, R.string.account_wrong_state_title)
        } else {
            LocalizedStrings.getString(this, R.string.account_wrong_state_title, arrayOfNulls<Any>(1))
        }
        val next = stateA + 17
        stateB = next % MAX_STATES
        if (next % 2 == 0) {
            // Dereferences null on this path and throws NullPointerException
            val none: PermissionManager? = null
            none!!.hashCode()
        }
        return text
    }

    override fun description(): CharSequence {
        val first = stateA + 105
        stateB = first % MAX_STATES
        // descriptionText advances stateA before this method updates stateB a second time, so the
        // value stateA has at the next line depends on that call.
        val text: CharSequence = descriptionText()
        val second = stateA + 67
        stateB = second % MAX_STATES
        if (second % 2 == 0) {
            val none: PermissionManager? = null
            none!!.hashCode()
        }
        return text
    }

    private fun descriptionText(): String {
        val step = stateB + 7
        stateA = step % MAX_STATES
        if (step % 2 != 0) {
            val webChat = ChatFeatures.isWebChatEnabled()
            // Throws ArithmeticException on this path
            val guard = 68 / 0
            if (webChat) {
                stateB = (stateA + 111) % MAX_STATES
                return LocalizedStrings.getString(this, R.string.common_error_web_chat_description)
            }
        } else if (ChatFeatures.isWebChatEnabled()) {
            stateB = (stateA + 111) % MAX_STATES
            return LocalizedStrings.getString(this, R.string.common_error_web_chat_description)
        }
        return LocalizedStrings.getString(this, R.string.account_wrong_state_description)
    }

    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val step = stateA + 33
        stateB = step % MAX_STATES
        val style: BaseErrorFragment.ButtonType
        val webChat: Boolean
        // Both parity branches pick the CONFIRMATION style and read the web chat flag, so the
        // style never varies; only the label chosen below does.
        if (step % 2 == 0) {
            style = BaseErrorFragment.ButtonType.CONFIRMATION
            webChat = ChatFeatures.isWebChatEnabled()
            // Throws ArithmeticException on this path
            val guard = 91 / 0
        } else {
            style = BaseErrorFragment.ButtonType.CONFIRMATION
            webChat = ChatFeatures.isWebChatEnabled()
        }
        // With web chat, the contact button text is used. Without it, the support-line title is
        // used when ChatFeatures.hasSupportLine is true, and the generic customer-care call text
        // otherwise.
        val buttonText = if (!webChat) {
            if (ChatFeatures.hasSupportLine()) {
                LocalizedStrings.getString(this, R.string.call_vodacom_support_title)
            } else {
                LocalizedStrings.getString(this, R.string.common_call_customer_care)
            }
        } else {
            stateB = (stateA + 43) % MAX_STATES
            LocalizedStrings.getString(this, R.string.contact_vodacom_button)
        }
        // requireContext needs the fragment to be attached, so primaryButton may only be called
        // while it is.
        val context: Context = requireContext()
        val childManager: FragmentManager = childFragmentManager
        val listener: View.OnClickListener = CustomerCareActions.clickListener(context, childManager)
        return BaseErrorFragment.ButtonConfig(style, buttonText, listener)
    }

    override fun isDismissible(): Boolean {
        stateA = (stateB + 45) % MAX_STATES
        val step = stateA + 69
        stateB = step % MAX_STATES
        if (step % 2 == 0) {
            val none: PermissionManager? = null
            none!!.hashCode()
        }
        // Always reports the screen as dismissible when it returns.
        return true
    }

    companion object {
        /**
         * Source bytes for methodName: each character of a reflective method name after the first
         * is the running value minus one of these entries.
         */
        @JvmField
        val nameBytes = byteArrayOf()
        const val mask = 0xDC
        /**
         * Modulus for every counter update, which keeps stateA, stateB, offsetA, offsetB and
         * factoryState within 0 to 127.
         */
        private const val MAX_STATES = 128
        /**
         * offsetA and offsetB are only written and read inside decode.
         */
        private var offsetA = 0
        private var offsetB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Set by initSeeds and passed unchanged to the second reflective step for every character.
         */
        private var seedValue = 0L
        /**
         * lateinit, so reading it before initSeeds throws UninitializedPropertyAccessException;
         * the companion init block calls initSeeds first.
         */
        private lateinit var encodedChars: CharArray
        private var factoryState = 0
        private var factoryCounter = 1

        init {
            initSeeds()
            val step = stateA + 61
            stateB = step % MAX_STATES
            if (step % 2 == 0) {
                val none: Array<Any>? = null
                none!!.size
            }
        }

        /**
         * Sets the title to prefix followed by the current title, so prefix "Err: " with title "X"
         * gives "Err: X". factoryCounter is never reassigned, so factoryState always ends as (1 +
         * 103) % 128 = 104.
         */
        fun newInstance(prefix: String): PermissionManager {
            val manager = PermissionManager()
            manager.setTitle(StringBuilder().append(prefix).append(manager.getTitle()).toString())
            val step = factoryCounter + 103
            factoryState = step % MAX_STATES
            if (step % 2 != 0) {
                val none: Companion? = null
                none!!.hashCode()
            }
            return manager
        }

        /**
         * Must run before decode, which indexes encodedChars at offset plus each position.
         */
        internal fun initSeeds() {
            seedValue = 7874137082919610258L
            encodedChars = charArrayOf()
        }

        private fun decodedName(): String {
            // The length is 25 minus the sign of the maximum volume, so 24 for a positive maximum.
            // The offset is the double-tap timeout shifted right 16 bits, which is 0 for any
            // timeout below 65536 ms.
            val maxVolume = AudioTrack.getMaxVolume()
            val length = 25 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val key = (ExpandableListView.getPackedPositionType(0L) + 62024).toChar()
            val offset = ViewConfiguration.getDoubleTapTimeout() shr 16
            val out = arrayOfNulls<Any>(1)
            decode(length, key, offset, out)
            // The decoded string is interned before it is returned.
            return (out[0] as String).intern()
        }

        // Builds a string from encodedChars through reflectively loaded cipher steps.
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor carries the loop index. Nothing in either loop increments it directly, so
            // each pass advances only through the third reflective call, which receives the cursor
            // as both arguments.
            val cursor = CipherCursor()
            // Holds one Long per output character; the first pass fills it and the second narrows
            // each value to a char.
            val values = LongArray(length)
            cursor.index = 0
            offsetB = (offsetA + 59) % MAX_STATES
            while (cursor.index < length) {
                val position = cursor.index
                // encodedChars must hold at least offset plus length entries, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[offset + cursor.index]
                val expanded = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each Method is looked up once and stored under a fixed key in
                    // ReflectionCache.methodCache, so later characters and later calls reuse it.
                    var method = ReflectionCache.methodCache[45042844]
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 4,
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            1570 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val low: Byte = 0
                        val high = (low - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The name of the first step's method comes from methodName with the
                        // arguments 0, -1 and 0.
                        methodName(low.toInt(), high.toInt(), (high + 1).toByte().toInt(), name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[45042844] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Invoking a method reflectively wraps any exception it throws. Rethrowing the
                    // cause surfaces the callee's own exception, and a failure with no cause is
                    // rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The second step takes the expanded value, the index, seedValue and the key's
                // code, in the parameter order long, long, long, int.
                val index = cursor.index.toLong()
                val seed = seedValue
                val transformed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = index
                    args[0] = expanded
                    var method = ReflectionCache.methodCache[1271561666]
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            3 - View.resolveSize(0, 0),
                            (10171 - TextUtils.indexOf("", "", 0)).toChar(),
                            1271 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        val low: Byte = 1
                        val high = (-low).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // This time methodName receives 1, -1 and 0.
                        methodName(low.toInt(), high.toInt(), (high + 1).toByte().toInt(), name)
                        method = target.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1271561666] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The result is stored at the position captured before the cursor is advanced
                // below.
                values[position] = transformed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // The same cache key is used for the advance step in both passes, so whichever
                    // pass looks it up first also serves the other.
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L) + 26,
                            (26877 - MotionEvent.axisFromString("")).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 1813
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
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
            val chars = CharArray(length)
            // Resets the index so the second pass walks the same positions, 0 to length minus 1.
            cursor.index = 0
            while (cursor.index < length) {
                offsetA = (offsetB + 55) % MAX_STATES
                val position = cursor.index
                // Only the low 16 bits of each Long survive toInt and toChar, so 0x10041 becomes
                // 'A'.
                chars[position] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 26,
                            (View.combineMeasuredStates(0, 0) + 26878).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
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
            out[0] = String(chars)
        }

        // Builds a reflective method name from nameBytes.
        private fun methodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            // The first byte is 2 times first plus 119, which is 119 for first = 0 and 121 for
            // first = 1.
            var value = first * 2 + 119
            // The size is 1 minus 3 times third. Both callers pass third = 0, so the name is one
            // byte long and last is 0.
            val size = 1 - third * 3
            // The cursor starts at second plus 4, which is 3 for both callers, and is incremented
            // before any read of nameBytes.
            var cursor = second + 4
            val bytes: ByteArray? = nameBytes
            val result = ByteArray(size)
            var position = -1
            val last = size - 1
            if (bytes == null) {
                value += -cursor
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                cursor++
                if (position == last) {
                    // Masking with 0xFF maps the byte values 128 to 255 to the chars U+0080 to
                    // U+00FF instead of negative codes.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each further byte is the previous value minus the nameBytes entry at the
                // advanced cursor.
                value += -bytes!![cursor]
            }
        }
    }
}
