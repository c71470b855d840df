/*
 * Fills a BaseErrorFragment error screen with the smsc-not-supported title and message, an icon,
 * and two buttons whose handlers live in the companion. The text passed to the superclass
 * constructor comes from decodeString, which reads decodeKey. The companion init block sets
 * decodeKey when the class initializes, before any instance is built. decodeString sends each
 * input char through a helper method found by reflection and cached in ReflectionCache, masks the
 * result with decodeKey, and lets a second cached helper move the shared DecoderState on. The
 * settings button starts an activity built by SettingsIntents; the retry button ends the host
 * activity with result code 2.
 */
package o

import app.BaseErrorFragment
import core.LocalizedStrings
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * This block runs on every construction, not once per class, and intern makes equal results share
 * one String instance.
 */
class SmscNotSupportedDialog : BaseErrorFragment(run {
    val out = arrayOfNulls<Any>(1)
    decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14813, charArrayOf(), out)
    (out[0] as String).intern()
}) {

    // Both this and description use the same resource, so the message has one source.
    private fun messageText(): String {
        val stringId = R.string.error_smsc_not_supported_message;
        return LocalizedStrings.getString(this, stringId);
    }

    public override fun description(): CharSequence {
        return messageText();
    }

    public override fun iconRes(): Int {
        return R.drawable.hi_mobile_data_wifi;
    }

    public override fun title(): String {
        val stringId = R.string.error_smsc_not_supported_title;
        return LocalizedStrings.getString(this, stringId);
    }

    public override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val type = BaseErrorFragment.ButtonType.CONFIRMATION;
        val stringId = R.string.onboarding_activation_settings;
        // The lambda captures this dialog, so the companion handler acts on the instance whose
        // button was pressed.
        return BaseErrorFragment.ButtonConfig(type, LocalizedStrings.getString(this, stringId), { onSettingsClicked(this) });
    }

    public override fun secondaryButton(): BaseErrorFragment.ButtonConfig {
        val type = BaseErrorFragment.ButtonType.NEUTRAL;
        val stringId = R.string.dialog_button_try_again;
        return BaseErrorFragment.ButtonConfig(type, LocalizedStrings.getString(this, stringId), { onTryAgainClicked(this) });
    }

    public override fun showsIcon() = true

    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()

        const val NAME_SEED = 204

        /**
         * Starts at 0 and is overwritten by initDecodeKey in the init block; decodeString XORs
         * every value with it, so the decoded chars depend on that init having run first.
         */
        private var decodeKey = 0L

        init {
            initDecodeKey()
        }

        @JvmStatic
        fun newInstance(): SmscNotSupportedDialog {
            return SmscNotSupportedDialog()
        }

        @JvmStatic
        fun onTryAgainClicked(dialog: SmscNotSupportedDialog) {
            // A retry does not re-run any check here; it only hands control back to the caller
            // through the activity result.
            finishWithRetry(dialog)
        }

        @JvmStatic
        fun onSettingsClicked(dialog: SmscNotSupportedDialog) {
            openSettings(dialog)
        }

        @JvmStatic
        private fun finishWithRetry(dialog: SmscNotSupportedDialog) {
            val activity = dialog.requireActivity()
            // Sets the result before finish so the caller receives code 2; requireActivity throws
            // IllegalStateException if the fragment is not attached.
            activity.setResult(2)
            activity.finish()
        }

        @JvmStatic
        private fun openSettings(dialog: SmscNotSupportedDialog) {
            dialog.startActivity(SettingsIntents.create())
        }

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = -7913798247709685426L
        }

        // Decodes an obfuscated string through reflectively resolved helper methods.
        @JvmStatic
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            // One DecoderState is passed to both helpers. This loop never increments index itself,
            // so it only ends if the second helper moves state.index forward.
            val state = DecoderState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The Method is looked up under a fixed int key and resolved only on a miss,
                    // so later chars skip class loading and getMethod.
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val decoderClass = ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777219,
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 39133).toChar(),
                            234 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the helper's own exception; if
                    // there is no cause, the original throwable is rethrown.
                    throw e.cause ?: e
                }
                // Each value is XORed with decodeKey and then with a fixed constant, so changing
                // either changes every output char.
                values[position] = value xor (decodeKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            42 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each long as the char.
            val result = CharArray(length)
            // The index goes back to 0 because the first pass left it at the end of the input.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - Color.argb(0, 0, 0, 0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            1707 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes out through the single-slot array, which callers read and cast to
            // String.
            out[0] = String(result)
        }

        @JvmStatic
        private fun decodeName(count: Short, seed: Short, offset: Int, out: Array<Any?>) {
            // For example, count 0 gives 1 byte and count 2 gives 7 bytes.
            val length = count * 3 + 1
            var value = 111 - seed * 3
            var index = 4 - offset * 4
            val source = NAME_BYTES
            val bytes = ByteArray(length)
            var position = 0
            if (source == null) {
                value += -index
                index++
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // The exit check comes after the write, so at least one byte is always produced,
                // and source is read only when another byte is still needed.
                if (next == length) {
                    // With a high byte of 0, this String constructor turns each byte into a char
                    // whose upper 8 bits are zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each following byte is the previous value minus the next entry of source, read
                // from index onward.
                value += -source[index]
                index++
                position = next
            }
        }
    }

}
