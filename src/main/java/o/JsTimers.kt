/*
 * Runs a biometric log-in settings screen: a fragment whose switch mirrors a flag read from the
 * stored settings, plus a function-reference class that turns a View into a BindingHolder. Each
 * time the screen resumes, bindSwitch reads the flag and sets the switch with its listener
 * detached, then attaches the listener again, so only user taps reach it. Turning the switch on
 * launches BiometricSetupActivity through the registered result launcher. Turning it off shows a
 * confirmation dialog whose OK button writes a key/value pair; its other exits only rebind. Keys
 * and constructor strings are built at runtime by companion routines that call static methods
 * looked up by reflection and kept in ReflectionCache.methodCache, and those routines read tables
 * the companion initializers must fill first.
 */
package o

import core.viewBinding
import core.LocalizedStrings
import app.StyledText
import base.BaseFragment
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import android.app.Dialog
import android.content.Context
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.ixvoza.mpesa.R
import androidx.appcompat.app.AppCompatActivity
/**
 * Acts as a one-argument function from View to BindingHolder, built as a function reference. Its
 * two descriptive strings are produced by decodeChars while the constructor arguments are
 * evaluated, and the final 0 is the flags argument of FunctionReferenceImpl.
 */
internal class `JsTimers$ViewBinder` : FunctionReferenceImpl(
    1,
    BindingHolder::class.java,
    run {
        /**
         * decodeChars returns nothing and writes its string into out[0]; the cast and intern()
         * rely on that slot being filled, which happens once its loop ends.
         */
        val out = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            charArrayOf(),
            Color.red(0),
            charArrayOf(),
            (12656 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
            out
        )
        (out[0] as String).intern()
    },
    run {
        // Same pattern as the argument above, here for the second string, which
        // FunctionReferenceImpl takes as the reference's signature.
        val out = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            charArrayOf(),
            TextUtils.lastIndexOf("", '0', 0, 0) + 1,
            charArrayOf(),
            TextUtils.getCapsMode("", 0, 0).toChar(),
            out
        )
        (out[0] as String).intern()
    },
    0
), Function1<Any?, Any?> {

    // Casts its argument to View, so anything else throws ClassCastException, and hands it to
    // bind; the flow counters only pick which return statement runs, never the value. With
    // flowStep at 1, step is 104 and flowState becomes 104 % 128 = 104; the step is even, so the
    // method returns directly.
    override fun invoke(value: Any?): Any? {
        val result: BindingHolder
        val step = flowStep + 103
        flowState = step % 128
        if (step % 2 != 0) {
            result = bind(value as View)
        } else {
            return bind(value as View)
        }
        // flowStep always stays odd, so this path is never taken
        val missing: Array<Any>? = null
        missing!!.size
        return result
    }

    // Returns whatever BindingHolder.bind yields for the view; the two counter updates around the
    // call do not touch the result. With flowState at 104, flowStep becomes (104 + 87) % 128 = 63
    // and then (104 + 17) % 128 = 121, an odd value again.
    fun bind(view: View): BindingHolder {
        val step = flowState + 87
        flowStep = step % 128
        val result = BindingHolder.bind(view)
        val next = flowState + 17
        flowStep = next % 128
        return result
    }

    companion object {
        @JvmField
        val nameData: ByteArray = byteArrayOf()

        const val NAME_KEY: Int = 44

        // 0xfcd88c9fe389ca9c as a signed long
        private const val KEY_MASK: Long = -0x32773601c763564L

        /**
         * keyLong, keyInt and keyChar are zero until initKeys runs. decodeChars xors each of them
         * with KEY_MASK into every output char, so all three must be set before any decoding.
         */
        private var keyLong: Long = 0L

        private var keyInt: Int = 0

        private var keyChar: Char = '\u0000'

        /**
         * loopState and loopStep advance on each decodeChars iteration but never enter the decoded
         * characters.
         */
        private var loopState: Int = 0

        private var loopStep: Int = 1

        /**
         * flowState and flowStep are shared by invoke, bind and the companion initializer; they
         * steer only the branch taken in invoke.
         */
        private var flowState: Int = 0

        private var flowStep: Int = 1

        @JvmField
        val INSTANCE: `JsTimers$ViewBinder`

        /**
         * Order matters here. The field initializers above first zero the keys, initKeys then sets
         * them, and only after that may INSTANCE be constructed, because its constructor arguments
         * run decodeChars, which reads the keys.
         */
        init {
            initKeys()
            INSTANCE = `JsTimers$ViewBinder`()
            val step = flowStep + 113
            flowState = step % 128
        }

        // Decodes a string from the given key material; the primitives are looked up reflectively
        private fun decodeChars(
            seed: CharArray,
            input: CharArray,
            shift: Int,
            key: CharArray,
            keyMask: Char,
            out: Array<Any?>
        ) {
            // Works on copies of key and seed so the caller's arrays stay unchanged. Every pass
            // reads and rewrites these copies, so one output char can depend on the state left by
            // earlier positions. key needs at least four chars because position % 4 indexes it,
            // seed needs at least three because index 2 is written, and the result has exactly
            // input.size chars.
            val cipherState = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            // Only the first key char is xored with keyMask, and only seed char 2 is offset by
            // shift. shift passes through toChar, so it counts modulo 65536; for example, 65537
            // adds 1.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + shift.toChar().code).toChar()
            val inputLength = input.size
            val result = CharArray(inputLength)
            cipherState.position = 0
            // cipherState.position is both the loop index and state shared with the reflective
            // calls, which receive cipherState itself.
            while (cipherState.position < inputLength) {
                val step = loopState + 29
                loopStep = step % 128
                val first = try {
                    // On a cache miss the owner class is loaded, decodeString builds the method
                    // name, and the resolved Method is stored under the same key. The lookup cost
                    // is therefore paid once, and later passes and calls reuse the cached Method.
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            3 - View.combineMeasuredStates(0, 0),
                            (10170 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            TextUtils.indexOf("", "") + 1272
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero, zero.toShort(), (zero.toInt() or 0x35).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception, while any other failure, such as a failed lookup or
                    // cast, has no cause and is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // second indexes both keyCopy and seedCopy below, so it must fit the smaller of
                // the two arrays.
                val second = try {
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 87,
                            (6549 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            TextUtils.indexOf("", '0', 0) + 453
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero, zero.toShort(), (zero.toInt() or 0x37).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The key char cycles with period four, so position 5 reads keyCopy[1]. Its code
                // times 32718 can exceed the Char range and is passed on as a full Int.
                val scaled = keyCopy[cipherState.position % 4].code * 32718
                val seedChar = seedCopy[first]
                // This call's return value is discarded. It receives cipherState, the scaled key
                // value and the seed char, and whatever it changes in cipherState is what the
                // later steps read, including cipherState.output below.
                try {
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 4,
                            Drawable.resolveOpacity(0, 0).toChar(),
                            AndroidCharacter.getMirror('0').code + 1552
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero, zero.toShort(), (zero + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, cipherState, scaled, seedChar.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val mixed = keyCopy[second].code * 32718
                val nextSeed = seedCopy[first]
                // Unlike the three calls above, this one is looked up with two Int parameters and
                // no cipherState. Its Char result becomes the new seed char at index second.
                val updated = try {
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            3 - (android.os.Process.myPid() shr 22),
                            (40747 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            1564 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero, zero.toShort(), zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, mixed, nextSeed.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Both copies are rewritten at index second after the four calls, so the next
                // position's lookups see the updated key and seed.
                seedCopy[second] = updated
                keyCopy[second] = cipherState.output
                val position = cipherState.position
                val inputChar = input[cipherState.position]
                // Each term is narrowed: the keyInt term to 32 bits and the keyChar term to 16
                // bits. The final toInt().toChar() keeps only the low 16 bits, so only the low 16
                // bits of the keyLong term matter. The key terms are the same at every position;
                // only keyCopy[second] and the input char vary.
                result[position] = (keyCopy[second].code.toLong()
                        xor inputChar.code.toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing only after result is written keeps the position and the output slot in
                // step, and the reflective calls on the next pass see the new position.
                cipherState.position++
                val next = loopStep + 123
                loopState = next % 128
            }
            // Publishes the result through out[0], the only way this routine hands it back.
            out[0] = String(result)
        }

        // Builds a method name from nameData
        private fun decodeString(offsetSeed: Byte, sizeSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // Produces size = 1 - 3 * sizeSeed bytes. The first byte is valueSeed + 67, and each
            // later byte adds nameData[offset] to the previous one, with offset starting at 3 *
            // offsetSeed + 4. With sizeSeed -1 the size is 4 and nameData[4..6] are read; with
            // sizeSeed 0 the single byte is written and the loop returns before nameData is
            // indexed.
            val data = nameData
            val size = 1 - sizeSeed * 3
            var value = valueSeed + 67
            var offset = offsetSeed * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                index = 0
                offset++
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                // value is an Int that keeps growing; toByte keeps only its low 8 bits, so 300 is
                // stored as 44.
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so a
                    // stored -1 becomes the char 0xFF.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = data[offset]
                offset++
                value += step
            }
        }

        @JvmStatic
        internal fun initKeys() {
            // Sets the three key fields that decodeChars xors with KEY_MASK. The companion
            // initializer calls it before INSTANCE is built; any decodeChars call before that
            // would use zeros.
            keyInt = -477508964
            keyChar = '\u6ded'
            keyLong = -227277162837063012L
        }
    }
}

/**
 * The first superclass argument is a string from decodeWithMask, computed while the constructor
 * runs. It relies on charTableA being filled by the companion initializer, and class
 * initialization runs that before any instance exists.
 */
public final class JsTimers : BaseFragment(run {
    val out = arrayOfNulls<Any>(1)
    decodeWithMask(true, byteArrayOf(), intArrayOf(), out)
    (out[0] as String).intern()
}, R.layout.fragment_fingerprint_id) {
    // View-binding delegate from core.viewBinding, given ViewHelper::bind; the view fields used
    // below are reached only through it, from onViewCreated onward.
    private val holder: ViewHelper by viewBinding(ViewHelper::bind)

    // Resolved once per fragment instance from AppComponents. bindSwitch reads the flag from it,
    // and the disable dialog writes through it.
    private val binder: Binder = AppComponents.get().binder()

    // Coming back from the enrolment screen re-reads the stored state
    /** The biometric setup's result (o/CustomActionResultReceiver.kt): the stored flag is written, the switch rebinds. */
    private val reporter = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CustomActionResultReceiver(this))

    // Sets up the action bar, then fills the two fixed description texts; both format strings get
    // the same label from ImmutableMap.getTypeName(context, true). The switch is bound in
    // onResume, not here.
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ensureActivityStore()
        val holder = holder
        val tv = holder.loginDescriptionText
        val context: Context = requireContext()
        tv.setText(LocalizedStrings.get(this, R.string.biometric_log_in_description_text, ImmutableMap.getTypeName(context, true)))
        val tv2 = holder.enableTypeText
        val context2: Context = requireContext()
        tv2.setText(LocalizedStrings.get(this, R.string.biometric_enable_type_text, ImmutableMap.getTypeName(context2, true)))
    }

    public override fun onResume() {
        super.onResume()
        // Binding on every resume makes the switch and its texts follow the stored flag after
        // returning from the setup screen or any other screen.
        bindSwitch()
    }

    // Casts the host to AppCompatActivity, so any other host throws ClassCastException. When the
    // activity has no support action bar, nothing changes. The title uses the one-argument
    // getTypeName, unlike the description texts.
    private fun ensureActivityStore() {
        val activity = requireActivity()
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        if (supportActionBar != null) {
            val context: Context = requireContext()
            supportActionBar.setTitle(ImmutableMap.getTypeName(context))
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
        }
    }

    private fun bindSwitch() {
        val compoundButton = holder.biometricSwitch
        // The listener is cleared before isChecked is set, so restoring the stored state never
        // launches the setup screen or the disable dialog; it is attached again just after.
        compoundButton.setOnCheckedChangeListener(null)
        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
        val out = arrayOfNulls<Any>(1)
        decodeWithSeed(
            Color.red(0).toChar(),
            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 39,
            (android.os.Process.myPid() shr 22) + 18,
            out
        )
        // parseBoolean returns true only for "true" in any letter case, so a null or missing
        // stored value shows the switch off.
        compoundButton.isChecked = java.lang.Boolean.parseBoolean(binder.getString((out[0] as String).intern()))
        // The switch keeps the user's new position until bindSwitch runs again. Each path below
        // ends that way: through the activity result, the dialog buttons, a dialog cancel, or the
        // next resume.
        compoundButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                writeUnlinkedState()
            } else {
                showDisableDialog()
            }
        }
        // Runs last so the texts follow the isChecked value just set.
        updateSwitchText()
    }

    private fun updateSwitchText() {
        val holder = holder
        // The on/off description follows the switch's current state, not the stored flag, so
        // callers set the switch before calling this.
        val textRes = if (holder.biometricSwitch.isChecked) R.string.biometric_pin_entry_switch_on_description_text else R.string.biometric_pin_entry_switch_off_description_text
        val context = requireContext()
        val label = ImmutableMap.getTypeName(context, true)
        val tv = holder.switchDescriptionText
        (tv as TextView).setText(StyledText.from(LocalizedStrings.get(this, textRes, label)))
        holder.noteText.setText(LocalizedStrings.get(this, R.string.biometric_note_description_text, label))
    }

    /** The user acted: the host activity's inactivity timer starts over (as app/FastLoginFragment.kt). */
    private fun onUserInteraction() {
        // requireActivity throws IllegalStateException once the fragment has no host activity, so
        // this must run while the fragment is attached.
        requireActivity().onUserInteraction()
    }

    /** A result came back from the setup the switch opened: as a user action, the inactivity timer starts over. */
    fun onResultReceived() = onUserInteraction()

    private fun writeUnlinkedState() {
        onUserInteraction()
        val context: Context = requireContext()
        // The second launch argument is null, so no ActivityOptionsCompat is applied; the result
        // arrives at the receiver registered as reporter.
        val intent = BiometricSetupActivity.newIntent(context)
        reporter.launch(intent, null)
    }

    // Clicking OK writes a key/value pair built by decodeWithSeed and decodeWithMask through
    // binder.putPair, then rebinds. Clicking cancel only rebinds, so the switch returns to the
    // stored state. Every exit reports user interaction first.
    private fun showDisableDialog() {
        onUserInteraction()
        val context: Context = requireContext()
        val label = ImmutableMap.getTypeName(context, true)
        val title = LocalizedStrings.get(this, R.string.biometric_alert_disable_title, label)
        val message = LocalizedStrings.get(this, R.string.biometric_alert_disable_description, label)
        val context2: Context = requireContext()
        val dialog: Dialog = MessageDialog(
            context2, title, message,
            R.string.dialog_popup_ok_label,
            {
                onUserInteraction()
                val out = arrayOfNulls<Any>(1)
                decodeWithSeed(
                    TextUtils.indexOf("", "", 0).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 38,
                    17 - TextUtils.lastIndexOf("", '0'),
                    out
                )
                // intern returns the canonical instance for equal strings, so repeated presses
                // reuse the same key object.
                val key = (out[0] as String).intern()
                val valueOut = arrayOfNulls<Any>(1)
                decodeWithMask(false, byteArrayOf(), intArrayOf(), valueOut)
                // The pair is written before bindSwitch reads the flag again, so the rebind sees
                // the new value.
                binder.putPair(key, (valueOut[0] as String).intern())
                bindSwitch()
            },
            R.string.dialog_popup_cancel_label,
            {
                onUserInteraction()
                bindSwitch()
            }
        )
        // Back or a touch outside dismisses the dialog without either button. This listener routes
        // that case to handleCancel, which rebinds, so the switch does not stay off without a
        // write.
        dialog.setOnCancelListener(V8Plugins(this))
        dialog.show()
    }

    public companion object {
        /**
         * Delta table read by buildMethodName, starting at index 3 * seed + 4.
         */
        @JvmField
        val keyBytes: ByteArray = byteArrayOf()

        @JvmField
        val keySize: Int = 37

        /**
         * seedValue feeds every decodeWithSeed step, charTableA is the source of decodeWithMask,
         * and charTableB is the source of decodeWithSeed. All three stay at their defaults until
         * initTables runs.
         */
        private var seedValue: Long = 0L
        private var charTableA: CharArray? = null
        private var charTableB: CharArray? = null

        /**
         * Runs during class initialization, before any JsTimers constructor evaluates its
         * decodeWithMask argument.
         */
        init {
            initTables()
        }

        /**
         * Creates a new instance through the no-argument constructor, which the fragment framework
         * also uses when it recreates the fragment.
         */
        fun factory(): JsTimers {
            return JsTimers()
        }

        /** The screen's stored settings (o/CustomActionResultReceiver.kt writes the biometric flag there). */
        @JvmStatic
        fun getBinder(timers: JsTimers): Binder = timers.binder

        /** The switch shows the stored state again (o/CustomActionResultReceiver.kt, after the setup's result). */
        @JvmStatic
        fun write(timers: JsTimers) = timers.bindSwitch()

        /** The disable dialog cancelled (o/V8Plugins.kt, its cancel listener): the switch shows the stored state again. */
        @JvmStatic
        fun handleCancel(timers: JsTimers) {
            timers.onUserInteraction()
            timers.bindSwitch()
        }

        internal fun initTables() {
            charTableA = charArrayOf()
            seedValue = 218044085406139606L
            charTableB = charArrayOf()
        }

        /**
         * params holds offset, length, shift and rotation in that order, so it needs at least four
         * entries. The steps run in a fixed order: each charTableA char is mapped through a
         * reflective one-Int method, then length chars are copied from offset, the mask-driven
         * transforms apply, and finally rotation, reversal and the shift subtraction.
         */
        private fun decodeWithMask(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeIndex()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTableA
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                var i = 0
                while (i < size) {
                    val ch = table[i]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(ch.code)
                        var method = ReflectionCache.methodCache.get(-147554735)
                        if (method == null) {
                            val first = 41 - Gravity.getAbsoluteGravity(0, 0)
                            val second = Drawable.resolveOpacity(0, 0).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(first, second,
                                1708 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>)
                                .getMethod("", Integer.TYPE)
                            ReflectionCache.methodCache.put(-147554735, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The mapped table is a new array and charTableA itself is never changed, so
                    // each call starts from the same source.
                    converted[i] = value
                    i++
                }
                table = converted
            }
            var result = CharArray(length)
            // offset + length must not exceed the table's size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, result, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.value = 0
                var previous = '\u0000'
                while (cursor.value < length) {
                    // The mask chooses, per position, between two reflective two-Int methods: byte
                    // 1 picks the one cached under -95519441, and any other value picks the one
                    // under 1704763257. mask needs at least length entries.
                    if (mask[cursor.value] != 1.toByte()) {
                        val slot = cursor.value
                        val ch = result[cursor.value]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            // Both methods receive the current char and the previously decoded
                            // char, which starts at 0, so each output depends on the one before
                            // it.
                            args[1] = previous.code
                            args[0] = ch.code
                            var method = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val runtimeClass = ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 10171).toChar(),
                                    Color.argb(0, 0, 0, 0) + 1272
                                ) as Class<*>
                                val zero: Byte = 0
                                val names = arrayOfNulls<Any>(1)
                                buildMethodName(zero, zero.toInt(), zero + 1, names)
                                method = runtimeClass.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[slot] = value
                    } else {
                        val slot = cursor.value
                        val ch = result[cursor.value]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = ch.code
                            var method = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val first = Color.alpha(0) + 3
                                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val runtimeClass = ReflectionCache.loadClass(
                                    first,
                                    (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1).toChar(),
                                    865 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                                ) as Class<*>
                                val zero: Byte = 0
                                val names = arrayOfNulls<Any>(1)
                                buildMethodName(zero, zero.toInt(), zero.toInt(), names)
                                method = runtimeClass.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[slot] = value
                    }
                    // previous is read from decoded after the write, so it holds this step's
                    // output, not its input.
                    previous = decoded[cursor.value]
                    // The loop body never increments cursor.value itself; the loop advances only
                    // through this call, which receives the cursor object twice.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val first = 3 - TextUtils.getCapsMode("", 0, 0)
                            val second = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17998).toChar()
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val runtimeClass = ReflectionCache.loadClass(first, second,
                                1416 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)) as Class<*>
                            val zero: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            buildMethodName(zero, zero.toInt(), zero + 5, names)
                            method = runtimeClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab", because copy[0..1] moves to the end and copy[2..4] to the front. rotation
            // must not exceed length, or rest turns negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, result, rest, rotation)
                System.arraycopy(copy, rotation, result, 0, rest)
            }
            // Reversal comes after rotation, and the two do not commute: "abcde" with rotation 2
            // and reverse set gives "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.value = 0
                while (cursor.value < length) {
                    reversed[cursor.value] = result[length - cursor.value - 1]
                    cursor.value++
                }
                result = reversed
            }
            // Subtracts shift from each char code, reading params[2] again, so with shift 3 'd'
            // becomes 'a'. A zero or negative shift leaves the chars unchanged.
            if (shift > 0) {
                cursor.value = 0
                while (cursor.value < length) {
                    result[cursor.value] = (result[cursor.value].code - params[2]).toChar()
                    cursor.value++
                }
            }
            out[0] = String(result)
        }

        /**
         * Makes two passes over count positions. The first maps each charTableB char at start +
         * position through a one-Int method returning Long, then combines that value, the
         * position, seedValue and key's code through a four-argument method. The second pass
         * narrows each Long to a char. charTableB must hold at least start + count entries.
         */
        private fun decodeWithSeed(key: Char, start: Int, count: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(count)
            cursor.position = 0
            while (cursor.position < count) {
                val slot = cursor.position
                val table = charTableB
                val ch = table!![start + cursor.position]
                val mapped: Long
                try {
                    val args = arrayOf<Any?>(ch.code)
                    var method = ReflectionCache.methodCache.get(45042844)
                    if (method == null) {
                        val first = 2 - TextUtils.lastIndexOf("", '0')
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val runtimeClass = ReflectionCache.loadClass(
                            first,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 1572
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        buildMethodName(zero, zero.toInt(), zero.toInt() or 7, names)
                        method = runtimeClass.getMethod(names[0] as String, Integer.TYPE)
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    // The Long from this call is the first argument of the next call, so the two
                    // must stay in this order.
                    mapped = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The position is passed as a Long, and seedValue is read anew on each pass, so
                // initTables must have run before the first call.
                val index = cursor.position.toLong()
                val seed = seedValue
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = index
                    args[0] = mapped
                    var method = ReflectionCache.methodCache.get(1271561666)
                    if (method == null) {
                        val first = (ViewConfiguration.getTapTimeout() shr 16) + 3
                        val elapsed = SystemClock.elapsedRealtime()
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val runtimeClass = ReflectionCache.loadClass(
                            first,
                            (10172 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar(),
                            (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 1271
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        buildMethodName(zero, zero.toInt(), zero.toInt() or 9, names)
                        method = runtimeClass.getMethod(names[0] as String,
                            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[slot] = value
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // Both loops resolve the cursor-advancing method under cache key -214946341,
                    // so whichever loop stores it first supplies the Method the other reuses.
                    // Neither loop increments cursor.position itself.
                    var method = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        val first = 26 - View.MeasureSpec.getMode(0)
                        val uptime = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            first,
                            (26879 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(count)
            cursor.position = 0
            while (cursor.position < count) {
                // toInt().toChar() keeps the low 16 bits, so a value of 0x10041 becomes the char
                // 0x0041.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        val first = (ViewConfiguration.getJumpTapTimeout() shr 16) + 26
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            first,
                            ((if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 26879).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds the name of a reflectively resolved method from the delta table
        private fun buildMethodName(seed: Byte, lengthBase: Int, start: Int, out: Array<Any?>) {
            // Produces size = 2 * lengthBase + 1 bytes. The first byte is start + 112, and each
            // later byte subtracts the next keyBytes entry, read from index 3 * seed + 4 onward.
            // With lengthBase 2 and seed 0, five bytes are built from keyBytes[4..7].
            var current = start + 112
            var index = seed * 3 + 4
            val deltas: ByteArray? = keyBytes
            val size = lengthBase * 2 + 1
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            if (deltas == null) {
                index++
                current = last + -current
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // The two-argument java.lang.String constructor with hibyte 0 turns each byte
                    // into the char with the same unsigned value, so byte -1 becomes 0x00FF.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Deltas here are subtracted, the opposite of decodeString, which adds its
                // nameData steps; current.toByte above keeps only the low 8 bits of the running
                // value.
                val delta = deltas!![index]
                index++
                current += -delta
            }
        }
    }
}
