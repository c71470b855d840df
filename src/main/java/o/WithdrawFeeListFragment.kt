/*
 * Shows the withdrawal fee items in a RecyclerView inside a BaseFeeInfoFragment screen, which
 * supplies the title, subtitle, icon, button and back-arrow hooks. newInstance stores the caller's
 * Bundle as the arguments. The FeeItemsSupplier lambda lazily reads the parcelable list from that
 * Bundle under a key it decodes. onViewCreated then binds the layout through the viewBinding
 * delegate and hands the list to the adapter. The screen name, the argument key and the property
 * metadata for the delegate are all built at runtime by three decode routines, which call helpers
 * found by reflection and cached in ReflectionCache.methods. Static counters in the companions
 * change on most calls.
 */
package o

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.dashboard.common.model.WithdrawFeeInfoItem
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import core.FragmentViewBindingDelegate
import core.viewBinding
import core.LocalizedStrings as ResourceHelper
import app.DividerDecoration as MenuItemDecoration
import o.WithdrawFeeInfoAdapter as FeeAdapter
/**
 * screenName runs before the instance exists. The companion's static init has already run by then,
 * so decodeKey and properties are ready.
 */
class WithdrawFeeListFragment : BaseFeeInfoFragment(screenName(), R.layout.fragment_withdraw_fees_info) {
    /**
     * Set only in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: FeeAdapter
    /**
     * The delegate builds LoadParams from the fragment's view with the shared ScopeNameDecoder
     * factory.
     */
    @Suppress("UNCHECKED_CAST")
    private val loader: FragmentViewBindingDelegate<LoadParams> = viewBinding(ScopeNameDecoder.INSTANCE as (View) -> LoadParams)
    /**
     * Kotlin lazy computes the value once, on the first read, and keeps it, null included. The
     * list therefore survives view recreation while the fragment instance lives.
     */
    private val feeMapping: Lazy<Any?>

    init {
        val info: Function0<Any?> = FeeItemsSupplier(this)
        feeMapping = lazy(info as () -> Any?)
    }

    /**
     * properties[0] is the KProperty that the delegate's getValue expects; the companion init
     * fills it.
     */
    private fun loadParams(): LoadParams {
        val step = counterA + 109
        counterB = step % 128
        val params = loader.getValue(this, properties[0]) as LoadParams
        val next = counterA + 109
        counterB = next % 128
        return params
    }

    /**
     * Returns the localized description from descriptionText.
     */
    override fun getSubtitle(): CharSequence {
        val step = counterB + 89
        counterA = step % 128
        val sequence: CharSequence
        if (step % 2 == 0) {
            sequence = descriptionText()
        } else {
            sequence = descriptionText()
            (null as Array<Any>?)!!.size
        }
        return sequence
    }

    /**
     * Reads through feeMapping, so the first call reads the arguments and later calls reuse the
     * cached list. The result is null when the fragment has no arguments.
     */
    private fun feeItems(): ArrayList<WithdrawFeeInfoItem>? {
        val step = counterB + 3
        counterA = step % 128
        @Suppress("UNCHECKED_CAST")
        val list = feeMapping.value as ArrayList<WithdrawFeeInfoItem>?
        val next = counterA + 103
        counterB = next % 128
        if (next % 2 != 0) {
            return list
        }
        (null as Array<Any>?)!!.size
        return list
    }

    /**
     * The order matters: the adapter is created before it is attached to the list, and items are
     * submitted only after the RecyclerView has its layout manager, adapter and decoration.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made on each view creation, so a recreated view never shares an adapter
        // with an old one.
        adapter = FeeAdapter()
        val context = requireContext()
        val decoration = MenuItemDecoration(context, 1, R.drawable.menu_item_decorator)
        val list = loadParams().recyclerView
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        list.addItemDecoration(decoration)
        // A null animator turns off item change animations for this list.
        list.itemAnimator = null
        // The list may be null when there are no arguments; the adapter's submitItems decides what
        // that shows.
        adapter.submitItems(feeItems())
    }

    /**
     * Returns the transfer drawable as the screen icon.
     */
    override fun getIconRes(): Int {
        val step = counterB + 47
        counterA = step % 128
        val icon: Int
        if (step % 2 == 0) {
            icon = R.drawable.hi_transfer
        } else {
            icon = R.drawable.hi_transfer
            6 / 0
        }
        return icon
    }

