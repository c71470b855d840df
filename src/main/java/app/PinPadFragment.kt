/*
 * Shows a PIN pad screen: a header with a title, the masked PIN entry and an optional phone
 * number, above a keypad of ten digit keys with delete, forgot-PIN, an optional enter key and an
 * optional biometric button. Key presses go to PinPadViewModel, and its pin state and event
 * LiveData are observed through PinPadStateObserver and PinPadEventObserver, which are given this
 * fragment. The hosting activity must implement PinPadHost, which answers the biometric and
 * reset-flow checks and shows the biometric prompt. Several strings the screen needs are built at
 * runtime by the companion's decode routines, which call helper methods looked up by reflection
 * and cached in ReflectionCache.methods.
 */
package app

import o.setVisibilityOf
import core.viewBinding
import core.LocalizedStrings
import base.BaseFragment
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import java.util.ArrayList
import o.BlockDecodeState
import o.IndexedDecodeState
import o.ShiftDecodeState
import o.XorDecodeState
import o.ReflectionCache
import androidx.core.content.ContextCompat
import o.SlideAnimations
import o.BiometricType
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

/**
 * The first BaseFragment argument is a string produced by decodeIndexed and interned; the second
 * is the layout this fragment inflates.
 */
class PinPadFragment : BaseFragment(
    run {
        val nameOut = arrayOfNulls<Any>(1)
        /**
         * decodeIndexed writes its result into the one-element array instead of returning it, so
         * the caller reads slot 0 and casts it; if the slot were left null the cast would throw.
         */
        decodeIndexed(null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, byteArrayOf(), null, nameOut)
        (nameOut[0] as String).intern()
    },
    R.layout.fragment_pin_pad
) {

    // The delegate is read with the property reference held in delegatedProperties[0], which the
    // companion init builds before any instance can exist.
    private val bindingDelegate = viewBinding(PinPadBindingFactory.INSTANCE)
    // LazyThreadSafetyMode.NONE does no locking, so the first read must happen on a single thread;
    // every read here comes from lifecycle or click callbacks.
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, PinPadViewModelProducer(this, null, PinPadActivityProducer(this), null, null))
    // Evaluated once, on first use; with no arguments bundle the result stays false.
    private val highlightPinLazy = lazy({
        val bundle = arguments
        var highlight = false
        if (bundle != null) {
            val maxVolume = AudioTrack.getMaxVolume()
            val keyOut = arrayOfNulls<Any>(1)
            // The rotation, base and length arguments are computed from platform calls on fixed
            // inputs, and the decoded string becomes the bundle key read below.
            decodeShifted(
                false,
                charArrayOf(),
                10 - Color.green(0),
                202 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                TextUtils.indexOf("", '0') + 17,
                keyOut
            )
            // Bundle.getBoolean returns false when the key is absent, so a fragment created
            // without the flag is not highlighted.
            highlight = bundle.getBoolean((keyOut[0] as String).intern())
        }
        highlight
    })
    // Filled by setupKeypad; calling setKeysClickable before that throws
    // UninitializedPropertyAccessException.
    private lateinit var keyViews: MutableList<View>
    // Assigned in onViewCreated; isBiometricAvailable and the biometric button read it, so they
    // only work after that assignment.
    private lateinit var pinPadHost: PinPadHost

    // Casts the delegate's value to PinPadBinding; every view access in this class goes through
    // this call.
    internal fun binding() = bindingDelegate.getValue(this, delegatedProperties[0]) as PinPadBinding

    private fun viewModel() = viewModelLazy.value as PinPadViewModel

    private fun highlightPinEntry() = highlightPinLazy.value as Boolean

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupHeader runs before pinPadHost is assigned, which is fine because it reads only the
        // arguments, the binding and localized strings.
        setupHeader()
        // Throws ClassCastException if the activity does not implement PinPadHost.
        pinPadHost = requireActivity() as PinPadHost
        // A null or blank number hides the whole phone-number row; for example "  " hides it,
        // while "0712" is shown unchanged.
        val phoneNumber = viewModel().phoneNumber()
        if (phoneNumber != null) {
            val shownNumber: String? = if (phoneNumber.isBlank()) {
                null
            } else {
                phoneNumber
            }
            if (shownNumber != null) {
                binding().header.phoneNumberValue.text = shownNumber
            } else binding().header.phoneNumberLayout.setVisibilityOf(false)
        } else binding().header.phoneNumberLayout.setVisibilityOf(false)
        // setupKeypad has to follow the host assignment, because the enter key and the biometric
        // icon ask pinPadHost whether biometrics are enabled.
        setupKeypad()
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again for each new view.
        viewModel().pinState().observe(viewLifecycleOwner, PinPadStateObserver(this))
        viewModel().pinEvents().observe(viewLifecycleOwner, PinPadEventObserver(this))
    }

    private fun setupHeader() {
        val views = binding()
        when {
            // Only the PIN entry text colour changes; without the flag the colour from the layout
            // is kept.
            highlightPinEntry() -> views.header.pinEntry.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.turquoise
                )
            )
        }
        views.header.apply {
            // Inside apply the receiver is the header binding, so this@PinPadFragment is needed to
            // pass the fragment to LocalizedStrings.
            pinPadTitle.text = LocalizedStrings.getString(this@PinPadFragment, R.string.default_pin_pad_title)
            phoneNumberLabel.text = LocalizedStrings.getString(this@PinPadFragment, R.string.pin_pad_phone_number)
        }
        views.keypad.forgotPin.text = LocalizedStrings.getString(this, R.string.forgot_pin_title)
    }

    private fun setupKeypad() {
        // A fresh list is made on each call, so a recreated view does not keep key views from the
        // old one. Keys are added 1 to 9 and then 0, but the digit sent comes from the key's text,
        // not its place in the list.
        keyViews = ArrayList()
        binding().keypad.apply {
            keyViews.add(keypad1)
            keyViews.add(keypad2)
            keyViews.add(keypad3)
            keyViews.add(keypad4)
            keyViews.add(keypad5)
            keyViews.add(keypad6)
            keyViews.add(keypad7)
            keyViews.add(keypad8)
            keyViews.add(keypad9)
            keyViews.add(keypad0)
            deleteButton.setOnClickListener { viewModel().onDeletePressed() }
            forgotPin.setOnClickListener { viewModel().onForgotPinPressed() }

            // The enter key is set up only when the view model wants it; otherwise it keeps
            // whatever state the layout gives it.
            if (viewModel().isEnterKeyVisible()) {
                enter.apply {
                    text = LocalizedStrings.getString(this@PinPadFragment, R.string.pin_pad_enter)
                    // updateEnterKey is internal, so it can also be called again later to refresh
                    // the key's enabled state and colour.
                    updateEnterKey(this)
                    // The enter key is shown only when biometrics are not available, and
                    // setupBiometricButton shows the icon only when they are, so on this path
                    // exactly one of the two is visible.
                    this.setVisibilityOf(!isBiometricAvailable())
                    setOnClickListener { viewModel().onEnterPressed() }
                }
            }
        }

        setupBiometricButton()
        // Digit listeners are attached last, once keyViews holds all ten keys.
        setKeysClickable(true)
    }

    // The icon uses the face drawable when BiometricUtils reports BiometricType.FACE and the
    // generic biometric drawable otherwise; tapping it asks the host to show the prompt.
    private fun setupBiometricButton() = binding().keypad.icon.run {
        this.setVisibilityOf(isBiometricAvailable())
        setImageResource(
            if (BiometricUtils.getBiometricType(requireContext()) == BiometricType.FACE) {
                R.drawable.si_face_recognition
            } else {
                R.drawable.si_biometric_authentication
            }
        )
        setOnClickListener { pinPadHost.showBiometricPrompt() }
    }

    // Both checks must pass, and pinPadHost is not asked at all when the view model disallows
    // biometrics.
    private fun isBiometricAvailable() = if (viewModel().isBiometricAllowed()) {
        pinPadHost.isBiometricEnabled()
    } else {
        false
    }

    private fun setTitleColor(colorRes: Int) {
        binding().header.pinPadTitle.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
    }

    // One listener instance is shared by all keys; passing false sets null listeners, so taps do
    // nothing while the keypad is hidden.
    private fun setKeysClickable(enabled: Boolean) {
        val listener = digitClickListener()
        keyViews.forEach {
            if (enabled) {
                it.setOnClickListener(listener)
            } else {
                it.setOnClickListener(null)
            }
        }
    }

    // Each registered key must be a PinPadKey or the cast throws; a key reading "7" sends ['7'],
    // and a label with several characters would send all of them in order.
    private fun digitClickListener() = View.OnClickListener { view ->
        if (view != null) {
            val model = viewModel()
            val digits = (view as PinPadKey).text.toString().toCharArray()
            PinPadViewModel.appendDigits(model, digits)
        }
    }

    internal fun showPin(pin: CharArray) {
        // The header shows PinPadMask output built with the current PinMaskSymbol value, not the
        // raw digits.
        binding().header.pinEntry.setText(PinMask.mask(pin, PinMaskSymbol.value()))
    }

    internal fun updateEnterKey(key: PinPadKey) {
        // The enabled state comes from the view model; a disabled key is drawn in mid grey and an
        // enabled one in red.
        key.isEnabled = viewModel().isEnterEnabled()
        if (!key.isEnabled) {
            key.setTextColor(ContextCompat.getColor(key.context, R.color.mid_grey))
        } else {
            key.setTextColor(ContextCompat.getColor(key.context, R.color.vodafone_red))
        }
    }

    private fun showCurrentPinTitle() {
        // The view model is switched to current-PIN entry before the title is changed.
        viewModel().startCurrentPinEntry()
        binding().header.pinPadTitle.text =
            LocalizedStrings.getString(
                this,
                if (pinPadHost.isPinResetFlow()) {
                    R.string.reset_pin_pin_pad_title
                } else R.string.change_pin_pin_pad_title
            )
    }

    internal fun showNewPinTitle() {
        // Titles follow the precedence reset, then blacklisted, then reused, then the default. The
        // colour check below ignores reset, so with reset and blacklisted both true the reset
        // title is shown in red.
        binding().header.pinPadTitle.text = if (viewModel().isPinReset()) {
            LocalizedStrings.getString(this, R.string.pin_reset_new_pin_pad_title)
        } else if (viewModel().isPinBlacklisted()) {
            LocalizedStrings.getString(this, R.string.change_pin_blacklisted_pin_pad_title)
        } else if (viewModel().isPinReused()) {
            LocalizedStrings.getString(this, R.string.change_pin_reuse_pin_pad_title)
        } else {
            LocalizedStrings.getString(this, R.string.change_pin_new_pin_pad_title)
        }
        // Dark grey only when the PIN is neither blacklisted nor reused; either flag turns the
        // title red.
        if (!viewModel().isPinBlacklisted() && !viewModel().isPinReused()) {
            setTitleColor(R.color.dark_grey)
        } else {
            setTitleColor(R.color.vodafone_red)
        }
    }

    internal fun showConfirmPinTitle() {
        binding().header.pinPadTitle.text = LocalizedStrings.getString(this, if (pinPadHost.isPinResetFlow()) {
            R.string.activate_pin_confirm_pin_pad_title
        } else {
            R.string.change_pin_confirm_pin_pad_title
        })
        // The colour changes back to dark grey only when one of the two flags is set; otherwise it
        // is left as it was.
        when {
            viewModel().isPinBlacklisted() -> setTitleColor(R.color.dark_grey)
            viewModel().isPinReused() -> setTitleColor(R.color.dark_grey)
        }
    }

    internal fun showInactivityTitle() {
        binding().header.pinPadTitle.text = LocalizedStrings.getString(this, R.string.inactivity_pin_pad_title)
    }

    private fun showActivatePinTitle() {
        binding().header.pinPadTitle.text = LocalizedStrings.getString(this, R.string.activate_pin_pin_pad_title)
    }

    private fun showActivateNewPinTitle() {
        binding().header.pinPadTitle.text = LocalizedStrings.getString(this, R.string.activate_pin_new_pin_pad_title)
    }

    private fun showActivateConfirmPinTitle() {
        binding().header.pinPadTitle.text = LocalizedStrings.getString(this, R.string.activate_pin_confirm_pin_pad_title)
        // Resets the title colour, which an earlier blacklisted title may have turned red.
        setTitleColor(R.color.dark_grey)
    }

    private fun showBlacklistedPinTitle() {
        binding().header.pinPadTitle.text = LocalizedStrings.getString(this, R.string.change_pin_blacklisted_pin_pad_title)
        // Red marks the rejected PIN, matching showNewPinTitle.
        setTitleColor(R.color.vodafone_red)
    }

    internal fun hideForgotPin() {
        // INVISIBLE keeps the button's space, so the keypad layout does not shift.
        binding().keypad.forgotPin.visibility = View.INVISIBLE
    }

    internal fun showKeypad() {
        // The view model is told first, and keys are re-enabled before the slide starts, so taps
        // work during the animation.
        viewModel().onKeypadShown()
        setKeysClickable(true)
        slideIn(binding().keypad.root)
    }

    internal fun hideKeypad() {
        // Listeners are removed before sliding out, so no digits are taken while the keypad
        // animates away.
        setKeysClickable(false)
        slideOut(binding().keypad.root)
    }

    private fun slideOut(view: View) {
        // Slides from its own place to one view height lower; if the view has not been laid out
        // yet its height is 0 and there is no movement. Visibility is set right after the
        // animation starts.
        view.startAnimation(SlideAnimations.createSlide(0f, view.height.toFloat()))
        view.visibility = View.INVISIBLE
    }

    private fun slideIn(view: View) {
        // Mirrors slideOut, starting one height below and ending in place.
        view.startAnimation(SlideAnimations.createSlide(view.height.toFloat(), 0f))
        view.visibility = View.VISIBLE
    }

    companion object {

        @JvmField
        val methodNameBytes = byteArrayOf()
        /**
         * Chooses a branch in decodeIndexed; nothing shown changes it, so as initialized the byte
         * branch runs.
         */
        private var indexByBytes: Boolean = true
        /**
         * Passed to a reflected helper, whose Int result is subtracted from every looked-up table
         * character in decodeIndexed.
         */
        private var charOffsetSeed: Int = 1750094027
        private var indexByChars: Boolean = true
        /**
         * Mapped entry by entry through a reflected helper before decodeIndexed uses it as a
         * lookup table.
         */
        private var charTable: CharArray = CharArray(0)
        /**
         * XORed with a second 64-bit constant in decodeXor, and that combination masks each helper
         * value.
         */
        private const val xorKey: Long = 7238117306063037608L

        @JvmField
        val shiftMethodNameBytes = byteArrayOf()
        /**
         * Sent with every character to the reflected helper in decodeShifted.
         */
        private const val shiftSeed: Int = 1972952909

        @JvmField
        val blockMethodNameBytes = byteArrayOf()
        /**
         * Round keys and salts for decodeBlock; each key is XORed with a 64-bit constant and cut
         * down to a Char before use.
         */
        private const val firstRoundKey: Char = '\u347f'
        private const val secondRoundKey: Char = '\ub993'
        private const val secondRoundSalt: Char = '\u7012'
        private const val firstRoundSalt: Char = '\u90c2'

        /**
         * Holds the single property reference that bindingDelegate needs; set only in the init
         * block below.
         */
        private val delegatedProperties: Array<KProperty<Any>>

        /**
         * Runs once when the class is initialized, before any instance, so binding() can always
         * read delegatedProperties[0].
         */
        init {
            TextUtils.indexOf("", "", 0)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val nameOut = arrayOfNulls<Any>(1)
            // decodeIndexed produces the property name and decodeXor its JVM signature; both are
            // interned before use.
            decodeIndexed(
                null,
                128 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                byteArrayOf(),
                null,
                nameOut
            )
            val name = (nameOut[0] as String).intern()
            val signatureOut = arrayOfNulls<Any>(1)
            decodeXor(8563 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), signatureOut)
            val signature = (signatureOut[0] as String).intern()
            // The reference is built from the decoded name and signature, wrapped by
            // Reflection.property1 and cast to KProperty<Any> as the delegate's getValue expects.
            @Suppress("UNCHECKED_CAST")
            delegatedProperties = arrayOf(
                Reflection.property1(PropertyReference1Impl(PinPadFragment::class.java, name, signature, 0)) as KProperty<Any>
            )
        }

        /**
         * Creates the fragment with an arguments bundle that holds the highlight flag under a key
         * produced by decodeBlock.
         */
        fun newInstance(highlightPinEntry: Boolean): PinPadFragment {
            return PinPadFragment().apply {
                arguments = Bundle().apply {
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeBlock(Color.rgb(0, 0, 0) + 16777232, charArrayOf(), keyOut)
                    putBoolean((keyOut[0] as String).intern(), highlightPinEntry)
                }
            }
        }

        // Decodes a string through a character table and reflectively resolved helpers.
        private fun decodeIndexed(ints: IntArray?, offset: Int, bytes: ByteArray?, chars: CharArray?, out: Array<Any?>) {
            // The state object holds the index and length, and is passed to a reflected helper on
            // each step.
            val state = IndexedDecodeState()
            var table: CharArray? = charTable
            // When a table is present, each entry is replaced by a helper's Char result for its
            // code, building a new table of the same length.
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                var index = 0
                while (index < length) {
                    val value = try {
                        val args = arrayOf<Any?>(table[index].code)
                        // Lookup pattern used throughout: the first call loads the class through
                        // ReflectionCache.loadClass, finds the method and stores it under the
                        // integer key, and later calls skip the lookup.
                        var method: Any? = ReflectionCache.methods.get(898008510)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                20 - TextUtils.getTrimmedLength(""),
                                Color.green(0).toChar(),
                                1687 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause lets callers see the original exception.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = value
                    index++
                }
                table = decodedTable
            }
            // The helper turns charOffsetSeed into an Int shift that is later subtracted from
            // every output character.
            val seed = charOffsetSeed
            val shift = try {
                val args = arrayOf<Any?>(seed)
                var method: Any? = ReflectionCache.methods.get(-13824172)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        Process.getGidForName("") + 4,
                        (53771 - (Process.myTid() shr 22)).toChar(),
                        1562 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(23, 0, 0, nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-13824172, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Bytes are read from last to first, so output position i takes input position
            // length-1-i.
            if (indexByBytes) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Each byte plus offset indexes the table; for example offset 3 and last byte
                    // 2 read table[5], and that character minus shift becomes the first output
                    // character.
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // state.index is never incremented inside this loop, so the helper called with
                    // state is the only step that can advance it and end the loop.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 4,
                                (44459 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                1269 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(19, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result goes into out[0], and the method returns so the other branches do not
                // run.
                out[0] = String(decoded)
                return
            }
            // The int branch subtracts offset instead of adding it and increments the index
            // itself.
            if (!indexByChars) {
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                out[0] = String(decoded)
                return
            }
            // Fallback branch: each character's code minus offset indexes the table, again read
            // from last to first.
            state.length = chars!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(15937872)
                    if (method == null) {
                        // Uses the same cache key, 15937872, as the byte branch, so whichever runs
                        // first stores the method and the other reuses it.
                        val classIndex = 2 - TextUtils.lastIndexOf("", '0', 0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            classIndex,
                            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 44460).toChar(),
                            TextUtils.indexOf("", '0') + 1270
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(19, 0, 0, nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(15937872, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Decodes a string by mixing each character with a fixed key through reflectively resolved helpers.
        private fun decodeXor(seed: Int, chars: CharArray, out: Array<Any?>) {
            // The state carries the seed and the running index into every helper call.
            val state = XorDecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    // For each character, the helper receives its code and the state and returns a
                    // Long.
                    val args = arrayOf<Any?>(c.code, state, state)
                    var method: Any? = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 4,
                            (39134 - View.getDefaultSize(0, 0)).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 233
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each Long is XORed with the combined key and stored at the position read before
                // the helper calls.
                values[position] = value xor (xorKey xor 0xf5bf9adbd83219c1uL.toLong())
                // As in decodeIndexed, the index advances only through this helper taking state,
                // and the loop ends only when it does.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - KeyEvent.getDeadChar(0, 0),
                            Color.green(0).toChar(),
                            1707 - View.resolveSize(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each Long into a Char keeping the low 16 bits; for example
            // 0x20030 becomes 0x0030.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            41 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            Color.argb(0, 0, 0, 0).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Builds the String from the decoded characters and writes it to out[0].
            out[0] = String(decoded)
        }

        // Builds the name of a reflectively called helper method.
        private fun decodeMethodName(base: Int, start: Short, size: Short, out: Array<Any?>) {
            // Builds bytes one at a time: the first is derived from base, and each later one is
            // the previous byte minus the next table entry.
            val table = methodNameBytes
            // Length grows by two for each step size goes below zero; for example size -2 gives 5
            // bytes.
            val length = 1 - size * 2
            // The first byte drops by 2 for each unit of base, and position starts 2 lower for
            // each unit of start.
            var value = 111 - base * 2
            var position = 3 - start * 2
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                value += -last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // Position moves forward before each write, so the table entry read after index++
                // is the one following the previous read.
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // java.lang.String(byte[], hibyte) makes each byte one char with its high byte
                    // set to 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value += -table[position]
            }
        }

        // Decodes a string by shifting, rotating and optionally reversing its characters.
        private fun decodeShifted(reverse: Boolean, chars: CharArray, rotation: Int, base: Int, length: Int, out: Array<Any?>) {
            // The state tracks the index and current character for the helpers, and the rotation
            // once it is applied.
            val state = ShiftDecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each character starts as base plus the input code, then is replaced by the
                // helper's Char result for that value and shiftSeed.
                decoded[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val c = decoded[position]
                decoded[position] = try {
                    val args = arrayOf<Any?>(c.code, shiftSeed)
                    var method: Any? = ReflectionCache.methods.get(1275234762)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            15 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            1838 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The loop has no increment of its own; the helper called with state is the only
                // step that can advance state.index.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            2 - TextUtils.indexOf("", '0', 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            TextUtils.getTrimmedLength("") + 1248
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeShiftMethodName(0, 0, 0, nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: "abcde" with rotation 2 becomes "cdeab". A rotation larger
            // than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Optional reversal after the rotation; this loop also depends on the helper to
            // advance state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                2 - ExpandableListView.getPackedPositionChild(0L),
                                Color.green(0).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 1249
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeShiftMethodName(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        // Builds the name of a reflectively called helper method for the shift decoding.
        private fun decodeShiftMethodName(base: Byte, size: Short, start: Int, out: Array<Any?>) {
            // Same scheme as decodeMethodName but scaled by four: length is 1 - size*4, the first
            // byte is base*4+98, and reading starts at start*4+4.
            val length = 1 - size * 4
            var value = base * 4 + 98
            val table = shiftMethodNameBytes
            var position = start * 4 + 4
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                value = last + -position
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // Each later byte is the previous one minus table[position], and position advances
                // after every read.
                result[index] = value.toByte()
                if (index == last) {
                    // Bytes become chars with a zero high byte, as in decodeMethodName.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val next = table[position]
                position++
                value += -next
            }
        }

        // Decodes a string in character pairs over sixteen mixing rounds.
        private fun decodeBlock(length: Int, chars: CharArray, out: Array<Any?>) {
            // Processes the input two characters at a time, and the state index marks the first
            // character of the current pair.
            val state = BlockDecodeState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            // Reads chars[index+1], so an odd-length input throws ArrayIndexOutOfBoundsException
            // on the last pair.
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 each round as an Int with no masking:
                // 17721 after round one and -22782 after round two.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    // firstMix is (first + sum) XOR ((first shl 4) + the derived first key), and
                    // firstShift is first ushr 5; the helper combines these with the old second
                    // character and firstRoundSalt into the new second character.
                    val firstMix = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstRoundKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val firstShift = pair[0].code ushr 5
                    val firstSalt = firstRoundSalt
                    pair[1] = try {
                        val args = arrayOf<Any?>(second.code, firstMix, firstShift, firstSalt.code)
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val classIndex = 2 - TextUtils.lastIndexOf("", '0')
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = ReflectionCache.loadClass(
                                classIndex,
                                (40749 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                TextUtils.indexOf("", "", 0) + 1565
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBlockMethodName(0, 0, 0, nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The mirror half: the new second character, with secondRoundKey and
                    // secondRoundSalt, produces the new first character, so each round updates
                    // both characters in turn.
                    val first = pair[0]
                    val secondMix = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondRoundKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val secondShift = pair[1].code ushr 5
                    val secondSalt = secondRoundSalt
                    pair[0] = try {
                        val args = arrayOf<Any?>(first.code, secondMix, secondShift, secondSalt.code)
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2,
                                (40748 - TextUtils.getTrimmedLength("")).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 1565
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBlockMethodName(0, 0, 0, nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // After sixteen rounds the pair is written back at the same two positions.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                // This helper, called with state, is the only step that can move to the next pair;
                // nothing in this loop adds 2.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val classIndex = 22 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass(
                            classIndex,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                            1603 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBlockMethodName(0, 1, 0, nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, so length must not exceed chars.size or
            // the String constructor throws.
            out[0] = String(decoded, 0, length)
        }

        // Builds the name of a reflectively called helper method for the block decoding.
        private fun decodeBlockMethodName(size: Byte, base: Short, start: Short, out: Array<Any?>) {
            // Unlike the other name builders, each later byte is the previous byte plus the table
            // entry, not minus.
            var value = 115 - base
            val length = 1 - size * 4
            val table = blockMethodNameBytes
            var position = start * 4 + 4
            val result = ByteArray(length)
            var index: Int
            if (table == null) {
                position++
                index = 0
                value = length + value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // The pre-increment check stops once length bytes have been written, so no table
                // entry is read after the last byte.
                if (++index == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = table[position]
                position++
                value = next + value
            }
        }
    }

}
