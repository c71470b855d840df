/*
 * Shows a permission-required screen on top of BaseErrorFragment and closes the hosting activity
 * with a result code that depends on how the user leaves it. The title, message and button labels
 * come from LocalizedStrings. The primary button goes through openSettingsOrFinish. The secondary
 * button and the back press finish with 25, and onResume finishes with 26 once
 * PermissionChecker.hasPhonePermission is true. The companion's decodeString builds the strings
 * passed to the superclass constructor and to PermissionChecker, resolving two helper methods by
 * reflection and caching them in ReflectionCache.methodCache.
 */
package o

import app.BaseErrorFragment
import core.LocalizedStrings
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Method

/**
 * The superclass argument comes from decodeString at construction time; its seed part is 1 minus
 * the sign of the zoom-controls timeout, so a positive timeout gives 0.
 */
class OpenAuthHelperCallbacks : BaseErrorFragment(
    decodeString(
        1 - ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
        charArrayOf()
    ).intern()
) {

    override fun description(): CharSequence {
        return getPhoneStateMessage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses go to finishWithCancel, so the activity finishes with result 25 instead of
        // the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    OpenAuthHelperCallbacks.finishWithCancel(activity = requireActivity())
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // Checked on every resume, so coming back from the settings screen with the permission
        // granted closes the activity with 26 without further input.
        if (PermissionChecker.hasPhonePermission(activity)) {
            finishWithResult(activity, 26)
        }
    }

    override fun isDismissible(): Boolean {
        return false
    }

    override fun iconRes(): Int {
        return com.ixvoza.mpesa.R.drawable.hi_warning
    }

    override fun title(): String {
        return LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.error_permission_required)
    }

    private fun getPhoneStateMessage(): String {
        return LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.error_permission_required_read_phone_state_msg)
    }

    // The confirmation button reaches the private openSettingsOrFinish on this same fragment
    // through the companion's openSettingsFor.
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.error_screen_button_allow),
            View.OnClickListener { openSettingsFor(this) }
        )
    }

    override fun secondaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.NEUTRAL,
            LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.error_screen_button_not_now),
            View.OnClickListener { finishAuthFor(this) }
        )
    }

    // When PermissionChecker reports the decoded permission as granted, the SettingsIntents screen
    // is started and the activity stays open; otherwise the activity finishes at once with 26.
    private fun openSettingsOrFinish() {
        val activity = requireActivity()
        logEventResolver
        ExpandableListView.getPackedPositionType(0L)
        if (PermissionChecker.isPermissionGranted(
                activity,
                decodeString(ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf()).intern()
            )
        ) {
            activity.startActivity(SettingsIntents.create(requireContext()))
            return
        }
        finishWithResult(activity, 26)
    }

    private fun finishAuth() {
        logEventResolver
        Color.rgb(0, 0, 0)
        // Uses the same result code as the back-press path.
        finishWithResult(requireActivity(), 25)
    }

    companion object {
        /**
         * Zero-length table read by buildDecodedString, only when more than one output byte is
         * asked for.
         */
        val EMPTY_BYTES = ByteArray(0)
        /**
         * Only the lowest bit is used: 111 and 1 gives the flag 1 in decodeString.
         */
        const val DECODE_MASK = 111
        /**
         * XORed with a fixed constant for decodeChars, and passed unchanged as the key argument to
         * the per-character method.
         */
        private var seed = 1140235006418047979L

        fun create(): OpenAuthHelperCallbacks {
            return OpenAuthHelperCallbacks()
        }

        fun openSettingsFor(fragment: OpenAuthHelperCallbacks) {
            fragment.openSettingsOrFinish()
        }

        fun finishAuthFor(fragment: OpenAuthHelperCallbacks) {
            fragment.finishAuth()
        }

        fun finishWithCancel(activity: FragmentActivity) {
            finishWithResult(activity, 25)
        }

        private fun finishWithResult(activity: FragmentActivity, resultCode: Int) {
            // The result is set before finish so the caller receives this code when the activity
            // closes.
            activity.setResult(resultCode)
            activity.finish()
        }

        // Builds a reflective method name from EMPTY_BYTES
        private fun buildDecodedString(
            decodeIndexA: Byte,
            decodeIndexB: Byte,
            seedPartA: Int
        ): String {
            // The output length is 1 - 3 * seedPartA; both calls here pass 0, so the result is one
            // byte and the loop breaks before any table read.
            var current = (decodeIndexA * 4) + 102
            val increment = (1 - (seedPartA * 3))
            val index = (decodeIndexB * 2) + 4
            val bytes = EMPTY_BYTES
            val out = ByteArray(increment)
            var outputIndex = 0
            val last = increment - 1
            var idx = index
            // The first byte is written before any read; each further byte adds the next table
            // value to the running value.
            while (true) {
                out[outputIndex] = current.toByte()
                if (outputIndex == last) break
                outputIndex++
                current += bytes[idx++].toInt()
            }
            return String(out, Charsets.ISO_8859_1)
        }

        // Decrypts an encoded string through reflectively resolved helper methods
        private fun decodeString(seedPartA: Int, seedPartB: CharArray?): String {
            // Holds the offset4 counter and the offset handed to the reflective step method.
            val holder = monitorTimeout()
            val chars = monitorTimeout.decodeChars(
                seed xor 0xf17ac0b275acd111uL.toLong(),
                seedPartB,
                seedPartA
            )
            holder.offset4 = 4
            // The first four chars act as a key prefix: decoding starts at index 4, and each char
            // is XORed with chars[offset4 % 4], cycling through that prefix.
            while (holder.offset4 < chars.size) {
                holder.offset = holder.offset4 - 4
                val currentIndex = holder.offset4
                val mixed = (chars[holder.offset4].code xor chars[holder.offset4 % 4].code).toLong()
                val position = holder.offset.toLong()
                val key = seed
                val charValue: Char
                try {
                    // Looked up once and cached under a fixed key, so later calls skip the class
                    // load and getMethod.
                    var charMethod = ReflectionCache.methodCache[-1162548397]
                    if (charMethod == null) {
                        // argb(0, 0, 0, 0) is 0, so classId is 49.
                        val classId = 49 - Color.argb(0, 0, 0, 0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionCache.loadClass(
                            classId,
                            (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                            1510 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val flag = (DECODE_MASK and 1).toByte()
                        // flag is 1 and zero is 0, so the name comes from buildDecodedString(1, 0,
                        // 0).
                        val zero = (flag - 1).toByte()
                        charMethod = cls.getMethod(
                            buildDecodedString(flag, zero, zero.toInt()),
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.methodCache[-1162548397] = charMethod
                    }
                    charValue = (charMethod as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures; rethrowing the cause surfaces the helper's
                    // own exception.
                    throw e.cause ?: e
                }
                chars[currentIndex] = charValue
                try {
                    var stepMethod = ReflectionCache.methodCache[1319151859]
                    if (stepMethod == null) {
                        val classId = 2 - TextUtils.indexOf("", '0', 0, 0)
                        // getMode(0) is 0.
                        val mode = View.MeasureSpec.getMode(0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = ReflectionCache.loadClass(
                            classId,
                            mode,
                            1419 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        stepMethod = cls.getMethod(
                            buildDecodedString(0, 0, 0),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[1319151859] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-char prefix; for example, 10 chars give a 6-char string.
            return String(chars, 4, chars.size - 4)
        }
    }
}
