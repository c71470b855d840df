/*
 * Shows the fast login settings screen, with a switch whose checked state always comes back from
 * FastLoginPreferences. Turning the switch on starts a setup activity through a result launcher.
 * Turning it off asks for confirmation in a dialog first. Every way out (activity result, dialog
 * buttons, cancel, resume) ends in refreshSwitch, which puts the switch back to the stored
 * preference. The companion object builds the tracker event names and the base-class argument at
 * runtime, calling helper methods it finds by reflection and caches in ReflectionCache.
 */
package app

import core.viewBinding
import core.LocalizedStrings
import base.BaseFragment
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.CallbackDecoderState
import o.StringDecoderState
import o.ReflectionCache
import androidx.appcompat.app.AppCompatActivity
import core.AppServices
import core.EventTracker
import o.MessageDialog

/**
 * The first constructor argument is a string built by decodeString and interned; the second is the
 * layout this fragment inflates.
 */
class FastLoginFragment : BaseFragment(
    decodeString(1 - View.combineMeasuredStates(0, 0), charArrayOf()).intern(),
    R.layout.fragment_fast_login
) {

    /**
     * Read only from onViewCreated onward, from onResume and from callbacks fired by the visible
     * view, so the view exists whenever it is used.
     */
    private val binding: FastLoginBinding by viewBinding(FastLoginBinding::bind)

    /**
     * Fetched once when the fragment is constructed; every event this screen reports goes through
     * it.
     */
    private val tracker: EventTracker = AppServices.getInstance().getEventTracker()

    /**
     * Registered in a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        object : ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                handleResult(result)
            }

            // Tracks the outcome of the setup screen and refreshes the switch.
            private fun handleResult(result: ActivityResult) {
                // RESULT_OK sends one pair of event strings; any other code, including a cancelled
                // setup, sends a different pair.
                if (result.resultCode == Activity.RESULT_OK) {
                    onUserInteraction()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    tracker.trackEvent(
                        decodeCallbackString(
                            charArrayOf(),
                            charArrayOf(),
                            Drawable.resolveOpacity(0, 0),
                            charArrayOf(),
                            (1328 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        ).intern(),
                        decodeCallbackString(
                            charArrayOf(),
                            charArrayOf(),
                            1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            charArrayOf(),
                            (62516 - (Process.myTid() shr 22)).toChar()
                        ).intern()
                    )
                } else {
                    onUserInteraction()
                    tracker.trackEvent(
                        decodeCallbackString(
                            charArrayOf(),
                            charArrayOf(),
                            (Process.getThreadPriority(0) + 20) shr 6,
                            charArrayOf(),
                            (1329 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        ).intern(),
                        decodeCallbackString(
                            charArrayOf(),
                            charArrayOf(),
                            1671439835 - AndroidCharacter.getMirror('0').code,
                            charArrayOf(),
                            (Color.argb(0, 0, 0, 0) + 40264).toChar()
                        ).intern()
                    )
                }
                // Runs on both branches, so the switch shows whatever setup stored. A failed or
                // cancelled setup leaves the preference off, and the switch flips back.
                refreshSwitch()
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Each text is looked up through LocalizedStrings for the host activity, not straight from
        // resources.
        val fastLoginBinding = binding
        TextViewHelper.setText(
            fastLoginBinding.topDescriptionText,
            LocalizedStrings.getString(requireActivity(), R.string.fast_login_top_description_text)
        )
        TextViewHelper.setText(
            fastLoginBinding.toggleText,
            LocalizedStrings.getString(requireActivity(), R.string.fast_login_toggle_text)
        )
        TextViewHelper.setText(
            fastLoginBinding.noteDescriptionText,
            LocalizedStrings.getString(requireActivity(), R.string.fast_login_note_description_text)
        )
    }

    /**
     * Re-reading the preference on every resume keeps the switch right after the setup activity
     * closes or the value changes elsewhere.
     */
    override fun onResume() {
        super.onResume()
        refreshSwitch()
    }

    /** The user acted: the host activity's inactivity timer starts over. */
    private fun onUserInteraction() {
        // Forwarded to the host activity before each user-driven action on this screen.
        requireActivity().onUserInteraction()
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.let {
            it.setTitle(LocalizedStrings.getString(this, R.string.fast_login_title))
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    // Syncs the switch with the stored state without triggering the listener.
    private fun refreshSwitch() {
        val fastLoginSwitch = binding.fastLoginSwitch
        // The listener is removed first so that setting isChecked from the stored value does not
        // start setup or open the disable dialog.
        fastLoginSwitch.setOnCheckedChangeListener(null)
        fastLoginSwitch.isChecked = FastLoginPreferences.isEnabled()
        // Reattached only after the stored value is shown, so only later user taps reach setup or
        // the dialog.
        fastLoginSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                startFastLoginSetup()
            } else {
                showDisableDialog()
            }
        }
        // Runs after isChecked is set, so the description matches the stored state.
        updateSwitchDescription()
    }

    private fun updateSwitchDescription() {
        val fastLoginBinding = binding
        // The checked state was just copied from the preferences, so this picks the on or off text
        // for the stored value.
        val stringId = if (fastLoginBinding.fastLoginSwitch.isChecked) {
            R.string.fast_login_entry_switch_on_description_text
        } else {
            R.string.fast_login_entry_switch_off_description_text
        }
        TextViewHelper.setText(
            fastLoginBinding.switchDescriptionText,
            TextFormatting.toStyledText(LocalizedStrings.getString(requireContext(), stringId))
        )
    }

    private fun startFastLoginSetup() {
        onUserInteraction()
        // Passes null launch options; the outcome comes back through the launcher's callback.
        launcher.launch(FastLoginSetup.createIntent(requireContext()), null)
    }

    /**
     * Each way to close the dialog ends in refreshSwitch. OK first stores false, so the switch
     * stays off. Cancel and dismissal leave the preference unchanged, so the switch returns to on
     * without firing its listener.
     */
    private fun showDisableDialog() {
        onUserInteraction()
        val title = LocalizedStrings.getString(this, R.string.fast_login_alert_disable_title)
        val message = LocalizedStrings.getString(this, R.string.fast_login_alert_disable_description)
        val dialog: Dialog = MessageDialog(
            context = requireContext(),
            title = title,
            message = message,
            positiveButtonRes = R.string.dialog_popup_ok_label,
            onPositiveClick = {
                onUserInteraction()
                FastLoginPreferences.setEnabled(false)
                tracker.trackEvent(
                    decodeString(1 - View.getDefaultSize(0, 0), charArrayOf()).intern(),
                    decodeString(1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf()).intern()
                )
                refreshSwitch()
            },
            negativeButtonRes = R.string.dialog_popup_cancel_label,
            onNegativeClick = {
                onUserInteraction()
                refreshSwitch()
            }
        )
        // Covers closing by back press or touch outside, which neither button callback handles.
        dialog.setOnCancelListener {
            onUserInteraction()
            refreshSwitch()
        }
        dialog.show()
    }

    companion object {
        /**
         * The key is XORed with STRING_KEY_MASK before decodeString passes it to prepare, and it
         * is used alone as the per-character key.
         */
        private const val STRING_KEY = 8961507717266172924L
        /**
         * The unsigned literal is reinterpreted bit for bit as a signed Long.
         */
        private val STRING_KEY_MASK = 0xf17ac0b275acd111UL.toLong()
        private val NAME_BYTES = byteArrayOf()

        /**
         * These three keys are each combined with CALLBACK_KEY_MASK in decodeCallbackString to
         * form one constant XOR term.
         */
        private const val CALLBACK_INT_KEY = -477508964
        private const val CALLBACK_CHAR_KEY = '\uca9c'
        private const val CALLBACK_LONG_KEY = -1336153807716931074L
        private val CALLBACK_KEY_MASK = 0xfcd88c9fe389ca9cUL.toLong()
        private val CALLBACK_NAME_BYTES = byteArrayOf()

        fun newInstance(): FastLoginFragment = FastLoginFragment()

        // Decodes an obfuscated string literal.
        private fun decodeString(seed: Int, chars: CharArray): String {
            // Holds index and position across the reflective calls; both helper methods receive
            // this object.
            val state = StringDecoderState()
            // prepare returns a char array whose first four characters are a header, so decoding
            // starts at index 4 and the header is dropped at the end.
            val decoded = StringDecoderState.prepare(STRING_KEY xor STRING_KEY_MASK, chars, seed)
            state.index = 4
            // Nothing in this loop body changes state.index. Ending the loop depends on the second
            // reflective call updating it.
            while (state.index < decoded.size) {
                // position counts from zero over the payload: index 4 gives position 0.
                state.position = state.index - 4
                val target = state.index
                // Each payload character is XORed with one of the four header characters, chosen
                // cyclically by index % 4.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = STRING_KEY
                val decodedChar = try {
                    // The Method is looked up once and stored under a fixed integer id; later
                    // characters and later calls reuse it.
                    var method = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            View.resolveSize(0, 0) + 49,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1510
                        ) as Class<*>
                        // The name comes from decodeMethodName, and the parameter types must match
                        // the static method exactly, or getMethod throws NoSuchMethodException.
                        method = holder.getMethod(
                            decodeMethodName(0, 1, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown inside the invoked method in
                    // InvocationTargetException; rethrowing the cause shows the caller the real
                    // exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Written back in place, so later steps see decoded characters.
                decoded[target] = decodedChar
                try {
                    var method = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val holder = ReflectionCache.loadClass(
                            2 - Process.getGidForName(""),
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                            1418 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        method = holder.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Skips the four header characters: a prepared array of size 10 gives a 6-character
            // string.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds the name of a decoder method from the name table.
        private fun decodeMethodName(start: Int, seed: Int, lengthSeed: Int): String {
            // With lengthSeed 0 the length is 1, so the loop writes one byte and returns before it
            // reads the table.
            val length = 1 - lengthSeed * 4
            var value = seed * 4 + 102
            val table = NAME_BYTES
            var index = start * 2 + 4
            val out = ByteArray(length)
            var i = 0
            while (true) {
                val next = i + 1
                // Each byte is the running value; later bytes subtract successive table entries
                // starting at start * 2 + 4.
                out[i] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char of the same value, so the name is
                    // byte-for-byte.
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -table[index]
                index++
                i = next
            }
        }

        // Decodes an obfuscated string literal used by the activity result callback.
        private fun decodeCallbackString(
            base: CharArray,
            data: CharArray,
            adjust: Int,
            keys: CharArray,
            keyMask: Char
        ): String {
            // Carries index and carry between the four reflective calls made for each character.
            val state = CallbackDecoderState()
            val sessionKeys = CharArray(keys.size)
            val work = CharArray(base.size)
            // The caller's keys and base arrays are copied, so the in-place updates below leave
            // them unchanged.
            System.arraycopy(keys, 0, sessionKeys, 0, keys.size)
            System.arraycopy(base, 0, work, 0, base.size)
            // Only the first session key is masked with keyMask; base slot 2 is shifted by adjust.
            sessionKeys[0] = (sessionKeys[0].code xor keyMask.code).toChar()
            work[2] = (work[2].code + adjust.toChar().code).toChar()
            val output = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                // first and second are indices returned by helpers that read the current state;
                // first selects a slot in work and second selects slots in both work and
                // sessionKeys.
                val first = try {
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16) + 3,
                            (10171 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 1272
                        ) as Class<*>
                        method = holder.getMethod(decodeCallbackMethodName(0, 0, 53), Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val second = try {
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val holder = ReflectionCache.loadClass(
                            86 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (6549 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 452
                        ) as Class<*>
                        method = holder.getMethod(
                            decodeCallbackMethodName(0, 0, CALLBACK_NAME_BYTES[0].toInt()),
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The key used for this step cycles through slots 0 to 3 as index % 4, scaled by
                // 32718.
                val product = sessionKeys[state.index % 4].code * 32718
                val current = work[first]
                // Nothing is returned here; state.carry is read after this call and becomes the
                // new session key.
                try {
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val holder = ReflectionCache.loadClass(
                            3 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            1600 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        method = holder.getMethod(
                            decodeCallbackMethodName(0, 0, 1),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, product, current.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Built from the key at slot second but from the work character at slot first, the
                // same one passed to the previous call.
                val secondProduct = sessionKeys[second].code * 32718
                val secondCurrent = work[first]
                val replacement = try {
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            3 - ExpandableListView.getPackedPositionGroup(0L),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 40748).toChar(),
                            Color.blue(0) + 1565
                        ) as Class<*>
                        method = holder.getMethod(
                            decodeCallbackMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondCurrent.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Both working arrays change at slot second, so later characters depend on earlier
                // ones and must be produced in order.
                work[second] = replacement
                sessionKeys[second] = state.carry
                val target = state.index
                val dataChar = data[state.index]
                // The Long term keeps 64 bits, the int term keeps its low 32 bits and the char
                // term its low 16; the final toChar keeps the low 16 bits of the whole XOR.
                output[target] = (sessionKeys[second].code.toLong() xor
                        dataChar.code.toLong() xor
                        (CALLBACK_LONG_KEY xor CALLBACK_KEY_MASK) xor
                        (CALLBACK_INT_KEY.toLong() xor CALLBACK_KEY_MASK).toInt().toLong() xor
                        (CALLBACK_CHAR_KEY.code.toLong() xor CALLBACK_KEY_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // One output character per data character.
            return String(output)
        }

        // Builds the name of a callback decoder method from its name table.
        private fun decodeCallbackMethodName(lengthSeed: Int, start: Int, seed: Int): String {
            // Reads start at index 4 minus three times start and move forward one entry per extra
            // byte.
            var index = 4 - start * 3
            val table = CALLBACK_NAME_BYTES
            // With lengthSeed 0 this is 1, so only the byte from seed + 67 is written and the
            // table is not read.
            val length = lengthSeed * 3 + 1
            var value = seed + 67
            val out = ByteArray(length)
            var i = 0
            while (true) {
                val next = i + 1
                out[i] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = table[index]
                index++
                i = next
                // Each later byte is the previous value minus the next table entry, truncated to a
                // byte when stored.
                value = -step + value
            }
        }
    }
}
