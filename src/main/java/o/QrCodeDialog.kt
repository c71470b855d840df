/*
 * Shows a dismissible QR code prompt whose title and subtitle come from LocalizedStrings, and
 * whose confirm button either finishes the host activity when camera permission is held or else
 * launches a permission request. Both result launchers are registered during construction. The
 * permission result goes to a QrCodeDecoder, while the scan launcher's result is ignored and the
 * launcher is handed out through getScanLauncher. Strings passed to the base class and to the
 * permission request are built at runtime by decodeText, which calls reflected methods cached in
 * ReflectionCache and XORs their results with decodeKey.
 */
package o

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.BaseErrorFragment

import core.LocalizedStrings
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * The base-class argument comes from decodeText before the fragment exists, which forces the
 * companion initializer, and so decodeKey, to run first; the resulting string is interned.
 */
class QrCodeDialog : BaseErrorFragment(
    (arrayOfNulls<Any>(1).also { decodeText(Color.green(0) + 1759, charArrayOf(), it) }[0] as String).intern()
) {
    // Registered as a property initializer, so registration happens during construction, as the
    // Activity Result API requires before the fragment starts.
    private val scanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback)
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), QrCodeDecoder(this))

    override fun iconRes(): Int = R.drawable.hi_qr_code

    override fun title(): String = LocalizedStrings.getString(this, R.string.qr_code_dialog_title)

    override fun description(): CharSequence = subtitle

    override fun primaryButton(): BaseErrorFragment.ButtonConfig = BaseErrorFragment.ButtonConfig(
        BaseErrorFragment.ButtonType.CONFIRMATION,
        LocalizedStrings.getString(this, R.string.form_continue)
    ) {
        val context = requireContext()
        // The request runs only when the permission is missing; when it is granted, the button
        // just finishes the hosting activity, if there is one.
        if (PermissionChecker.hasCameraPermission(context)) {
            activity?.finish()
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeText(307 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), out)
            // The permission name is decoded at runtime and interned before launch; the null
            // argument means no launch options.
            permissionLauncher.launch((out[0] as String).intern(), null)
        }
    }

    override fun isDismissible(): Boolean = true

    override fun onDestroyView() {
        android.os.Process.getThreadPriority(0)
        super.onDestroyView()
    }

    // A getter, so the string is looked up again on each description() call rather than stored.
    private val subtitle: String
        get() = LocalizedStrings.getString(this, R.string.qr_code_dialog_sub_title)

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        // Set by initDecodeKey during companion initialization; decodeText XORs every code with
        // this key combined with a fixed mask.
        private var decodeKey: Long = 0L

        init {
            initDecodeKey()
        }

        fun create(): QrCodeDialog = QrCodeDialog()

        @JvmStatic
        fun getScanLauncher(dialog: QrCodeDialog): ActivityResultLauncher<Intent> = dialog.scanLauncher

        private fun initDecodeKey() {
            decodeKey = 4496895221482461143L
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeText(
            seed: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // Each character goes through two reflected static calls that share one DecodeState:
            // the first maps the char code and state to a Long, and the second takes the state
            // twice. Nothing in this loop changes state.index directly, so the loop ends only if
            // that second call moves the index forward.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val codes = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val code: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Methods are cached by integer key; on a miss the class is loaded, the method
                    // is looked up and stored, so later characters skip the reflective lookup.
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        // The first argument is the sign of the maximum volume plus 2. For
                        // example, it is 3 when getMaxVolume returns a positive value.
                        val owner = ReflectionCache.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2,
                            (39134 - Color.argb(0, 0, 0, 0)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 233
                        ) as Class<*>
                        val start: Byte = 0
                        val step: Byte = start
                        val name = arrayOfNulls<Any>(1)
                        // With all arguments zero, decodeName builds a one-byte name and never
                        // reads encodedBytes.
                        decodeName(start.toShort(), step, step.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause passes the original
                    // exception to the caller.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Only the low 16 bits of this value survive, because the second loop turns each
                // Long into a Char.
                codes[index] = code xor (decodeKey xor -0x0a40652427cde63fL)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            1707 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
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
            val decoded = CharArray(length)
            // The index is reset because the first loop left it at the end; the second loop again
            // relies on the reflected call to advance it.
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = codes[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            42 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            Color.argb(0, 0, 0, 0).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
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
            out[0] = String(decoded)
        }

        // Builds an obfuscated method name from encodedBytes and stores it in out[0].
        private fun decodeName(start: Short, step: Byte, offset: Short, out: Array<Any?>) {
            // Reading starts 4 bytes per offset unit past a base of 4, so offset 0 starts at index
            // 4.
            var position = offset * 4 + 4
            val source: ByteArray? = encodedBytes
            var value = 111 - start * 2
            // size is the output length. With step 0 it is 1, so the loop stores value once and
            // returns before any read of source.
            val size = 1 - step * 3
            val bytes = ByteArray(size)
            var count: Int
            if (source == null) {
                val previous = position
                position++
                value += previous
                count = 0
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == size) {
                    // This String constructor uses 0 as the high byte, so each byte becomes a char
                    // between 0 and 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the starting value plus the running sum of deltas read from
                // source, truncated to a byte.
                val delta = source!![position]
                position++
                value += delta
                count = next
            }
        }
    }

    // The result of the started activity is not used.
    private object ResultCallback : ActivityResultCallback<ActivityResult> {
        /**
         * Every ActivityResult, including a cancelled one, is dropped.
         */
        override fun onActivityResult(result: ActivityResult) {}
    }
}
