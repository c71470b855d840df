/*
 * Shows an error screen asking the user to grant camera access, supplying the title, message, icon
 * and two buttons that BaseErrorFragment asks for through the overrides below. On each resume it
 * checks the camera permission and, once granted, finishes the host activity with RESULT_OK. The
 * confirm button either opens a settings screen or sets result 26 and goes back, depending on a
 * permission check. The "not now" button sets result 1 and goes back. The constructor argument and
 * the permission name are built at runtime by decode and decodeName, whose helper methods are
 * fetched by reflection and stored in ReflectionCache.methods under fixed integer keys.
 */
package o


import app.BaseErrorFragment
import core.LocalizedStrings
import android.app.Activity
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * The constructor is private, so instances come from newInstance; the base class receives an
 * interned string built by decode.
 */
internal class CameraPermissionErrorFragment private constructor() : BaseErrorFragment(
    run {
        /**
         * A one-slot array, because decode returns its string through its out parameter.
         */
        val result = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(0, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0), intArrayOf(), result)
        (result[0] as String).intern()
    }
) {

    override fun description(): CharSequence = cameraMessage()

    // This runs on every resume, so returning from a settings screen with the permission granted
    // closes this screen without further input.
    override fun onResume() {
        super.onResume()
        val context = requireContext()
        if (PermissionChecker.hasCameraPermission(context)) {
            val activity = requireActivity()
            activity.setResult(Activity.RESULT_OK)
            requireActivity().finish()
        } else {
            // The error content is shown only while the camera permission is still missing.
            showContent()
        }
    }

    override fun iconRes(): Int = R.drawable.hi_camera

    override fun title(): String = LocalizedStrings.getString(this, R.string.error_permission_camera_title)

    private fun cameraMessage(): String {
        return LocalizedStrings.getString(this, R.string.error_permission_camera_message)
    }

    // The lambda passes this fragment into the companion, which needs it to reach the activity and
    // to start intents.
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.CONFIRMATION,
                                            LocalizedStrings.getString(this, R.string.error_permission_grant_permission)) { handleGrantPermission(this) }
    }

    override fun secondaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.NEUTRAL,
                                            LocalizedStrings.getString(this, R.string.error_screen_button_not_now)) { handleNotNow(this) }
    }

    override fun isDismissible(): Boolean = true

    companion object {
        const val NAME_SEED = 214

        @JvmField
        val NAME_BYTES = byteArrayOf()

        // Table of encoded characters used by decode()
        private var encodedChars: CharArray? = null

        /**
         * Fills encodedChars when the companion is initialised; decode only maps characters when
         * this table is non-null.
         */
        init {
            initCharTable()
        }

        fun newInstance(): CameraPermissionErrorFragment = CameraPermissionErrorFragment()

        private fun onGrantPermission(fragment: CameraPermissionErrorFragment) {
            val activity = fragment.requireActivity()
            val result = arrayOfNulls<Any>(1)
            decode(true, byteArrayOf(), intArrayOf(), result)
            // When this check fails, the activity ends with result 26 through a back press; when
            // it passes, the settings intent is started and the screen stays open until onResume
            // sees the permission.
            if (!PermissionChecker.isPermissionGranted(activity, (result[0] as String).intern())) {
                fragment.requireActivity().setResult(26)
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            } else {
                val context = fragment.requireContext()
                val intent = SettingsIntents.create(context)
                fragment.startActivity(intent)
            }
        }

        private fun onNotNow(fragment: CameraPermissionErrorFragment) {
            // Sets result code 1 before the back press, so the caller can tell "not now" apart
            // from the other exits.
            fragment.requireActivity().setResult(1)
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        /**
         * The button lambdas reach the private handlers through this public entry point and
         * handleNotNow.
         */
        fun handleGrantPermission(fragment: CameraPermissionErrorFragment) {
            onGrantPermission(fragment)
        }

        fun handleNotNow(fragment: CameraPermissionErrorFragment) {
            onNotNow(fragment)
        }

        private fun initCharTable() {
            encodedChars = charArrayOf()
        }

        // Rebuilds a string from the character table: per-character mapping, masked
        // transformation, rotation, optional reversal and a final shift.
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val state = DecodeState()
            // params is read as offset, length, shift and rotation, so it needs at least four
            // entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Each character is mapped into a new array, so encodedChars itself is never changed
            // by decoding.
            var table = encodedChars
            if (table != null) {
                val mapped = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    val value = try {
                        val args = arrayOf<Any?>(table[i].code)
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(41, '\u0000', 1707) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of the reflective failure, so callers see the invoked
                        // method's own exception rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                    i++
                }
                table = mapped
            }
            var chars = CharArray(length)
            // The range from offset to offset plus length must lie inside the table, or arraycopy
            // throws.
            System.arraycopy(table, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                state.position = 0
                var previous = '\u0000'
                while (state.position < length) {
                    val index = state.position
                    val current = chars[state.position]
                    // A mask byte of 1 picks the first helper; any other value picks the second;
                    // both take the current and previous characters.
                    if (mask[state.position].toInt() == 1) {
                        decoded[index] = try {
                            val args = arrayOfNulls<Any>(2)
                            // The current character goes first and the previous output character
                            // second, matching the two int parameters looked up below.
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(3, '\u0000', 865) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, -1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(3, 10171.toChar(), 1272) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(1, 0, -1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = decoded[state.position]
                    // Advances state.position
                    try {
                        // The loop ends only because this call moves state.position forward; if it
                        // did not, the while condition would never fail.
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(3, 17998.toChar(), 1415) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(5, 0, -1, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places: with length 5 and rotation 2, split is 3, so
            // "abcde" becomes "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so changing this order changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1]
                    state.position = state.position + 1
                }
                chars = reversed
            }
            // Subtracts the shift from every character after the earlier steps; for example, 'd'
            // shifted by 3 becomes 'a'.
            if (shift > 0) {
                state.position = 0
                while (state.position < length) {
                    chars[state.position] = chars[state.position] - params[2]
                    state.position++
                }
            }
            out[0] = String(chars)
        }

        // Builds a method name from NAME_BYTES
        private fun decodeName(seed: Short, count: Int, start: Byte, out: Array<Any?>) {
            // Produces count*3+1 bytes: the first is seed+112, and each later byte is the running
            // sum plus the next NAME_BYTES entry, read from index start+5 onward.
            var value = seed + 112
            val size = count * 3 + 1
            val data = NAME_BYTES
            var index = start + 4
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            while (true) {
                // index is advanced before it is used, so the first read of data happens one step
                // after the start+4 set above.
                index++
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xFF turns each byte into a character from 0 to 255 instead of
                    // a negative value.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += data[index]
            }
        }
    }
}
