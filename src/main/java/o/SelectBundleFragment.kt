/*
 * Shows the screen for choosing a bundle inside a host fragment, and supplies the helpers that
 * build its name and argument key. When the view is created, the fragment sets up the host's
 * toolbar and starts observing the bundle view model. It then loads either the whole bundle list
 * or the one bundle passed in its arguments. Load results are forwarded to a content view model
 * owned by the parent fragment, which shows the success or error message. The companion's decoders
 * turn stored tables into strings through reflective calls cached by integer key, and they rely on
 * the keys that initKeys sets when the class loads.
 */
package o

import androidx.activity.result.contract.ActivityResultContracts

import base.BaseFragment
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.resolveViewModel
import core.LocalizedStrings
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.repository.movemoney.models.SelectedBundle
import java.lang.reflect.Method

import org.koin.android.ext.android.getKoinScope
import kotlin.jvm.internal.Ref
/**
 * The name handed to BaseFragment comes from fragmentName(). That call runs when the companion is
 * initialised, after initKeys has filled the length, offset and table keys.
 */
public class SelectBundleFragment : BaseFragment(fragmentName(), R.layout.fragment_content) {

    /**
     * This is resolved through Koin against the parent fragment's ViewModelStore and scope, so the
     * parent holds the same instance. It is lazy because requireParentFragment throws until the
     * fragment is attached to a parent.
     */
    private val contentViewModel: ContentViewModel by lazy {
        val parentFragment = requireParentFragment()
        resolveViewModel(
            ContentViewModel::class, parentFragment.viewModelStore, null,
            parentFragment.defaultViewModelCreationExtras, null,
            parentFragment.getKoinScope(), null
        ) as ContentViewModel
    }

    /**
     * This one is scoped to this fragment's own store, and BundleViewModelParameters(this)
     * supplies its construction parameters.
     */
    private val bundleViewModel: SelectBundleViewModel by lazy {
        resolveViewModel(
            SelectBundleViewModel::class, viewModelStore, null,
            defaultViewModelCreationExtras, null,
            this.getKoinScope(), BundleViewModelParameters(this)
        ) as SelectBundleViewModel
    }

    /**
     * The bundle passed by newInstance is read lazily from the arguments; it may be null.
     */
    private val selectedBundle: SelectedBundle? by lazy(SelectedBundleArgument(this))

    /**
     * AndroidX requires this registration before the fragment is created, which is why it is a
     * field initialiser. Result codes other than 1, 2 and 5 are ignored.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        when (result.resultCode) {
            // Code 1 leaves this screen through the activity's back handling.
            1 -> {
                requireActivity().onBackPressed()
            }
            // Code 2 asks the view model to load its data again.
            2 -> {
                bundleViewModel.reload()
            }
            // Code 5 ends the whole flow instead of only this screen.
            5 -> {
                finishFlow()
            }
        }
    }

    /**
     * The toolbar is set up before any observer or load starts. The status observer is registered
     * before loading begins, so it sees the status changes caused by the load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // A fresh BooleanRef gives each created view its own flag inside the status observer.
        bundleViewModel.status.observe(viewLifecycleOwner, StatusObserver(Ref.BooleanRef(), this))

        // With no bundle argument nothing is loaded. With a bundle whose id is blank (for example
        // "" or "  "), the full list is loaded. Otherwise the bundle itself is loaded.
        selectedBundle?.let { selectedBundle ->
            if (selectedBundle.getBundleId().isBlank()) {
                bundleViewModel.loadBundles(requireContext(), contentViewModel.viewModelStore)
            } else {
                // The parent's ViewModelStore is attached before loadSelectedBundle runs, so that
                // load can already reach the shared store.
                bundleViewModel.attachStore(contentViewModel.viewModelStore)
                bundleViewModel.loadSelectedBundle(selectedBundle, requireContext())
            }
        }

        // Each result goes to the shared content view model, so the host shows the message. Both
        // branches pass result.message unchanged.
        bundleViewModel.result.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                contentViewModel.showSuccess(result.message)
            } else {
                contentViewModel.showError(result.message)
            }
        }
    }

    /**
     * This takes over the toolbar of the parent's app bar as the activity's action bar. It throws
     * ClassCastException if the activity is not an AppCompatActivity or the parent is not a
     * ContentHostFragment.
     */
    private fun setupToolbar() {
        with(requireActivity() as AppCompatActivity) {
            setSupportActionBar((requireParentFragment() as ContentHostFragment).binding.appBar.toolbar as Toolbar)
            supportActionBar?.setDisplayShowHomeEnabled(false)
            supportActionBar?.setTitle(LocalizedStrings.getString(this, R.string.bundle_select_bundle_title))
        }
        // Without this call, this fragment takes no part in the toolbar's options menu.
        setHasOptionsMenu(true)
    }