    /**
     * Resolves the screen title through the localized string helper for this fragment.
     */
    override fun getTitle(): String {
        val step = counterB + 93
        counterA = step % 128
        val title = ResourceHelper.getString(this, R.string.withdraw_fees_information_screen_title)
        val next = counterB + 43
        counterA = next % 128
        if (next % 2 != 0) {
            70 / 0
            return title
        }
        return title
    }

    /**
     * The subtitle text, read from the localized string resources.
     */
    private fun descriptionText(): String {
        val step = counterB + 85
        counterA = step % 128
        val text = ResourceHelper.getString(this, R.string.withdraw_fee_information_screen_description)
        val next = counterA + 15
        counterB = next % 128
        return text
    }

    /**
     * Builds a new confirmation button on each call, with the localized OK label and a
     * CloseScreenAction that holds this fragment.
     */
    override fun getButton(): BaseFeeInfoFragment.ButtonInfo {
        val button = BaseFeeInfoFragment.ButtonInfo(
            BaseFeeInfoFragment.ButtonType.CONFIRMATION,
            ResourceHelper.getString(this, R.string.dialog_popup_ok_label),
            CloseScreenAction(this)
        )
        val step = counterA + 25
        counterB = step % 128
        return button
    }

    /**
     * Always true, so the base screen shows its back control.
     */
    override fun showsBack(): Boolean {
        val step = counterB + 25
        counterA = step % 128
        val next = counterA + 53
        counterB = next % 128
        return true
    }

    /**
     * Calls Any.hashCode through super, which skips any override in the fragment's hierarchy.
     */
    private fun superHashCode(): Int = super.hashCode()

    // Reads the fee items passed in the fragment arguments.
    private class FeeItemsSupplier(private val fragment: WithdrawFeeListFragment) : Lambda<Any?>(0), Function0<Any?> {

        // Called once by the lazy delegate; the counters only move static state.
        override fun invoke(): Any? {
            val step = supplierCounterB + 85
            supplierCounterA = step % 128
            val list = feeItems()
            val next = supplierCounterA + 47
            supplierCounterB = next % 128
            return list
        }

        // A fragment with no arguments gives null instead of an error.
        // Bundle.getParcelableArrayList also returns null when the key is absent.
        fun feeItems(): ArrayList<WithdrawFeeInfoItem>? {
            val step = supplierCounterB + 19
            supplierCounterA = step % 128
            val arguments = fragment.arguments
            val list: ArrayList<WithdrawFeeInfoItem>?
            if (arguments == null) {
                list = null
                val next = supplierCounterA + 85
                supplierCounterB = next % 128
            } else {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val key = arrayOfNulls<Any>(1)
                // compareTo gives -1, 0 or 1, so the decoded key is 27 to 29 chars long; a
                // positive timeout gives 27.
                decode(28 - zoomControlsTimeout.compareTo(0L), intArrayOf(), key)
                list = arguments.getParcelableArrayList((key[0] as String).intern())
            }
            return list
        }

