/*
 * Shows a withdrawal voucher. onCreateView builds a ComposeView and passes setVoucherContent an
 * icon and a description chosen by the view model's callback state, along with the voucher code,
 * its expiry and validity duration, localized labels and an OK action. onViewCreated then does one
 * of two things: for an inactive voucher it hides the toolbar and applies a denied state;
 * otherwise it sets the title, close icon and navigation on the activity's ContainerViewModel and
 * registers a back callback. The OK action and a back press both lead to goToDashboard. The
 * companion rebuilds string constants at runtime from keyed tables, calling reflective helpers
 * that ReflectionCache loads once and then caches.
 */
package app

import core.LocalizedStrings
import base.BaseFragment
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixvoza.mpesa.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache
import o.DashboardFragment

/**
 * Shows the voucher code of a withdrawal together with its validity countdown.
 */
class WithdrawVoucherFragment : BaseFragment(
    decodeString(
        Drawable.resolveOpacity(0, 0) - 185630223,
        Drawable.resolveOpacity(0, 0) + 1684228496,
        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toShort(),
        View.getDefaultSize(0, 0) + 547632799,
        (ViewConfiguration.getPressedStateDuration() shr 16).toByte()
    ).intern(),
    R.layout.fragment_compose
) {

    // The view model is shared with the parent fragment.
    private val viewModel: WithdrawViewModel by lazy {
        // requireParentFragment throws IllegalStateException when this fragment is not nested.
        // Koin's getViewModel uses the parent fragment as the owner, so both fragments see the
        // same instance and the same state.
        requireParentFragment().getViewModel()
    }

    /**
     * First read while inflating the view. The !! throws NullPointerException if the view model
     * holds no voucher yet, and lazy keeps the first result, so a voucher replaced later in the
     * view model is not seen here.
     */
    private val voucher: WithdrawVoucher by lazy {
        viewModel.voucher()!!
    }

    /**
     * Created on first use in onViewCreated, when a context is attached, since requireContext
     * throws otherwise. The white tint is applied once and the same drawable is reused afterwards.
     */
    private val closeIcon by lazy {
        val context = requireContext()
        TintedDrawables.get(context, R.drawable.si_close, R.color.white)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each call builds a new ComposeView, so a recreated view is filled again from the cached
        // voucher.
        return inflateContent(inflater)
    }

    /**
     * Every value the screen shows is read once here and handed over. Later changes to the view
     * model's strings or callback state do not reach content that has already been set.
     */
    private fun inflateContent(inflater: LayoutInflater): ComposeView {
        val context = requireContext()
        val view = ComposeView(context)
        // VoucherScreen's layout, composed in src/compose (the main tree is built without the Compose plugin).
        val pos = viewModel.callbackState() == CallbackState.WithdrawBciPos
        // Arguments are positional, so their order must match setVoucherContent's parameters:
        // icon, image description supplier, code title, description, expiry, validity duration,
        // the valid-for and expired labels, the button text, then the OK action. The pos flag
        // picks both the icon and the description, BCI POS or ATM.
        setVoucherContent(
            view,
            if (pos) R.drawable.hi_pos else R.drawable.hi_withdraw_cash,
            {
                // The description is decoded inside the lambda, so decoding runs only when the
                // lambda is invoked, and again on every invocation. intern returns one shared
                // String instance for equal text.
                decodeLabel(
                    -1984386399 - KeyEvent.getDeadChar(0, 0),
                    -1981673396 - View.combineMeasuredStates(0, 0),
                    (46 - Process.getGidForName("")).toByte(),
                    View.getDefaultSize(0, 0) + 1376449568,
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort()
                ).intern()
            },
            LocalizedStrings.getString(this, R.string.voucher_code_title, voucher.code()),
            LocalizedStrings.getString(this, if (pos) R.string.voucher_code_pos_bci_description else R.string.voucher_code_atm_description),
            voucher.expiresAt(),
            WithdrawVoucher.validityDuration(),
            LocalizedStrings.getString(this, R.string.voucher_code_valid_for),
            LocalizedStrings.getString(this, R.string.voucher_code_expired),
            LocalizedStrings.getString(this, R.string.ok)
        ) { goToDashboard() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first, so BaseFragment's own view setup happens before the toolbar is changed
        // here.
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException outside a ContainerActivity. A null view model ends
        // setup early, leaving the toolbar untouched and registering no back callback.
        val sharedViewModel: ContainerViewModel = (requireActivity() as ContainerActivity).viewModel ?: return

        // An inactive voucher gets no title and no back callback. The toolbar is hidden and the
        // denied state shown, so a back press falls through to the activity's default handling.
        if (!voucher.isActive()) {
            sharedViewModel.setToolbarVisible(false)
            applyState(permissionDenied = true)
            return
        }

        // Uses the same callback state check as inflateContent, so the title agrees with the icon
        // and description shown.
        val title = if (viewModel.callbackState() == CallbackState.WithdrawBciPos) {
            LocalizedStrings.getString(this, R.string.move_money_menu_bci_pos)
        } else {
            LocalizedStrings.getString(this, R.string.withdraw_atm_form_title)
        }
        sharedViewModel.setTitle(title)
        sharedViewModel.setNavigationEnabled(true)
        sharedViewModel.setToolbarVisible(true)
        // Navigation is enabled and the toolbar shown before the icon is set. The icon is the
        // lazily tinted closeIcon, which is first created at this point.
        sharedViewModel.setNavigationIcon(closeIcon)

        val callback = BackToDashboardCallback()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // recreated view registers a fresh one instead of stacking duplicates. It is enabled from
        // construction, so it intercepts back before the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    // Replaces the current screen with the dashboard.
    private fun goToDashboard() {
        (requireActivity() as NavigationHost).navigate {
            (requireActivity() as ContainerActivity).replaceFragment(
                R.id.dashboard_content,
                DashboardFragment.newInstance(),
                false
            )
        }
    }

    // VoucherScreen, the screen's Compose layout, is src/compose/app/WithdrawVoucherScreen.kt's
    // WithdrawVoucherScreen: the main tree is built without the Compose plugin, which it needs.

    private inner class BackToDashboardCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A back press never pops the back stack here; it replaces the content with the
            // dashboard.
            goToDashboard()
        }
    }

    /**
     * The tables, keys and decoders are shared by all instances. decodeString already runs while
     * the superclass constructor arguments are evaluated, before any instance field is set.
     */
    companion object {
        /**
         * Every stored key and table entry is combined with this mask before use. For a key k,
         * (k.toLong() xor XOR_MASK).toInt() equals k xor the mask's low 32 bits: sign extension by
         * toLong only touches the high word, which toInt drops. A further toByte keeps just the
         * low 8 bits.
         */
        private const val XOR_MASK = 0x73dbdd700d310ca6L

        /**
         * Read by methodName, which builds helper names by subtracting these bytes one after
         * another.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * The cipher fields serve decodeString. The byte table is read when it is non-null,
         * otherwise the short table, and the keys are demasked before being added to lengths and
         * indices.
         */
        private const val cipherLengthKey = -1766999519
        private const val cipherIndexKey = -764754489
        private val cipherBytes: ByteArray? = byteArrayOf()
        private val cipherShorts: ShortArray? = null
        private const val cipherSeedKey = 102855363

        /**
         * The label fields play the same roles for decodeLabel and labelMethodName.
         */
        private val labelMethodNameBytes = byteArrayOf()
        private const val labelLengthKey = -1597765813
        private const val labelIndexKey = 2066545759
        private val labelBytes: ByteArray? = byteArrayOf()
        private val labelShorts: ShortArray? = null
        private const val labelSeedKey = 2071353616

        /**
         * Takes no arguments; the voucher comes from the parent's view model, not from fragment
         * arguments.
         */
        fun newInstance(): WithdrawVoucherFragment = WithdrawVoucherFragment()

        // Decodes an obfuscated string constant of this screen.
        private fun decodeString(seed: Int, lengthKey: Int, shift: Short, indexBase: Int, mask: Byte): String {
            // state carries the read index, the character count and the previous and current
            // characters between the reflective helper and the loop below.
            val state = CipherState()
            val builder = StringBuilder()
            var length: Int
            try {
                // The Method is cached under this key after the first lookup, so later calls skip
                // class loading and getMethod. decodeLabel uses the same key, so whichever decoder
                // runs first fills the entry for both.
                var method = ReflectionCache.methodCache.get(2054213153)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        41 - View.resolveSizeAndState(0, 0, 0),
                        (56658 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 1371
                    ) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    method = cls.getMethod(
                        methodName(first.toInt(), second, second),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(2054213153, method)
                }
                // A static call, with a null receiver, on the two-int helper. A result of -1 means
                // the length is stored in a table rather than returned directly.
                length = (method as Method).invoke(null, lengthKey, cipherLengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps helper failures in InvocationTargetException; rethrowing the
                // cause surfaces the helper's own exception. Throwables without a cause are
                // rethrown unchanged.
                throw e.cause ?: e
            }
            val usesTable = length == -1
            if (usesTable) {
                // When the byte table exists, each entry passes through the one-int helper cached
                // under its own key. Whether that table exists decides which branch below computes
                // the length.
                var bytes: ByteArray? = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        val raw = bytes[k]
                        val value: Byte
                        try {
                            var method = ReflectionCache.methodCache.get(284324604)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 43,
                                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 50484).toChar(),
                                    320 - Color.green(0)
                                ) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                method = cls.getMethod(
                                    methodName(first.toInt(), second, (second + 3).toByte()),
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(284324604, method)
                            }
                            value = (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[k] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = cipherBytes
                    val tableIndex: Int
                    try {
                        var method = ReflectionCache.methodCache.get(2054213153)
                        if (method == null) {
                            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val classIndex = 41 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
                            val classKey = (((Process.getThreadPriority(0) + 20) shr 6) + 56658).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val cls = ReflectionCache.loadClass(
                                classIndex,
                                classKey,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1371
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            method = cls.getMethod(
                                methodName(first.toInt(), second, second),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(2054213153, method)
                        }
                        // The helper maps indexBase and the index key to the table position that
                        // holds the length.
                        tableIndex = (method as Method).invoke(null, indexBase, cipherIndexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the demasked entry plus the demasked length key, truncated to
                    // a byte, so it lies in -128..127. An entry demasking to 5 and a key to 3 give
                    // 8, while 120 and 10 wrap to -126 and produce an empty result.
                    length = ((table!![tableIndex].toLong() xor XOR_MASK).toInt().toByte()
                            + (cipherLengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Short-table variant: the entry sits at indexBase plus the demasked index
                    // key, and the sum is truncated to a short, giving a range of -32768..32767.
                    length = ((cipherShorts!![indexBase + (cipherIndexKey.toLong() xor XOR_MASK).toInt()].toLong()
                            xor XOR_MASK).toInt().toShort()
                            + (cipherLengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // The index starts at the last encoded character and the loop reads backwards.
                // With indexBase 10, length 4, a demasked offset d and no table, it starts at 12+d
                // and reads 12+d, 11+d and 10+d for characters two to four. The table path adds
                // one to the start.
                state.index = indexBase + length - 2 + (cipherIndexKey.toLong() xor XOR_MASK).toInt() +
                        if (usesTable) 1 else 0
                val result: Any?
                try {
                    var method = ReflectionCache.methodCache.get(564501388)
                    if (method == null) {
                        val classIndex = View.resolveSizeAndState(0, 0, 0) + 70
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.loadClass(
                            classIndex,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 17357).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 539
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        method = cls.getMethod(
                            methodName(first.toInt(), second, (second + 1).toByte()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methodCache.put(564501388, method)
                    }
                    // The four-argument helper writes the first character into state.current and
                    // returns the builder, which then receives that character. The loop relies on
                    // state.previous being this first character.
                    result = (method as Method).invoke(null, state, seed, cipherSeedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // The demasked copy only decides, through fromBytes, which table the loop reads.
                var bytes: ByteArray? = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        decoded[k] = (bytes[k].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val fromBytes = bytes != null
                state.count = 1
                // Each further character is the previous code plus the demasked entry plus shift,
                // truncated, then xored with mask. For example, previous 'a' (97), entry 2, shift
                // 1 and mask 0 give 97 + 3 = 100, which is 'd'. The count starts at 1 because the
                // helper already supplied one character.
                while (state.count < length) {
                    if (fromBytes) {
                        val value = (cipherBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (cipherShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds the name of a decoder method looked up by reflection.
        private fun methodName(start: Int, countKey: Byte, valueKey: Byte): String {
            // The name has 1 - 2*countKey characters, so countKey -1 gives three. The first
            // character is 100 - valueKey, and each next one subtracts the following byte of
            // methodNameBytes, read from start + 5 onward.
            var index = start + 4
            val length = 1 - countKey * 2
            val source = methodNameBytes
            var value = 100 - valueKey
            val out = ByteArray(length)
            var position = -1
            val last = length - 1
            while (true) {
                position++
                index++
                out[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the character with the same unsigned code, so
                    // negative bytes become codes 128 to 255.
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -source[index] + value
            }
        }

        // Decodes the obfuscated image description of the voucher screen.
        private fun decodeLabel(seed: Int, indexBase: Int, mask: Byte, lengthKey: Int, shift: Short): String {
            // Decodes the same way as decodeString, but over the label tables, with parameters in
            // a different order: seed, indexBase, mask, lengthKey, shift.
            val state = CipherState()
            val builder = StringBuilder()
            var length: Int
            try {
                var method = ReflectionCache.methodCache.get(2054213153)
                if (method == null) {
                    val classIndex = 40 - KeyEvent.getModifierMetaStateMask().toByte()
                    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val cls = ReflectionCache.loadClass(
                        classIndex,
                        (56657 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1)).toChar(),
                        1371 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>
                    val first: Byte = 0
                    // The array's size is passed as the valueKey of labelMethodName.
                    val sizeKey = labelMethodNameBytes.size.toByte()
                    method = cls.getMethod(
                        labelMethodName(first, (first - 1).toByte(), sizeKey),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(2054213153, method)
                }
                length = (method as Method).invoke(null, lengthKey, labelLengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val usesTable = length == -1
            if (usesTable) {
                var bytes: ByteArray? = labelBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        val raw = bytes[k]
                        val value: Byte
                        try {
                            var method = ReflectionCache.methodCache.get(284324604)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    43 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (50484 - KeyEvent.normalizeMetaState(0)).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 320
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                method = cls.getMethod(
                                    labelMethodName(first, second, (second + 1).toByte()),
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(284324604, method)
                            }
                            value = (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[k] = value
                    }
                    bytes = decoded
                }
                // Unlike decodeString, this tests the short-table case first; the outcome is the
                // same choice between tables.
                if (bytes == null) {
                    length = ((labelShorts!![indexBase + (labelIndexKey.toLong() xor XOR_MASK).toInt()].toLong()
                            xor XOR_MASK).toInt().toShort()
                            + (labelLengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                } else {
                    val table = labelBytes
                    val tableIndex: Int
                    try {
                        var method = ReflectionCache.methodCache.get(2054213153)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                TextUtils.indexOf("", "") + 41,
                                (TextUtils.indexOf("", "", 0, 0) + 56658).toChar(),
                                TextUtils.getTrimmedLength("") + 1371
                            ) as Class<*>
                            val first: Byte = 0
                            val sizeKey = labelMethodNameBytes.size.toByte()
                            method = cls.getMethod(
                                labelMethodName(first, (first - 1).toByte(), sizeKey),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(2054213153, method)
                        }
                        tableIndex = (method as Method).invoke(null, indexBase, labelIndexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same byte-range rule as in decodeString, using the label keys.
                    length = ((table!![tableIndex].toLong() xor XOR_MASK).toInt().toByte()
                            + (labelLengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                }
            }
            if (length > 0) {
                // Same backward start index as in decodeString, offset by the demasked label index
                // key instead.
                state.index = indexBase + length - 2 + (labelIndexKey.toLong() xor XOR_MASK).toInt() +
                        if (usesTable) 1 else 0
                val result: Any?
                try {
                    var method = ReflectionCache.methodCache.get(564501388)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            69 - ExpandableListView.getPackedPositionChild(0L),
                            (17405 - AndroidCharacter.getMirror('0').code).toChar(),
                            539 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        method = cls.getMethod(
                            labelMethodName(first, second, (second + 3).toByte()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methodCache.put(564501388, method)
                    }
                    result = (method as Method).invoke(null, state, seed, labelSeedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes: ByteArray? = labelBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        decoded[k] = (bytes[k].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val fromBytes = bytes != null
                state.count = 1
                // Same character recurrence as in decodeString, reading labelBytes or labelShorts.
                while (state.count < length) {
                    if (fromBytes) {
                        val value = (labelBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (labelShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds the name of a decoder method used by decodeLabel.
        private fun labelMethodName(countKey: Byte, start: Byte, valueKey: Byte): String {
            // The name has 2*countKey + 1 characters. With countKey 0 it is a single character,
            // valueKey + 97, so valueKey 1 gives 'b'. Longer names subtract labelMethodNameBytes
            // entries read from start + 4 onward.
            val length = countKey * 2 + 1
            var value = valueKey + 97
            var index = start + 3
            val source = labelMethodNameBytes
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                val next = source[index]
                position++
                value = -next + value
            }
        }
    }
}
