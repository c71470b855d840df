/*
 * Shows the no-SIM error screen by giving the base error fragment an icon, a localized title and
 * description, and a try-again confirmation button. The superclass name argument is built by
 * decodeString in the companion, and that xor step needs decodeKey, which the companion's init
 * block sets. The screen has two exits, and both finish the host activity: closing sets result 25,
 * while a try-again click goes through TryAgainClickListener to finishWithResult, which sets
 * result 2.
 */
package o


import kotlin.jvm.internal.Intrinsics
import android.view.View
import app.BaseErrorFragment
import core.LocalizedStrings
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

class NoSimFragment : BaseErrorFragment(decodeString(24150 - ImageFormat.getBitsPerPixel(0), charArrayOf())) {

    override fun iconRes() = R.drawable.hi_sim

    override fun title() = LocalizedStrings.getString(
        this, R.string.onboarding_activation_no_sim_card_title)

    override fun description() = descriptionText()

    private fun descriptionText() = LocalizedStrings.getString(
        this, R.string.onboarding_activation_no_sim_card_description)

    /**
     * Builds a confirmation-style button with the localized try-again text, and its click listener
     * holds this fragment so a click can reach the private finishWithResult.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {

        val buttonStyle = BaseErrorFragment.ButtonType.CONFIRMATION
        val primaryButtonText = LocalizedStrings.getString(this,
            R.string.dialog_button_try_again)
        val primaryButtonClickListener = TryAgainClickListener(this)

        return BaseErrorFragment.ButtonConfig(
            buttonStyle, primaryButtonText, primaryButtonClickListener)
    }

    /**
     * Result code 25 differs from the 2 set by the try-again path, so the launching screen can
     * tell a close from a retry.
     */
    override fun closeWithResult() {

        val activity = requireActivity()
        activity.setResult(25)
        activity.finish()
    }

    override fun isDismissible() = true

    /**
     * Only the nested listener and the companion's onTryAgainClicked reach this method, and
     * setResult runs before finish so the result is delivered.
     */
    private fun finishWithResult() {

        Intrinsics.checkNotNullParameter(this, "")

        val activity = requireActivity()
        activity.setResult(2)
        activity.finish()
    }

    /** The try-again button. */
    private class TryAgainClickListener(private val fragment: NoSimFragment) : View.OnClickListener {
        /**
         * A nested class may call the private finishWithResult directly.
         */
        override fun onClick(view: View) {
            fragment.finishWithResult()
        }
    }

    companion object {
        const val encodedLength: Int = 28

        /**
         * methodName reads this array as a run of byte deltas, starting at its offset.
         */
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Masked by a fixed constant before it is xored into each decoded value.
         */
        private var decodeKey: Long = 0L

        init {
            // This runs on first use of the companion, so decodeKey is set before decodeString
            // reads it.
            initDecodeKey()
        }

        @JvmStatic
        fun newInstance() = NoSimFragment()

        @JvmStatic
        fun onTryAgainClicked(fragment: NoSimFragment) {
            fragment.finishWithResult()
        }

        internal fun initDecodeKey() {
            decodeKey = 6256282701531026961L
        }

        // Decodes an obfuscated string with helper methods that are looked up by reflection.
        private fun decodeString(key: Int, chars: CharArray): String {
            // The loops never change state.index themselves, so they end only because the
            // reflectively invoked helper moves it forward through the shared DecoderState.
            val state = DecoderState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val decoded = try {
                    // Each Method is cached in ReflectionCache.customAction under a fixed int key,
                    // so the class load and getMethod lookup happen only on the first miss.
                    var method: Any? = ReflectionCache.customAction.get(-551805195)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val decoderClass = ReflectionCache.loadClass(
                            android.os.Process.getGidForName("") + 4,
                            ((android.os.Process.myTid() shr 22) + 39134).toChar(),
                            elapsedRealtimeNanos.compareTo(0L) + 232) as Class<*>
                        method = decoderClass.getMethod(methodName(0, 0, 0),
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.customAction.put(-551805195, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps the helper's exception, so its cause is rethrown
                    // when present.
                    throw e.cause ?: e
                }
                // Only the low 16 bits of this long survive, because the second loop turns it into
                // a char with toInt().toChar().
                values[position] = decoded xor (decodeKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    // This uses the same cache key as the second loop, so the Method looked up
                    // here is reused there.
                    var method: Any? = ReflectionCache.customAction.get(1149731116)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            41 - Drawable.resolveOpacity(0, 0),
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            1708 - uptimeMillis.compareTo(0L)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.customAction.put(1149731116, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass fills the chars in index order and steps with the same cached helper
            // as the first pass.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.customAction.get(1149731116)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            zoomControlsTimeout.compareTo(0L) + 40,
                            (1 - zoomControlsTimeout1.compareTo(0L)).toChar(),
                            TextUtils.lastIndexOf("", '0') + 1708) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.customAction.put(1149731116, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds a method name from encodedBytes for the reflective lookup.
        private fun methodName(s: Short, b: Byte, b1: Byte): String {
            // For methodName(0, 0, 0), size is 1 and last is 0, so the loop stores 111 and returns
            // without reading encodedBytes.
            val size = 1 - b1 * 4
            var value = 111 - b * 3
            val source = encodedBytes
            var offset = 4 - s * 3
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            // Each later byte is the previous value plus the next delta from encodedBytes, and
            // toByte keeps only the low 8 bits.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                val next = source[offset]
                offset++
                value = next + value
            }
        }
    }
}
