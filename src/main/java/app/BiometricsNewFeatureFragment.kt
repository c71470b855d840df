/*
 * Shows a screen announcing that biometric sign-in is now available, choosing its icon and message
 * by the device's biometric type, and lets the user either set it up or postpone. It fills the
 * title, description, icon and two button configurations that BaseErrorFragment asks for; the
 * confirm button hands result code 7 back to the hosting activity before closing it, while the
 * other button just closes it. The companion object rebuilds a string character by character from
 * pairs, using a lookup table and helper methods fetched by reflection and cached in
 * ReflectionCache, then XORs every character.
 */
package app

import core.LocalizedStrings
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import o.BiometricType
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * The superclass argument comes from the companion decode routine and is interned, so equal
 * decoded strings share one instance.
 */
class BiometricsNewFeatureFragment : BaseErrorFragment(
    decode(
        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 52).toByte(),
        15 - View.resolveSize(0, 0),
        charArrayOf()
    ).intern()
) {

    /**
     * Lazy, so the type is read once on first use and reused by iconRes and buildMessage;
     * requireContext throws if that first use happens while the fragment is detached.
     */
    private val biometricType: BiometricType by lazy {
        val context = requireContext()
        BiometricUtils.getBiometricType(context)
    }

    override fun description(): CharSequence {
        return buildMessage()
    }

    override fun iconRes(): Int {
        // Only FACE gets the face icon; fingerprint and every other type share the generic
        // biometric icon.
        return if (biometricType == BiometricType.FACE) {
            R.drawable.hi_face_id
        } else {
            R.drawable.hi_biometric_authentication
        }
    }

    /**
     * The biometric name from getBiometricName(context, true) is the format argument, so the title
     * names the method this device supports.
     */
    override fun title(): String {
        val context = requireContext()
        return LocalizedStrings.getString(
            this,
            R.string.biometrics_new_feature_available_title,
            BiometricUtils.getBiometricName(context, true)
        )
    }

    private fun buildMessage(): String {
        // Three-way choice: fingerprint and face get their own messages, and any other type falls
        // back to the generic biometric message.
        val messageRes = when (biometricType) {
            BiometricType.FINGERPRINT -> R.string.biometrics_new_feature_available_fingerprint_message
            BiometricType.FACE -> R.string.biometrics_new_feature_available_face_authentication_message
            else -> R.string.biometrics_new_feature_available_biometric_authentication_message
        }
        val context = requireContext()
        // Uses the same name argument as title, so title and message name the same method.
        return LocalizedStrings.getString(this, messageRes, BiometricUtils.getBiometricName(context, true))
    }

    /**
     * Confirmation-styled button whose action closes the activity rather than just this fragment.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val style = BaseErrorFragment.ButtonType.CONFIRMATION
        val text = LocalizedStrings.getString(this, R.string.biometrics_new_feature_available_set_up)
        return BaseErrorFragment.ButtonConfig(style, text) {
            val activity = requireActivity()
            // Result code handed back to the calling activity
            activity.setResult(7)
            // setResult must run before finish, or the caller would not receive code 7.
            activity.finish()
        }
    }

    /**
     * Neutral button that finishes without setting a result, so the caller gets whatever result
     * the activity already holds.
     */
    override fun secondaryButton(): BaseErrorFragment.ButtonConfig {
        val style = BaseErrorFragment.ButtonType.NEUTRAL
        val text = LocalizedStrings.getString(this, R.string.biometrics_new_feature_available_not_now)
        return BaseErrorFragment.ButtonConfig(style, text) {
            requireActivity().finish()
        }
    }

    override fun isDismissible(): Boolean {
        // Always dismissible; BaseErrorFragment decides what dismissing does.
        return true
    }

    companion object {

        private val nameData = byteArrayOf()
        /**
         * Passed through the reflected character helper to get the table width used for every row
         * and column calculation in decode.
         */
        private var cipherKey = '\ub738'
        /**
         * When non-null, each entry is run through the reflected character helper to form the
         * lookup table; the field itself is never replaced.
         */
        private var cipherTable: CharArray? = charArrayOf()

        /**
         * Plain factory; the fragment takes no arguments.
         */
        fun newInstance(): BiometricsNewFeatureFragment {
            return BiometricsNewFeatureFragment()
        }

        // Decodes an encoded string with cipher helpers looked up by reflection.
        private fun decode(key: Byte, length: Int, chars: CharArray): String {
            // State is handed to the reflected helpers; the row fields read below are never
            // assigned in this method, and the columns only in the same-row branch, so the
            // branches depend on what the helpers leave there.
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (position in 0 until size) {
                    val character = table[position]
                    val value = try {
                        val arguments = arrayOf<Any?>(character.code)
                        // The method is fetched from the cache by key and loaded only when
                        // missing, so later characters and later calls skip the class lookup.
                        var method = ReflectionCache.methodCache[-270175727]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - TextUtils.indexOf("", "", 0, 0),
                                (44459 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                1269 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            ) as Class<*>
                            method = type.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-270175727] = method
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's own exception in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // failure.
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                }
                // Only the local copy is replaced, so the table transformation is redone on every
                // call to decode.
                table = decoded
            }

            // Width is the row length of the table: a cell at row r, column c sits at r * width +
            // c, so width 5, row 2, column 3 gives index 13.
            val width = try {
                val arguments = arrayOf<Any?>(cipherKey.code)
                var method = ReflectionCache.methodCache[-270175727]
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val type = ReflectionCache.loadClass(
                        3 - Color.red(0),
                        (44458 - MotionEvent.axisFromString("")).toChar(),
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1268
                    ) as Class<*>
                    method = type.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-270175727] = method
                }
                (method as Method).invoke(null, *arguments) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairsEnd: Int
            // An odd-length input leaves its last character without a partner, so it is shifted by
            // key alone and pairing stops before it; length 7 gives pairsEnd 6 and result[6] =
            // chars[6] - key.
            if (length % 2 != 0) {
                pairsEnd = length - 1
                result[pairsEnd] = (chars[pairsEnd].code - key).toChar()
            } else {
                pairsEnd = length
            }

            // Only runs when at least one full pair exists; length 0 or 1 skips the table
            // entirely.
            if (pairsEnd > 1) {
                state.index = 0
                while (state.index < pairsEnd) {
                    state.firstChar = chars[state.index]
                    state.secondChar = chars[state.index + 1]
                    // A pair of equal characters is not looked up; both are shifted by key.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        val column = try {
                            val arguments = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methodCache[540449222]
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                val type = ReflectionCache.loadClass(
                                    (ViewConfiguration.getTouchSlop() shr 8) + 43,
                                    (50485 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                                    320 - Color.alpha(0)
                                ) as Class<*>
                                method = type.getMethod(
                                    methodName(0, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[540449222] = method
                            }
                            (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // Same-column case: the first index comes from a second reflected helper,
                        // the second from the stored secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            val first = try {
                                val arguments = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methodCache[-761177570]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        3 - (android.os.Process.myPid() shr 22),
                                        (View.combineMeasuredStates(0, 0) + 12495).toChar(),
                                        Color.red(0) + 1577
                                    ) as Class<*>
                                    method = type.getMethod(
                                        methodName(0, 0, 3),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[-761177570] = method
                                }
                                (method as Method).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        } else if (state.firstRow != state.secondRow) {
                            val first = state.firstRow * width.code + state.secondColumn
                            val second = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        } else {
                            // Same row: each column moves one step left with wrap-around, adding
                            // width - 1 instead of subtracting 1 so the modulo stays non-negative;
                            // width 5, column 0 becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val first = state.firstRow * width.code + state.firstColumn
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        }
                    }
                    // Advances by a whole pair; pairsEnd is even, so the loop never reads past the
                    // last pair.
                    state.index += 2
                }
            }

            for (position in 0 until length) {
                // The XOR applies to every position, including the odd tail and equal pairs that
                // bypassed the table.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds the name of a reflected cipher method from the encoded byte table.
        private fun methodName(first: Int, second: Int, third: Byte): String {
            // The output length comes from first, and the loop returns as soon as that many bytes
            // are written, so with first 0 one byte is built and data is never read.
            val length = 1 - first * 2
            val data = nameData
            var index = 3 - second * 2
            // The first byte is 110 minus third; each later byte adds the next nameData entry to
            // the previous value.
            var value = 110 - third
            val bytes = ByteArray(length)
            var position = 0
            if (data == null) {
                value = length + value
            }
            while (true) {
                bytes[position] = value.toByte()
                position++
                index++
                if (position == length) {
                    // This java.lang.String constructor uses 0 as the high byte, so each byte
                    // becomes a character with the same low eight bits.
                    return java.lang.String(bytes, 0).toString()
                }
                value += data[index]
            }
        }
    }
}