    /**
     * A null message falls back to the string resource errorId. An empty message is passed on as
     * it is.
     */
    private fun showErrorMessage(message: String?, errorId: Int) {
        contentViewModel.showError(message ?: getString(errorId))
    }

    /**
     * The companion fields are shared, mutable state for both decoders. Counter updates are plain
     * writes with no synchronisation.
     */
    companion object {
        @JvmField
        val nameBytes = byteArrayOf()
        const val NAME_SEED = 48
        /**
         * Every table value and key is combined with this mask by xor, and in one branch by and or
         * or, before it is used as an index, length or character delta.
         */
        private const val MASK = 0x73dbdd700d310ca6L
        private var tableSeed = 0
        private var offsetKey = 0
        private var shortTable: ShortArray? = null
        private var lengthKey = 0
        private var byteTable: ByteArray? = null
        /**
         * counterA and counterB stay in 0..127 through % 128, and their parity picks a branch
         * inside decodeString.
         */
        private var counterA = 0
        private var counterB = 1

        @JvmField
        val keyNameBytes = byteArrayOf()
        const val KEY_NAME_SEED = 134
        private var keyCounterA = 0
        private var keyCounterB = 1
        private var useByteIndices = true
        private var keyOffsetSeed = 1750093992
        private var useCharIndices = true
        private var charTable: CharArray? = charArrayOf()

        /**
         * This runs after the property initialisers above, so the values set in initKeys replace
         * the declared ones before either decoder is called.
         */
        init {
            initKeys()
        }

        internal fun initKeys() {
            lengthKey = 221318358
            offsetKey = 1145874656
            byteTable = byteArrayOf()
            tableSeed = -1929144298
        }

        /**
         * The selected bundle is stored as a Parcelable under a key built by decodeKey, and the
         * lazy selectedBundle property reads it back. The shift argument is compareTo(0L) + 126,
         * so it is 127 while elapsedRealtimeNanos is positive.
         */
        public fun newInstance(selectedBundle: SelectedBundle?): SelectBundleFragment {
            return SelectBundleFragment().apply {
                arguments = Bundle().apply {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    putParcelable(decodeKey(null, byteArrayOf(), elapsedRealtimeNanos.compareTo(0L) + 126, null).intern(), selectedBundle)
                }
            }
        }

        /**
         * Each ViewConfiguration or SystemClock term only nudges the fixed constants; for example,
         * a fling velocity below 65536 gives 0 after shr 16. The decoded result is interned.
         */
        private fun fragmentName(): String {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            return decodeString(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2144168850,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 113,
                (-90 - elapsedRealtime.compareTo(0L)).toShort(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) - 1232970818,
                (116 - currentThreadTimeMillis.compareTo(-1L)).toByte()
            ).intern()
        }

        // Looks a decoder method up once, caches it and calls it; the cause of a failed call is rethrown.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // Because a single key can be filled by more than one lookup lambda, as with
            // 2054213153 below, whichever lambda runs first decides the Method that all later
            // calls use.
            try {
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * For example, -2.5f gives -1 and 0.0f gives 0. NaN also gives -1, because both
         * comparisons fail.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Each byte becomes one char with a zero high byte.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Every caller gets a public method taking two ints, whose name nameFor builds with a
         * length seed of 0. That seed makes the name one character long.
         */
        private fun pairMethod(type: Class<*>): Method {
            val first: Byte = -1
            val second = (first + 1).toByte()
            return type.getMethod(nameFor(first, second.toInt(), (second + 3).toByte().toShort()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        // Decodes a string kept in obfuscated form in the tables above.
        private fun decodeString(salt: Int, lengthSeed: Int, delta: Short, offset: Int, mask: Byte): String {
            val state = CharCipherState()
            val builder = StringBuilder()
            val keyLength = lengthKey
            // The first cached call turns lengthSeed and lengthKey into the output length. The
            // value -1 means the length must instead be read from the tables.
            var length = invokeCached(2054213153, {
                pairMethod(ReflectionCache.loadClass(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41,
                    (ExpandableListView.getPackedPositionGroup(0L) + 56658).toChar(),
                    TextUtils.getTrimmedLength("") + 1371
                ) as Class<*>)
            }, lengthSeed, keyLength) as Int
            var fromTable = false
            // Entering the table path also flips counterB to (counterA + 75) % 128.
            if (length == -1) {
                val step = counterA + 75
                counterB = step % 128
                fromTable = true
            }
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    val step = counterB + 53
                    counterA = step % 128
                    // Each table byte is passed through the cached single-int method. The decoded
                    // copy is used only by the null check below; reads still go to byteTable.
                    for (index in 0 until size) {
                        decoded[index] = invokeCached(284324604, {
                            val type = ReflectionCache.loadClass(
                                43 - View.resolveSizeAndState(0, 0, 0),
                                (50484 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                319 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            type.getMethod(nameFor(first, second.toInt(), second.toShort()), Int::class.javaPrimitiveType)
                        }, table[index].toInt()) as Byte
                    }
                    table = decoded
                }
                // If byteTable is null, the length is taken from shortTable at offset plus the
                // masked offsetKey instead.
                length = if (table != null) {
                    val step = counterB + 123
                    counterA = step % 128
                    // An odd step uses the and and modulo form of the length, and an even step
                    // uses the xor and addition form. Both forms read byteTable at an index given
                    // by the cached method, and both results are cut to a byte.
                    val value = if (step % 2 != 0) {
                        val source = byteTable
                        val index = invokeCached(2054213153, {
                            pairMethod(ReflectionCache.loadClass(
                                View.combineMeasuredStates(0, 0) + 41,
                                (56658 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                Drawable.resolveOpacity(0, 0) + 1371
                            ) as Class<*>)
                        }, offset, offsetKey) as Int
                        (source!![index].toLong() and MASK).toInt().toByte().toInt() % (lengthKey.toLong() or MASK).toInt()
                    } else {
                        val source = byteTable
                        val index = invokeCached(2054213153, {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val classSeed = signOf(complexToFloat) + 41
                            val charSeed = (56658 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            pairMethod(ReflectionCache.loadClass(classSeed, charSeed, signOf(maxVolume) + 1370) as Class<*>)
                        }, offset, offsetKey) as Int
                        (source!![index].toLong() xor MASK).toInt().toByte().toInt() + (lengthKey.toLong() xor MASK).toInt()
                    }
                    value.toByte().toInt()
                } else {
                    ((shortTable!![offset + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                            + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips building and returns an empty result.
            if (length > 0) {
                val step = counterB + 73
                counterA = step % 128
                // Reading starts at the far end of the table span and moves downward. For example,
                // an offset of 10, a length of 4, a masked offsetKey of 0 and the table path give
                // a first index of 10 + 4 - 2 + 0 + 1 = 13.
                state.index = offset + length - 2 + (offsetKey.toLong() xor MASK).toInt() + (if (fromTable) 1 else 0)
                val seed = tableSeed
                // The first character comes from this cached four-argument call, which receives
                // the state, the salt, tableSeed and the builder. The character is appended from
                // state.current after the call returns.
                val start = invokeCached(564501388, {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val type = ReflectionCache.loadClass(
                        Color.rgb(0, 0, 0) + 16777286,
                        (17357 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        540 - signOf(maxVolume)
                    ) as Class<*>
                    val first: Byte = -1
                    val nameSeed = nameBytes[1]
                    type.getMethod(nameFor(first, (first + 1).toByte().toInt(), nameSeed.toShort()), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                }, state, salt, seed, builder)
                (start as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val next = counterA + 55
                    counterB = next % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = if (next % 2 == 0) 1 else 0
                    while (index < size) {
                        decoded[index] = (table[index].toLong() xor MASK).toInt().toByte()
                        index++
                    }
                    table = decoded
                }
                val useBytes = table != null
                state.position = 1
                // Position starts at 1 because the first character is already appended, so the
                // result ends up exactly length characters long.
                while (state.position < length) {
                    val next = counterA + 91
                    counterB = next % 128
                    if (useBytes) {
                        val value = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        // Each character builds on the one before it. For example, a previous 'A'
                        // (65), a table value plus delta of 3, and a mask of 0 give 65 + (3 xor 0)
                        // = 68. The sum is cut to a byte here and to a short in the other branch.
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        /**
         * The name is built by running sums. The first byte is seed + 97, and each later byte adds
         * the next entry of nameBytes, starting at index start + 5.
         */
        private fun nameFor(start: Byte, lengthSeed: Int, seed: Short): String {
            var value = seed + 97
            // With a lengthSeed of 0 the length is 1, so the loop writes one byte and returns
            // before reading nameBytes.
            val length = 1 - lengthSeed * 4
            val source = nameBytes
            var cursor = start + 4
            val bytes = ByteArray(length)
            var index = 0
            if (source == null) {
                value += length
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                cursor++
                if (next == length) {
                    return asciiString(bytes)
                }
                val step = source[cursor]
                index = next
                value += step
            }
        }

        /**
         * The loops in decodeKey never advance state.index themselves, so they rely on this cached
         * two-argument call, given the state twice, to move the index on.
         */
        private fun stepKeyState(state: CharTableState, typeLoader: () -> Any?) {
            invokeCached(15937872, {
                val type = typeLoader() as Class<*>
                val first: Byte = -1
                val second = (first + 1).toByte()
                type.getMethod(keyNameFor(first, second.toShort(), second.toShort()), Any::class.java, Any::class.java)
            }, state, state)
        }

        // Decodes an argument key kept in obfuscated form in the tables above.
        private fun decodeKey(indices: IntArray?, bytes: ByteArray?, shift: Int, chars: CharArray?): String {
            // Both index paths, bytes and chars, read their input from the last element to the
            // first. Each picks a character from the transformed charTable, then subtracts or
            // shifts by the decoded offset.
            val state = CharTableState()
            var table = charTable
            // Each character of charTable is mapped through a cached single-int method. Later
            // lookups index this mapped copy, not charTable itself.
            if (table != null) {
                val step = keyCounterA + 87
                keyCounterB = step % 128
                val size = table.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    decoded[index] = invokeCached(898008510, {
                        (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 21,
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            1687 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    }, table[index].code) as Char
                    index++
                }
                table = decoded
            }
            val offsetSeed = keyOffsetSeed
            // The offset that each picked character is reduced by comes from keyOffsetSeed, turned
            // through another cached single-int method.
            val offset = invokeCached(-13824172, {
                val type = ReflectionCache.loadClass(
                    3 - (android.os.Process.myTid() shr 22),
                    (53771 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                    View.MeasureSpec.getSize(0) + 1562
                ) as Class<*>
                val first: Byte = -1
                val second = (-first).toByte()
                type.getMethod(keyNameFor(first, second.toShort(), (second - 1).toByte().toShort()), Int::class.javaPrimitiveType)
            }, offsetSeed) as Int
            // useByteIndices and useCharIndices pick the input kind. The byte path is tried first,
            // then the char path, and the int indices are used only when both flags are false.
            if (useByteIndices) {
                val step = keyCounterA + 9
                keyCounterB = step % 128
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val next = keyCounterB + 77
                    keyCounterA = next % 128
                    if (next % 2 != 0) {
                        // On an odd step, the index is the byte shifted left by shift and the
                        // character is shifted right by offset. The even step uses addition and
                        // subtraction instead.
                        decoded[state.index] = (table!![bytes[state.length - 1 - state.index].toInt() shl shift].code shr offset).toChar()
                        stepKeyState(state) {
                            ReflectionCache.loadClass(
                                2 - ExpandableListView.getPackedPositionChild(0L),
                                ((ViewConfiguration.getTapTimeout() shr 16) + 44459).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 1269
                            )
                        }
                        // This makes each position get exactly one write per pass: either the
                        // shifted form above or the additive form below.
                        continue
                    }
                    // For example, a last byte of 5 with a shift of 127 picks table[132], and the
                    // offset is then subtracted from that character's code.
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + shift].code - offset).toChar()
                    stepKeyState(state) {
                        ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (TextUtils.indexOf("", '0', 0, 0) + 44460).toChar(),
                            1269 - Color.red(0)
                        )
                    }
                }
                return String(decoded)
            }
            if (useCharIndices) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = keyCounterB + 81
                    keyCounterA = step % 128
                    // Here the shift is subtracted from the character's code, not added, before
                    // the table is indexed.
                    decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - shift].code - offset).toChar()
                    stepKeyState(state) {
                        ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (44459 - TextUtils.getTrimmedLength("")).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 1269
                        )
                    }
                }
                return String(decoded)
            }
            // Only this path advances its own index, so it does not depend on stepKeyState.
            state.length = indices!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (table!![indices[state.length - 1 - state.index] - shift].code - offset).toChar()
                state.index++
            }
            return String(decoded)
        }

        /**
         * This works like nameFor, but the first byte is 73 - lengthSeed * 8 and the size is 1 -
         * sizeSeed * 2. A sizeSeed of 0 therefore gives a one-character name.
         */
        private fun keyNameFor(start: Byte, lengthSeed: Short, sizeSeed: Short): String {
            var cursor = start + 4
            val source = keyNameBytes
            val size = 1 - sizeSeed * 2
            var value = 73 - lengthSeed * 8
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value += cursor
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // The check uses the index before it moves on, so a size of 1 returns right after
                // the first byte, without reading keyNameBytes.
                if (index == last) {
                    return asciiString(bytes)
                }
                cursor++
                value += source[cursor]
                index = next
            }
        }
    }
}
