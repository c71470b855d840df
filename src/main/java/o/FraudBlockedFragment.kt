/*
 * Shows an error screen whose title and message come from the fraud_blocked string resources and
 * whose primary button starts a customer care call. The value handed to the BaseErrorFragment
 * constructor is built at construction time by decodeString, which turns a span of encodedChars
 * into text. decode walks that span twice, calling helper methods that are looked up by reflection
 * and kept in ReflectionCache.methods, and decodeName supplies those helpers' names. decodeKey and
 * encodedChars must be set before any decoding, which the companion's init guarantees because it
 * runs when the class is first loaded.
 */
package o

import core.LocalizedStrings
import app.BaseErrorFragment
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * decodeString runs on every construction, before any override is used, so each instance repeats
 * the whole reflective decode.
 */
class FraudBlockedFragment : BaseErrorFragment(decodeString()) {

    override fun description(): CharSequence {
        return fraudMessage()
    }

    override fun iconRes(): Int {
        return R.drawable.hi_call
    }

    override fun title(): String {
        return LocalizedStrings
            .getString(this, R.string.fraud_blocked_title)
    }

    /**
     * Title and message both resolve through LocalizedStrings with this fragment, so they follow
     * whatever locale that helper picks rather than only the resource configuration.
     */
    private fun fraudMessage(): String {
        return LocalizedStrings
            .getString(this, R.string.fraud_blocked_message)
    }

    /**
     * requireContext throws if the fragment is not attached, so this must only be called while it
     * is attached; the listener is also bound to childFragmentManager, so any dialog it opens
     * belongs to this fragment.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings
                .getString(this, R.string.common_call_customer_care),
            CustomerCareCall.clickListener(
                requireContext(),
                childFragmentManager
            )
        )
    }

    companion object {

        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        const val DECODE_MASK = 206

        private var decodeKey: Long = 0
        private var encodedChars: CharArray = charArrayOf()

        /**
         * The factory passes no arguments, so every instance is configured the same way.
         */
        fun create(): FraudBlockedFragment {
            return FraudBlockedFragment()
        }

        /**
         * Called only from the companion's init, so these values are in place before the first
         * decodeString call.
         */
        private fun initDecodeData() {
            decodeKey = -1636218282325705753L
            encodedChars = charArrayOf()
        }

        private fun decodeString(): String {
            // A one-slot array serves as an out parameter, because decode returns nothing and
            // writes its result into out[0].
            val out = arrayOfNulls<Any>(1)
            decode(
                KeyEvent.keyCodeFromString("") + 12,
                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                ViewConfiguration.getKeyRepeatTimeout() shr 16,
                out
            )
            // intern returns the canonical String instance, so repeated constructions share one
            // copy of the decoded value.
            return (out[0] as String).intern()
        }

        // Decodes a string from encodedChars through helper methods that are looked up by reflection and cached.
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // cursor.index is the loop counter for both passes, and it is shared with the
            // reflected helper that receives the cursor.
            val cursor = DecodeCursor()
            val expanded = LongArray(length)
            cursor.index = 0
            // This loop never advances cursor.index itself; it ends only because the third
            // reflected call, which is given the cursor, moves it forward.
            while (cursor.index < length) {
                // The index is saved before the helper calls, so the result lands in the slot for
                // the character that was read, even after the cursor moves.
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val widened: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // A method is looked up by reflection only on a cache miss, then stored under
                    // the same integer key, so later iterations and later decodes reuse it.
                    var method = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            2 - android.os.Process.getGidForName(""),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            Color.alpha(0) + 1571
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        // The helper is static and takes one int, which is why it is invoked with
                        // a null receiver and the character's code.
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap the helper's own exception, so the cause is rethrown
                    // when present, letting callers see the original error rather than the
                    // wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val cursorPosition = cursor.index.toLong()
                val keyValue = decodeKey
                val mixed: Long = try {
                    // Each character is mixed with its position, the shared decodeKey and the key
                    // argument, so identical encoded characters at different positions can yield
                    // different values.
                    val args = arrayOf<Any?>(widened, cursorPosition, keyValue, key.code)
                    var method = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val classId = 4 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val classKey = ((ViewConfiguration.getEdgeSlop() shr 16) + 10171).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.loadClass(
                            classId,
                            classKey,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1272
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // expanded holds full Long results; narrowing to characters is deferred to the
                // second pass.
                expanded[position] = mixed
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val classId = 26 - (ViewConfiguration.getTapTimeout() shr 16)
                        val classKey = (TextUtils.lastIndexOf("", '0', 0) + 26879).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            classId,
                            classKey,
                            1812 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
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
            cursor.index = 0
            while (cursor.index < length) {
                // Narrowing keeps only the low 16 bits; for example 0x10041L becomes Int 0x10041
                // and then the character with code 0x0041.
                chars[cursor.index] = expanded[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // This pass uses the same cache key as the first loop's cursor step, so for
                    // any non-empty input the method is already cached and the lookup below is
                    // skipped.
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            25 - MotionEvent.axisFromString(""),
                            ((android.os.Process.myPid() shr 22) + 26878).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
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
            // With a length of zero both loops are skipped and out[0] receives an empty string.
            out[0] = String(chars)
        }

        // Builds a helper method name from EMPTY_BYTES; each byte becomes one character.
        private fun decodeName(seed: Byte, count: Short, start: Short, out: Array<Any?>) {
            val source = EMPTY_BYTES
            // A count of zero gives a length of one, so last is 0 and the loop stores only the
            // starting value and returns before it ever reads source, which keeps the empty
            // EMPTY_BYTES from being indexed.
            val length = count * 4 + 1
            var position = 4 - start * 2
            var value = seed * 2 + 119
            val result = ByteArray(length)
            var written = -1
            val last = length - 1
            if (source == null) {
                value = position + last
                written = -1
                position++
            }
            while (true) {
                written++
                result[written] = value.toByte()
                if (written == last) {
                    // Masking with 0xFF maps negative bytes to codes 128 to 255 instead of
                    // sign-extended values.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += source[position]
                position++
            }
        }

        /**
         * Runs when the class is first loaded, before any constructor can call decodeString.
         */
        init {
            initDecodeData()
        }
    }
}