        companion object {
            @JvmField
            val cipherNameBytes = byteArrayOf()
            @JvmField
            val cipherNameSeed = 159
            private var keyCounterA = 0
            private var keyCounterB = 1
            private var supplierCounterA = 0
            private var supplierCounterB = 1
            /**
             * The source of the round keys: decode passes each entry through a reflected helper
             * before using it.
             */
            private val cipherKey = intArrayOf()

            // Decodes an encrypted string constant into out[0].
            private fun decode(length: Int, data: IntArray, out: Array<Any?>) {
                val state = BlockCipherState()
                val block = CharArray(4)
                val chars = CharArray(data.size * 2)
                var key = cipherKey
                if (key != null) {
                    val step = keyCounterB + 125
                    keyCounterA = step % 128
                    val size = key.size
                    val transformed = IntArray(size)
                    // When step is odd, entry 0 is skipped and transformed[0] stays 0. After this
                    // loop only key.size is read.
                    var index = if (step % 2 != 0) 1 else 0
                    while (index < size) {
                        val next = keyCounterA + 41
                        keyCounterB = next % 128
                        val entry = key[index]
                        val value = try {
                            val args = arrayOf<Any?>(entry)
                            var method = ReflectionCache.methods[-499357890]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    Color.green(0) + 3,
                                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 865
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                cipherMethodName(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-499357890] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = value
                        index++
                    }
                    key = transformed
                }
                // The key size decides how many round keys are copied from the second pass over
                // cipherKey.
                val keyLength = key.size
                val roundKeys = IntArray(keyLength)
                var source = cipherKey
                if (source != null) {
                    val sourceLength = source.size
                    val converted = IntArray(sourceLength)
                    for (index in 0 until sourceLength) {
                        val entry = source[index]
                        val value = try {
                            val args = arrayOf<Any?>(entry)
                            var method = ReflectionCache.methods[-499357890]
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val owner = ReflectionCache.loadClass(
                                    4 - elapsedCpuTime.compareTo(0L),
                                    (Process.myPid() shr 22).toChar(),
                                    865 - View.resolveSize(0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                cipherMethodName(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-499357890] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = value
                    }
                    source = converted
                }
                // Copies keyLength entries, so source must be at least as long as key.
                System.arraycopy(source, 0, roundKeys, 0, keyLength)
                state.index = 0
                // As in the other decoders, the reflected call at the end of each pass is the only
                // thing that moves state.index.
                while (state.index < data.size) {
                    val step = keyCounterB + 109
                    keyCounterA = step % 128
                    // shr 16 takes the high half and toChar takes the low 16 bits. For example,
                    // 0x00410042 gives the chars 0x41 and 0x42.
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // reverseKeys runs on roundKeys both before and after each block's rounds. The
                    // second call returns the array to the order the next block expects, provided
                    // the call undoes itself.
                    BlockCipherState.reverseKeys(roundKeys)
                    for (round in 0 until 16) {
                        // Each round xors the left half with its key, mixes it, combines it with
                        // the helper result, then swaps the halves.
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val value = try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            var method = ReflectionCache.methods[222621426]
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val owner = ReflectionCache.loadClass(
                                    42 - uptimeMillis.compareTo(0L),
                                    ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 806).toChar(),
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 670
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                cipherMethodName(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methods[222621426] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                    }
                    // Swaps back the halves from the last round, then xors in the two final keys,
                    // indexes 16 and 17.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr keeps the high half unsigned, so a negative half still gives a char in
                    // 0..65535.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipherState.reverseKeys(roundKeys)
                    // Output position is index*2, which matches four chars per pair of input ints.
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[state.index * 2 + 2] = block[2]
                    chars[state.index * 2 + 3] = block[3]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods[-735829337]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 41,
                                (1 - zoomControlsTimeout.compareTo(0L)).toChar(),
                                871 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            cipherMethodName(0, 0, 2, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-735829337] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Cuts chars to length, since the block output can be longer than the string.
                val text = String(chars, 0, length)
                val end = keyCounterB + 1
                keyCounterA = end % 128
                out[0] = text
            }

            /**
             * Every call here passes i as 0, so size is 1 and the name is the single byte b+103;
             * cipherNameBytes is not read.
             */
            private fun cipherMethodName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
                var value = b + 103
                val bytes = cipherNameBytes
                var index = 3 - s * 4
                val size = i * 4 + 1
                val result = ByteArray(size)
                val last = size - 1
                var position: Int
                if (bytes == null) {
                    value = last + -index
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    result[position] = value.toByte()
                    if (position == last) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    index++
                    val next = bytes[index]
                    position++
                    value += -next
                }
            }
        }
    }

    /**
     * Holds the decode key, the delegate property metadata and the factory and close entry points
     * that the fragment needs before any instance exists.
     */
    companion object Factory {
        /**
         * Zero until initDecodeKey runs at the start of the init block; decode xors every value
         * with it.
         */
        private var decodeKey: Long = 0
        @JvmField
        val nameBytes = byteArrayOf()
        @JvmField
        val nameSeed = 30

        // Step counters that drive the alternating branches.
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * A one-element array whose entry is built from a decoded name and signature; loadParams
         * reads index 0.
         */
        private val properties: Array<KProperty<*>>
        private var factoryCounterA = 0
        private var factoryCounterB = 1

        /**
         * initDecodeKey has to run first, because both decode calls below depend on decodeKey.
         */
        init {
            initDecodeKey()
            AndroidCharacter.getMirror('0')
            val nameLookup = arrayOfNulls<Any>(1)
            decode((KeyEvent.getMaxKeyCode() shr 16) + 8039, charArrayOf(), nameLookup)
            val name = (nameLookup[0] as String).intern()
            val signatureLookup = arrayOfNulls<Any>(1)
            decode((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33521, charArrayOf(), signatureLookup)
            val owner = WithdrawFeeListFragment::class.java
            val signature = (signatureLookup[0] as String).intern()
            // Reflection.property1 wraps the reference so the view-binding delegate gets a
            // KProperty for the binding.
            properties = arrayOf(
                Reflection.property1(PropertyReference1Impl(owner, name, signature, 0))
            )
            val step = counterA + 73
            counterB = step % 128
        }

        /**
         * args may be null; the fee list is then null and the adapter is given null.
         */
        fun newInstance(args: Bundle?): WithdrawFeeListFragment {
            val fragment = WithdrawFeeListFragment()
            fragment.arguments = args
            val step = factoryCounterA + 47
            factoryCounterB = step % 128
            return fragment
        }

        /**
         * Android thread priorities run from -20 to 19, so priority+20 is 0..39, shr 6 gives 0,
         * and the seed is 55793.
         */
        private fun screenName(): String {
            val seed = ((Process.getThreadPriority(0) + 20) shr 6) + 55793
            val out = arrayOfNulls<Any>(1)
            decode(seed, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        /**
         * A fragment that is not attached to an activity gets no finish call, because of the early
         * return.
         */
        private fun finishHostActivity(fragment: WithdrawFeeListFragment) {
            val step = counterB + 67
            counterA = step % 128
            val activity: Activity
            if (step % 2 != 0) {
                val current = fragment.activity
                9 / 0
                activity = current ?: return
            } else {
                activity = fragment.activity ?: return
            }
            val next = counterA + 119
            counterB = next % 128
            if (next % 2 != 0) {
                activity.finish()
            } else {
                activity.finish()
                (null as Array<Any>?)!!.size
            }
        }

        @JvmStatic
        fun closeScreen(fragment: WithdrawFeeListFragment) {
            val step = counterB + 121
            counterA = step % 128
            finishHostActivity(fragment)
            val next = counterB + 5
            counterA = next % 128
            if (next % 2 == 0) {
                return
            }
            (null as Array<Any>?)!!.size
        }

        private fun initDecodeKey() {
            decodeKey = -8731991753758520407L
        }

        // Decodes an encrypted string constant into out[0].
        private fun decode(seed: Int, data: CharArray, out: Array<Any?>) {
            val state = CharDecoderState()
            state.seed = seed
            val length = data.size
            val values = LongArray(length)
            // state.index is reset to 0 before each pass because the helper moves it forward.
            state.index = 0
            while (state.index < data.size) {
                val position = state.index
                val current = data[state.index]
                val value = try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    var method = ReflectionCache.methods[-551805195]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.loadClass(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2,
                            (39133 - MotionEvent.axisFromString("")).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 233
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[-551805195] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The constant is xored with decodeKey here, so the key only works together with
                // this constant.
                values[position] = value xor (decodeKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[1149731116]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 41,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            elapsedRealtimeNanos.compareTo(0L) + 1706
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1149731116] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // chars is the same length as data. Unlike the other decoders, this one returns every
            // decoded char without trimming.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < data.size) {
                val step = decodeCounterA + 15
                decodeCounterB = step % 128
                if (step % 2 == 0) {
                    // toInt().toChar() keeps only the low 16 bits of the long.
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods[1149731116]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                41 - (Process.myPid() shr 22),
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                1707 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1149731116] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (null as WithdrawFeeListFragment?)!!.superHashCode()
                } else {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods[1149731116]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                42 - uptimeMillis.compareTo(0L),
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1707
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1149731116] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val next = decodeCounterB + 29
                decodeCounterA = next % 128
            }
            out[0] = String(chars)
        }

        /**
         * size is b*2+1, and the single call passes b as 0, so the name is one byte, 111 - b1*2,
         * which is 111 for b1 0. Unlike the other builders, longer names add table bytes rather
         * than subtract them.
         */
        private fun methodName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
            val bytes = nameBytes
            var value = 111 - b1 * 2
            var index = 3 - s * 2
            val size = b * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                value = last + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value += bytes[index]
            }
        }
    }
}
