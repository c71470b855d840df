/*
 * Drives a settings screen with a switch that sends a blocked or allowed status to
 * GamblingControlsViewModel, and redraws its views from the status LiveData that the view model
 * exposes. Flipping the switch sends ENABLE or DISABLE. A REQUEST_PIN status opens a login
 * activity, and an OK result from it sends ENABLE again. An UPDATE_ERROR status opens an error
 * activity, and its return always ends in the unavailable view. The companion object keeps a
 * character table and a byte table, plus two routines that rebuild strings from them by calling
 * methods that are loaded reflectively and cached in ReflectionCache.
 */
package o

import core.viewBinding
import core.LocalizedStrings
import base.BaseFragment
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The first superclass argument is a string that decodeString builds with its reverse flag set and
 * that is then interned; the second is the layout to inflate.
 */
class GamblingControlsFragment : BaseFragment(
    run {
        /**
         * decodeString returns nothing and writes its result into slot 0 of this one-element
         * array.
         */
        val decoded = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), intArrayOf(), true, decoded)
        (decoded[0] as String).intern()
    },
    com.ixvoza.mpesa.R.layout.fragment_gambling_controls
) {

    private val binding by viewBinding(FragmentGamblingControlsBinding::bind)
    // Koin's viewModel delegate supplies the view model, scoped to this fragment.
    private val viewModel: GamblingControlsViewModel by viewModel()
    // Result launchers have to be registered while the fragment is constructed, so both are
    // fields. This one ignores the result code, so any return from the error screen shows the
    // unavailable view.
    private val updateErrorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            showUnavailableState()
        }
    // Only RESULT_OK sends ENABLE again. A cancelled login changes nothing, so the view stays as
    // it was when REQUEST_PIN arrived.
    private val pinLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.updateStatus(GamblingControlsViewModel.Status.ENABLE)
            }
        }

    // The title is set first, and the views are bound after it. Binding also starts the status
    // observer, so the first state is drawn onto views whose texts are already filled.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the fragment receive menu callbacks, such as the up action that the action bar
        // enables below.
        setHasOptionsMenu(true)
        updateActivityTitle()
        bindViews()
    }

    // The cast throws if the host is not an AppCompatActivity. If the host has no support action
    // bar, the title step does nothing.
    private fun updateActivityTitle() {
        (requireActivity() as AppCompatActivity).supportActionBar?.also { bar ->
            bar.setDisplayHomeAsUpEnabled(true)
            bar.setDisplayShowTitleEnabled(true)
            bar.setTitle(LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.settings_gambling_controls_title))
        }
    }

    // Fills the default texts, attaches the listeners and subscribes to status last. Any state
    // handler that runs afterwards therefore overwrites these defaults.
    private fun bindViews() {
        binding.also { binding ->
            binding.infoText.text = LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.gambling_controls_info)
            binding.blockLabel.text = LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.gambling_controls_block)
            binding.unavailableText.text = LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.generic_unavailable)
            // statusText first gets the status template without a format argument, decoded from
            // HTML. The blocked and allowed states later replace it with a filled template.
            binding.statusText.text = StringUtils2.decodeHtml(LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.gambling_controls_status_msg))
            binding.statusMessageText.text = LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.gambling_controls_status_blocked_msg)
            binding.callCustomerCareButton.text = LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.common_call_customer_care)
            bindSwitchListener()
            this.binding.callCustomerCareButton.setOnClickListener(
                CustomerCare.clickListener(requireContext(), childFragmentManager)
            )
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
            // and does not stack up when the view is recreated.
            viewModel.status.observe(viewLifecycleOwner) { applyStateChange(it) }
        }
    }

    // Kept separate so that the state handlers can detach the listener, set the switch in code and
    // then attach it again.
    private fun bindSwitchListener() {
        binding.blockSwitch.setOnCheckedChangeListener { _, isChecked -> applyState(isChecked) }
    }

    private fun applyState(isChecked: Boolean) {
        logEventResolver
        View.resolveSizeAndState(0, 0, 0)
        // Turning the switch on sends ENABLE and turning it off sends DISABLE. For example, a user
        // who checks the switch sends ENABLE, and the view model's next status decides what is
        // drawn.
        viewModel.updateStatus(if (isChecked) GamblingControlsViewModel.Status.ENABLE else GamblingControlsViewModel.Status.DISABLE)
    }

    // LOADING shows only the spinner. PENDING and ENABLE share the blocked layout and differ only
    // in the message. DISABLE shows the allowed layout. REQUEST_PIN and UPDATE_ERROR open another
    // activity without touching the views. Null or any other value falls through to the
    // unavailable view.
    private fun applyStateChange(state: GamblingControlsViewModel.Status?) {
        logEventResolver
        ViewConfiguration.getZoomControlsTimeout()
        when (state) {
            GamblingControlsViewModel.Status.LOADING -> showStatusBlocked()
            GamblingControlsViewModel.Status.PENDING -> setPendingState(true)
            GamblingControlsViewModel.Status.ENABLE -> setPendingState(false)
            GamblingControlsViewModel.Status.DISABLE -> showDisabledState()
            GamblingControlsViewModel.Status.REQUEST_PIN -> showPinRequest()
            GamblingControlsViewModel.Status.UPDATE_ERROR -> showUpdateError()
            else -> showUnavailableState()
        }
    }

    // Used for LOADING: the progress bar is made visible and every other content view is passed to
    // setVisibilityAll with both flags false.
    private fun showStatusBlocked() {
        logEventResolver
        TextUtils.getCapsMode("", 0, 0)
        binding.also { binding ->
            binding.progressBar.setVisibilityOf()
            setVisibilityAll(false, false, *arrayOf<View>(binding.unavailableText, binding.statusText, binding.statusMessageText, binding.blockSwitch, binding.callCustomerCareButton))
        }
    }

    private fun showUpdateError() {
        logEventResolver
        ImageFormat.getBitsPerPixel(0)
        viewModel.updateErrorMessage
        // The message is logged even when it is null. The error activity opens only for a non-null
        // message, so a null message leaves the screen as it was.
        EventLogger.log(EventLogger.UPDATE_ERROR, viewModel.updateErrorMessage)
        viewModel.updateErrorMessage?.let {
            updateErrorLauncher.launch(core.ErrorActivity.newIntent(requireContext(), it, null, null, false, null, false, 124), null)
        }
    }

    // Called with true for PENDING and false for ENABLE. Both show the switch checked and
    // disabled, with the customer care button visible, and differ only in statusMessageText.
    private fun setPendingState(pending: Boolean) {
        logEventResolver
        binding.also { binding ->
            setVisibilityAll(false, false, *arrayOf<View>(binding.progressBar, binding.unavailableText))
            // The status template is filled with the blocked wording and then decoded from HTML.
            binding.statusText.text = StringUtils2.decodeHtml(LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.gambling_controls_status_msg, LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.gambling_controls_status_blocked)))
            binding.statusMessageText.text = if (pending) LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.gambling_controls_status_pending_msg) else LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.gambling_controls_status_blocked_msg)
            binding.blockSwitch.also {
                // The listener is removed before setChecked, so checking the switch in code does
                // not call applyState and send ENABLE back to the view model.
                it.setOnCheckedChangeListener(null)
                it.setChecked(true)
                // Disabled here, so the switch cannot be turned off from the blocked state. The
                // customer care button is shown instead.
                it.setEnabled(false)
            }
            bindSwitchListener()
            // The named argument keeps the default flags. This is the form used for views that
            // should appear.
            setVisibilityAll(views = *arrayOf<View>(binding.statusText, binding.statusMessageText, binding.blockSwitch, binding.callCustomerCareButton))
        }
    }

    // DISABLE leaves the switch unchecked and enabled so that the user can turn blocking on, and
    // hides the customer care button.
    private fun showDisabledState() {
        logEventResolver
        PointF.length(0.0f, 0.0f)
        binding.also { binding ->
            setVisibilityAll(false, false, *arrayOf<View>(binding.progressBar, binding.unavailableText, binding.callCustomerCareButton))
            binding.statusText.text = StringUtils2.decodeHtml(LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.gambling_controls_status_msg, LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.gambling_controls_status_allowed)))
            binding.statusMessageText.text = LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.gambling_controls_status_allowed_msg)
            binding.blockSwitch.also {
                // Detached for the same reason as in setPendingState: unchecking the switch in
                // code must not send DISABLE again.
                it.setOnCheckedChangeListener(null)
                it.setChecked(false)
                it.setEnabled(true)
            }
            bindSwitchListener()
            setVisibilityAll(views = *arrayOf<View>(binding.statusText, binding.statusMessageText, binding.blockSwitch))
        }
    }

    private fun showPinRequest() {
        logEventResolver
        // context is null once the fragment is detached. The login screen is then not opened, and
        // the status stays REQUEST_PIN.
        context?.let {
            pinLauncher.launch(core.LoginActivity.newIntent(it), null)
        }
    }

    // Shows only the unavailable text. This is the fallback for unknown or null states and the
    // result of returning from the error screen.
    private fun showUnavailableState() {
        logEventResolver
        binding.also { binding ->
            setVisibilityAll(false, false, *arrayOf<View>(binding.progressBar, binding.statusText, binding.statusMessageText, binding.blockSwitch, binding.callCustomerCareButton))
            binding.unavailableText.setVisibilityOf()
        }
    }

    companion object {
        @JvmField
        val NAME_TABLE: ByteArray = byteArrayOf()
        /**
         * initStringTables fills this table in the companion's init block, before any decodeString
         * call, and decodeString reads it.
         */
        private var encodedChars: CharArray? = null

        init {
            initStringTables()
        }

        fun newInstance(): GamblingControlsFragment = GamblingControlsFragment()

        private fun initStringTables() {
            encodedChars = charArrayOf()
        }

        // Rebuilds a string from the shared encoded character table.
        private fun decodeString(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val state = CipherState()
            // params holds offset, length, shift and rotation at indexes 0 to 3.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            // Each table character is first mapped through a reflectively loaded method. The
            // mapped copy is used only for this call, and encodedChars itself is never reassigned
            // here.
            if (table != null) {
                val size = table.size
                val unpacked = CharArray(size)
                var index = 0
                while (index < size) {
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(table[index].code)
                        // Methods are cached in ReflectionCache.methods under fixed integer keys.
                        // Only the first call for a key loads the class and resolves the method,
                        // and later calls reuse it.
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                MotionEvent.axisFromString("") + 42,
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                1707 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    unpacked[index] = charValue
                    index++
                }
                table = unpacked
            }
            var chars = CharArray(length)
            // Takes length characters starting at offset. For example, offset 5 and length 3 copy
            // table[5], table[6] and table[7].
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (flags[state.index].toInt() == 1) {
                        val position = state.index
                        val current = chars[state.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val loaded = ReflectionCache.loadClass(
                                    4 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 865
                                ) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // Masking -1 with the constant leaves the constant itself as the
                                // seed, so decodeName gets a count of 0, a start of -1 and that
                                // seed.
                                decodeName(zero.toShort(), minusOne.toInt(), minusOne.toInt() and 0x2f, name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = charValue
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(
                                    (android.os.Process.myPid() shr 22) + 3,
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 10172).toChar(),
                                    Color.rgb(0, 0, 0) + 16778488
                                ) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), minusOne.toInt(), minusOne.toInt() and 0x30, name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = charValue
                    }
                    // previous is taken from the decoded output, not from the input character.
                    previous = decoded[state.index]
                    // Advances the state index.
                    try {
                        // Both arguments are the same CipherState. The loop body never increments
                        // state.index itself, so the loop relies on this invoked method to advance
                        // it.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(
                                -16777213 - Color.rgb(0, 0, 0),
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 17998).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 1416
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), minusOne.toInt(), minusOne.toInt() and 0x34, name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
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
                chars = decoded
            }
            // Rotates left by rotation places, which assumes rotation is at most length. For
            // example, "abcde" with rotation 2 gives split 3: copy[0..1] goes to positions 3 and
            // 4, and copy[2..4] goes to 0 to 2, which yields "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal happens after rotation, so the two steps do not commute. "cdeab" from the
            // example above becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index = state.index + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    // Subtracts shift from every character code, for example 'd' with shift 3
                    // becomes 'a'.
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                }
            }
            out[0] = String(chars)
        }

        // Builds a method name for the reflective lookups from the name table.
        private fun decodeName(count: Short, start: Int, seed: Int, out: Array<Any?>) {
            // The running value starts at seed + 65, and the output has count * 3 + 1 bytes. For
            // example, count 1 gives 4 bytes.
            var value = seed + 65
            val size = count * 3 + 1
            val table = NAME_TABLE
            // position is incremented before each read, so table bytes are read from start + 5
            // onward. With start 0 and count 1, table[5], table[6] and table[7] are read.
            var position = start + 4
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (table == null) {
                value = last + position
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String constructor uses 0 as the high byte, so each output char is just
                    // the stored byte read as 0 to 255.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                // The next byte is added only after the current one is written, so the last table
                // byte read affects nothing. Each name byte is therefore seed + 65 plus the sum of
                // the table bytes read before it.
                value += table[position]
            }
        }
    }
}
