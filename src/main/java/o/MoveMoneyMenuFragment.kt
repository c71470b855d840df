/*
 * Shows the child entries of a move-money menu item as a single-column list and shares its view
 * model with the parent fragment. newInstance stores the item, an index and a flag in the
 * arguments. onCreate builds the adapter around a MenuItemClickHandler and loads a list item's
 * children into it. onViewCreated then attaches that adapter with a layout manager and divider and
 * sets up the action bar. The companion's helpers rebuild the base fragment's name and the
 * argument keys at runtime, finding their worker methods by reflection and caching them in
 * ReflectionCache.methods.
 */
package o

import core.viewBinding
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import java.lang.reflect.Method
import androidx.appcompat.app.AppCompatActivity
import shared.MoveMoneyViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * decodeName runs as part of every construction, because its result is the constructor argument
 * passed to the base class, so each new instance repeats the reflective string rebuilding below.
 */
class MoveMoneyMenuFragment : AuthExecuteRequestModel(decodeName(), R.layout.fragment_menu_list) {

    /**
     * The binding is produced through ViewHolderFactory.factory, which binds the fragment's view,
     * so read it only once the view exists, from onViewCreated on.
     */
    private val binding: FragmentMenuListBinding by viewBinding(ViewHolderFactory.factory)

