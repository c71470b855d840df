/*
 * Sets up a withdrawal request screen whose toolbar title, icon, heading and subtitle all depend
 * on the withdraw type held by a view model shared with the parent fragment. The fragment's text
 * argument to BaseFragment is rebuilt at construction time by the companion's decode routine,
 * which reads the companion key fields set in its init block. Those fields are set when the class
 * is initialised, so they are in place before the constructor argument is evaluated. decode finds
 * its helper methods by reflection and caches them in ReflectionCache, so each lookup runs once
 * per key. buildMethodName supplies those helper names.
 */
package ui

import core.viewBinding
import androidx.appcompat.app.AppCompatActivity
import core.LocalizedStrings
import base.BaseFragment
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import o.DecodeState
import o.ReflectionCache

class PaymentInfoFragment : BaseFragment(
    run {
        /**
         * Each decode argument below is a fixed constant combined with the result of a platform
         * call, such as a sign test, shift or offset; the result is interned before it reaches
         * BaseFragment.
         */
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        decode(
            (ViewConfiguration.getEdgeSlop() shr 16) + 1108160731,
            -116 - KeyEvent.getDeadChar(0, 0),
            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toShort(),
            2071197013 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            ((Process.getThreadPriority(0) + 20) shr 6).toByte()
        ).intern()
    },
    R.layout.fragment_payment_info
) {

    // The binding is tied to the fragment view, so it is only usable between onViewCreated and the
    // view's destruction.
    private val binding: FragmentPaymentInfoBinding by viewBinding(FragmentPaymentInfoBinding::bind
    )

    // Shared with the parent fragment's view model store
    private val viewModel: WithdrawFormViewModel by lazy {
        // The view model comes from the parent's store and Koin scope, so this fragment and its
        // parent share one instance. The lazy block defers requireParentFragment until first use,
        // and that call throws if the fragment has no parent fragment.
        val fragment = requireParentFragment()
        val viewModelStore = fragment.viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        resolveViewModel(
            WithdrawFormViewModel::class,
            viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        ) as WithdrawFormViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupToolbar is the first thing to read viewModel, so the lazy resolution happens here
        // at the latest.
        setupToolbar()
        val binding = this.binding
        val imageView = binding.icon
        // Only WithdrawBciPos gets the POS icon; every other withdraw type falls through to the
        // cash icon, and the same two-way split is repeated for the title and subtitle below.
        val img = when (viewModel.getWithdrawType()) {
            WithdrawType.WithdrawBciPos -> R.drawable.hi_pos
            else -> R.drawable.hi_withdraw_cash
        }
        imageView.setImageResource(img)
        val btnAction = binding.actionButton
        btnAction.setText(LocalizedStrings.getString(this, R.string.common_form_button_request))
        // A tap disables the button through prepareRequest before onStart runs, so a second tap
        // cannot start a second request while the first one runs.
        btnAction.setOnClickListener {
            prepareRequest()
            viewModel.onStart()
        }
        binding.optionalView.visibility = 8 // View.GONE
        binding.titleText.text = when (viewModel.getWithdrawType()) {
            WithdrawType.WithdrawBciPos ->
                LocalizedStrings.getString(this, R.string.withdraw_bci_form_description_label_title)
            else ->
                LocalizedStrings.getString(this, R.string.withdraw_atm_form_description_label_title)
        }
        binding.subtitleText.text = when (viewModel.getWithdrawType()) {
            WithdrawType.WithdrawBciPos ->
                LocalizedStrings.getString(this, R.string.withdraw_bci_form_description_label_subtitle)
            else ->
                LocalizedStrings.getString(this, R.string.withdraw_atm_form_description_label_sub_title)
        }
        // Called last, so the view model is notified only after the icon, button and texts are
        // configured.
        viewModel.onViewReady()
    }

    /** The request is sent once: the button is off while it runs. */
    private fun prepareRequest() {
        binding.actionButton.isEnabled = false
    }

    private fun setupToolbar() {
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity; a
        // missing support action bar makes the method return without setting anything.
        val activity = requireActivity()
        val toolbarTheme = (activity as AppCompatActivity).supportActionBar ?: return
        toolbarTheme.setTitle(
            when (viewModel.getWithdrawType()) {
                WithdrawType.WithdrawBciPos -> LocalizedStrings.getString(this, R.string.move_money_menu_bci_pos)
                else -> LocalizedStrings.getString(this, R.string.withdraw_atm_form_title)
            }
        )
        // Enables the up arrow and home display, which leaves the back navigation itself to the
        // host activity.
        toolbarTheme.setDisplayHomeAsUpEnabled(true)
        toolbarTheme.setDisplayShowHomeEnabled(true)
    }

    companion object {
        const val CHUNK_SIZE = 64

        @JvmField
        val EMPTY_BYTES: ByteArray? = byteArrayOf()

        private var mediaItemKeys: ShortArray? = null
        private var keyBytes: ByteArray? = null
        private var descriptionKey = 0
        private var metadataKey = 0
        private var offsetKey = 0

        /**
         * Runs when the class is initialised, so the key fields are set before decode is first
         * called from the constructor argument.
         */
        init {
            initKeys()
        }

        /**
         * Internal, so other code in the module can reset the keys to these starting values;
         * keyBytes becomes an empty, non-null array.
         */
        internal fun initKeys() {
            metadataKey = 221_318_357
            offsetKey = -1_984_100_772
            keyBytes = byteArrayOf()
            descriptionKey = -1_329_347_622
        }

        fun newInstance(): PaymentInfoFragment = PaymentInfoFragment()

        // Rebuilds an obfuscated string from the key tables, partly through reflectively loaded helpers.
        private fun decode(seed: Int, lengthKey: Int, shift: Short, offset: Int, mask: Byte): String {
            // state carries the walk position, table index and the current and previous characters
            // between this method and the reflective helper.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeed = metadataKey
            var length = try {
                // The Method is cached under this integer key; the same key is reused further
                // down, so both lookups share one cache entry.
                var method = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        TextUtils.indexOf("", "") + 41,
                        (TextUtils.getOffsetBefore("", 0) + 56658).toChar(),
                        1371 - View.combineMeasuredStates(0, 0)
                    ) as Class<*>
                    method = type.getMethod(
                        buildMethodName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(2054213153, method)
                }
                (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException; rethrowing
                // the cause surfaces the helper's own exception, and e is rethrown when there is
                // no cause.
                throw e.cause ?: e
            }
            // A helper result of -1 selects the fallback below, which reads the length from a key
            // table instead.
            val useKeyBytes = length == -1
            if (useKeyBytes) {
                var bytes = keyBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(284324604)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "", 0) + 43,
                                    (50484 - Color.argb(0, 0, 0, 0)).toChar(),
                                    320 - KeyEvent.normalizeMetaState(0)
                                ) as Class<*>
                                method = type.getMethod(buildMethodName(3, 0, 0), Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(284324604, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // With no key bytes the length comes from mediaItemKeys, and otherwise from
                // keyBytes at a position the helper computes from offset and offsetKey. Either way
                // the table value and metadataKey are each XORed with the long constant and
                // truncated to 32 bits, and the sum is narrowed to short or byte.
                length = if (bytes == null) {
                    ((mediaItemKeys!![offset + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                        xor 0x73dbdd700d310ca6L).toInt().toShort()
                        + (metadataKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                } else {
                    val source = keyBytes
                    val currentOffsetKey = offsetKey
                    val position = try {
                        var method = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                41 - TextUtils.indexOf("", "", 0, 0),
                                (56658 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                1370 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>
                            method = type.getMethod(
                                buildMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(2054213153, method)
                        }
                        (method as Method).invoke(null, offset, currentOffsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        + (metadataKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less skips all decoding, and an empty string is returned.
            if (length > 0) {
                // The starting table index is offset plus length minus 2 plus the masked
                // offsetKey, plus one more on the key-byte path; the loop below walks the index
                // downward from there.
                state.index = offset + length - 2 + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                    if (useKeyBytes) 1 else 0
                // The helper writes the first character into builder and sets state.current, which
                // is appended and becomes the seed for the loop.
                val firstPart = try {
                    var method = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            View.resolveSizeAndState(0, 0, 0) + 70,
                            (Process.getGidForName("") + 17358).toChar(),
                            539 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>
                        method = type.getMethod(
                            buildMethodName(1, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(564501388, method)
                    }
                    (method as Method).invoke(null, state, seed, descriptionKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (firstPart as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = keyBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bytes = decoded
                }
                // A non-null keyBytes makes the loop read from keyBytes; otherwise it reads from
                // mediaItemKeys.
                val fromBytes = bytes != null
                state.position = 1
                // Each later character is the previous character's code plus (table value plus
                // shift, narrowed) XOR mask. For example, previous code 65, value 3, shift 0 and
                // mask 0 give 68. Narrowing wraps, so on the byte path 127 + 1 becomes -128.
                while (state.position < length) {
                    if (!fromBytes) {
                        val value = (mediaItemKeys!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (keyBytes!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflectively looked-up helper method.
        private fun buildMethodName(b: Byte, s: Short, s1: Short): String {
            // With s = 0 the length is 1, so last is 0 and the loop returns on its first pass. The
            // result is a one-character name whose code is 100 minus b; for instance, b = 3 gives
            // 97.
            var value = 100 - b
            val length = 1 - s * 2
            val source = EMPTY_BYTES
            var sourceIndex = 4 - s1 * 2
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            // EMPTY_BYTES is initialised to a non-null array, so this branch does not run with the
            // shown initialiser.
            if (source == null) {
                val start = sourceIndex
                sourceIndex++
                value = last + start
            }
            while (true) {
                // Bytes are stored as value.toByte(), so only the low 8 bits of value survive.
                // Masking with 0xff below maps them back to the range 0 to 255.
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                val next = source!![sourceIndex]
                sourceIndex++
                value += next
            }
        }
    }
}