    // The view model is shared with the parent fragment's store.
    private val menuItemsProvider: Lazy<MoveMoneyViewModel> = lazy {
        // requireParentFragment throws IllegalStateException when this fragment is not nested in
        // another one; because this runs inside the lazy, that failure appears on first view-model
        // access, not at construction.
        val parent = requireParentFragment()
        val viewModelStore = parent.viewModelStore
        val defaultViewModelCreationExtras = parent.defaultViewModelCreationExtras
        val scope = parent.getKoinScope()
        // Resolving against the parent's store, creation extras and Koin scope returns the
        // instance held by the parent, creating it there if absent, so both fragments see the same
        // state; the nulls pass no key, qualifier or parameters.
        resolveViewModel(MoveMoneyViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
    }

    /**
     * Returned to the base class as the default title resource; setupActionBar shows it through
     * defaultTitle().
     */
    override fun defaultTitleResId(): Int = R.string.title_send_money

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A new handler and adapter are made on every onCreate, including after recreation, and
        // kept in the inherited customActionContent; onViewCreated attaches that same adapter, so
        // it relies on this step having run first.
        val menuItemHandler = MenuItemClickHandler(this)
        customActionContent = MenuItemsAdapter(menuItemHandler)
        // Only a ListMenuItem carries children for the adapter; for any other item setListMenuItem
        // is not called.
        val isListMenuItem = menuItem() is MenuItems.MenuItem.ListMenuItem
        if (isListMenuItem) {
            val menuFactory = customActionContent
            val menuItem = menuItem() as MenuItems.MenuItem.ListMenuItem
            menuFactory.setListMenuItem(menuItem)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar()
        // Span count 1 matches the single-column LinearLayoutManager set below, so the decoration
        // spaces one item per row.
        val mCurSpanCount = 1
        // The decoration receives the same adapter the list uses, drawn with menu_item_decorator.
        val divider = MenuDividerDecoration(
            requireContext(),
            mCurSpanCount,
            R.drawable.menu_item_decorator,
            true,
            customActionContent
        )
        val list = binding.recyclerView
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = customActionContent
        list.addItemDecoration(divider)
    }

    private fun setupActionBar() {
        // The cast throws ClassCastException unless the host is an AppCompatActivity; when it has
        // no support action bar, the ?. skips all three settings.
        val activity = requireActivity() as AppCompatActivity
        activity.supportActionBar
            ?.apply {
                setHomeAsUpIndicator(toolbarNavigation())
                setDisplayHomeAsUpEnabled(true)
                this.setTitle(defaultTitle())
            }
    }

    /**
     * Each read goes through the lazy, so the first read triggers the parent-scoped resolution;
     * viewModelOf exposes this private value to callers outside the class.
     */
    private val viewModel: MoveMoneyViewModel
        get() = menuItemsProvider.value

    companion object {
        /**
         * The seeds and table entries are stored XORed with MASK and recovered by XORing again;
         * for example (indexSeed.toLong() xor MASK).toInt() keeps only the low 32 bits of the
         * result.
         */
        private const val MASK = 0x73dbdd700d310ca6L

        /**
         * nameBytes feeds decodeMethodName and keyNameBytes feeds decodeKeyMethodName; in
         * decodeString the byte table encodedBytes is used whenever it is non-null, and the short
         * table encodedShorts only otherwise.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val lengthSeed = 221318338
        private val indexSeed = -1912660581
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        private val stepSeed = 1727589166

        private val keyNameBytes: ByteArray? = byteArrayOf()
        private val keySeed = 5153937821722960301L

        /**
         * The three arguments go into one Bundle under keys rebuilt by decodeKey, and code that
         * reads the arguments back must use the same keys.
         */
        fun newInstance(menuItem: MenuItems.MenuItem, index: Int, flag: Boolean): MoveMoneyMenuFragment {
            val fragment = MoveMoneyMenuFragment()
            val bundle = Bundle()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val itemKey = arrayOfNulls<Any>(1)
            // Each key is written by decodeKey into a one-slot out array and then interned, so
            // every call puts the same canonical String instance into the Bundle.
            decodeKey(38557 - complexToFraction.compareTo(0.0f), charArrayOf(), itemKey)
            bundle.putParcelable((itemKey[0] as String).intern(), menuItem)
            val indexKey = arrayOfNulls<Any>(1)
            decodeKey(21179 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), indexKey)
            bundle.putInt((indexKey[0] as String).intern(), index)
            val flagKey = arrayOfNulls<Any>(1)
            decodeKey(TextUtils.lastIndexOf("", '0', 0, 0) + 15288, charArrayOf(), flagKey)
            bundle.putBoolean((flagKey[0] as String).intern(), flag)
            // Arguments are set before the fragment is returned, so they are in place before any
            // lifecycle callback can read them.
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun viewModelOf(menuListFragment: MoveMoneyMenuFragment): MoveMoneyViewModel =
            menuListFragment.viewModel

        // Rebuilds the name handed to the base fragment.
        private fun decodeName(): String {
            // decodeString fills this one-slot array; the cast assumes it always stores a String,
            // which it does on every path that returns normally.
            val out = arrayOfNulls<Any>(1)
            decodeString(
                -1808394044 - TextUtils.indexOf("", '0', 0, 0),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 101,
                (ViewConfiguration.getScrollBarSize() shr 8).toShort(),
                Color.green(0) + 2133978894,
                (-1 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                out
            )
            return (out[0] as String).intern()
        }

        // Reassembles an obfuscated string; the helper methods are loaded at runtime and cached.
        private fun decodeString(seed: Int, lengthKey: Int, shift: Short, start: Int, mask: Byte, out: Array<Any?>) {
            val state = TextCipherState()
            val builder = StringBuilder()
            // The length comes from a reflective call taking lengthKey and lengthSeed; the first
            // use resolves the class and method name and caches the Method under a fixed int key,
            // and later calls reuse that cached Method.
            var length = try {
                var method: Any? = ReflectionCache.methods[2054213153]
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val type = ReflectionCache.classFor(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 41,
                        (zoomControlsTimeout.compareTo(0L) + 56657).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 1371
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 3, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2054213153] = method
                }
                (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException;
                // rethrowing its cause surfaces the original exception, and the wrapper itself is
                // thrown when there is no cause.
                throw e.cause ?: e
            }
            // A length of -1 means the length must be read from the tables instead.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        decoded[index] = try {
                            var method: Any? = ReflectionCache.methods[284324604]
                            if (method == null) {
                                val type = ReflectionCache.classFor(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 43,
                                    (View.MeasureSpec.getMode(0) + 50484).toChar(),
                                    320 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[284324604] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val index = try {
                        var method: Any? = ReflectionCache.methods[2054213153]
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectionCache.classFor(
                                41 - convertQuartSecToDecDegrees.compareTo(0.0),
                                (Gravity.getAbsoluteGravity(0, 0) + 56658).toChar(),
                                1371 - View.resolveSize(0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 3, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[2054213153] = method
                        }
                        (method as Method).invoke(null, start, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Byte path: the length is the unmasked table entry plus the unmasked
                    // lengthSeed, truncated to a byte, so it lies in -128..127 and a negative
                    // result skips decoding entirely.
                    length = ((source!![index].toLong() xor MASK).toInt().toByte()
                            + (lengthSeed.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // With no byte table, the short table is read at start plus the unmasked
                    // indexSeed, and the sum is truncated to 16 bits.
                    length = ((encodedShorts!![start + (indexSeed.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                            + (lengthSeed.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves the builder empty, so out receives a string with no
            // characters.
            if (length > 0) {
                // Example: with start 10, length 5 and an unmasked index seed of 0, offset is 13,
                // and the table-read path adds 1 to make the starting index 14.
                val offset = start + length - 2 + (indexSeed.toLong() xor MASK).toInt()
                val extra = if (fromTable != 0) 1 else 0
                state.index = offset + extra
                // The step method receives the state, seed, stepSeed and builder and returns the
                // builder; state.current is then appended as the first character and remembered as
                // previous.
                val stepped = try {
                    var method: Any? = ReflectionCache.methods[564501388]
                    if (method == null) {
                        val type = ReflectionCache.classFor(
                            TextUtils.getOffsetBefore("", 0) + 70,
                            (View.resolveSize(0, 0) + 17357).toChar(),
                            539 - (Process.myPid() shr 22)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 2, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods[564501388] = method
                    }
                    (method as Method).invoke(null, state, seed, stepSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (stepped as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                // The branch flag mirrors whether encodedBytes is non-null, because the copy above
                // is made only in that case.
                val fromBytes = if (bytes != null) 1 else 0
                state.count = 1
                // The remaining length-1 characters walk the table backward through state.index--;
                // each one is the previous character's code plus ((entry + shift) truncated, xor
                // mask), wrapped to a Char. This makes it a running sum, so a wrong entry shifts
                // every later character. Example: previous code 97 and a term of 3 give code 100.
                while (state.count < length) {
                    if (fromBytes != 0) {
                        val value = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds count*4+1 bytes. The first byte is offset+97, plus index when nameBytes is null,
         * and each later byte adds the next nameBytes entry, read from index 4-2*step onward. With
         * count 0 the loop writes a single byte and returns before reading the table.
         */
        private fun decodeMethodName(count: Short, offset: Byte, step: Byte, out: Array<Any?>) {
            val size = count * 4 + 1
            var index = 3 - step * 2
            var value = offset + 97
            val source = nameBytes
            val result = ByteArray(size)
            var position = 0
            if (source == null) {
                value += index
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte straight
                    // to a char in 0..255 without any charset.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += source!![index]
                position = next
            }
        }

        // Reassembles an obfuscated argument key.
        private fun decodeKey(seed: Int, chars: CharArray, out: Array<Any?>) {
            val state = CharArrayDecodeState()
            state.seed = seed
            val length = chars.size
            val decoded = LongArray(length)
            state.position = 0
            while (state.position < chars.size) {
                val position = state.position
                val value = chars[state.position]
                val result = try {
                    var method: Any? = ReflectionCache.methods[-551805195]
                    if (method == null) {
                        val type = ReflectionCache.classFor(
                            3 - TextUtils.getTrimmedLength(""),
                            (Process.getGidForName("") + 39135).toChar(),
                            233 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551805195] = method
                    }
                    (method as Method).invoke(null, value.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keySeed XOR the literal is the same for every character; only the transform's
                // result varies.
                decoded[position] = result xor (keySeed xor -0x0a40652427cde63fL)
                try {
                    var method: Any? = ReflectionCache.methods[1149731116]
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.classFor(
                            41 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            1707 - convertQuartSecToDecDegrees.compareTo(0.0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1149731116] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each stored Long is cut to an Int and then to a Char, keeping only its
            // low 16 bits.
            val result = CharArray(length)
            state.position = 0
            while (state.position < chars.size) {
                result[state.position] = decoded[state.position].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.classFor(
                            41 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 1708
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1149731116] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The chars are copied into a new String, which newInstance then interns.
            out[0] = String(result)
        }

        /**
         * Builds 1-count*4 bytes, so count 0 gives exactly one byte, 111-offset*4, plus index when
         * keyNameBytes is null. Each later byte would add the keyNameBytes entry at start*3+4
         * onward.
         */
        private fun decodeKeyMethodName(offset: Byte, start: Short, count: Byte, out: Array<Any?>) {
            var value = 111 - offset * 4
            val size = 1 - count * 4
            val source = keyNameBytes
            var index = start * 3 + 4
            val result = ByteArray(size)
            var position = 0
            if (source == null) {
                value += index
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == size) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += source!![index]
                index++
            }
        }
    }
}
