/*
 * Hosts a list page of businesses in one ContactListMode and turns the view model's navigation
 * events into screen changes or PageSource callbacks. The mode travels through the fragment
 * arguments: newInstance stores it under a key built by decodeBundleKey, and the lazy mode
 * property reads it back under a key built by decodeArgumentKey, so both must yield the same
 * string. The mode is then handed to the Koin view model. The screen name given to BaseFragment
 * comes from decodeScreenName, which relies on the companion fields that initScreenNameData fills
 * in the companion's init block. Every decode helper resolves its static helper methods once
 * through ReflectionCache.loadClass and getMethod, and keeps them in ReflectionCache.methodCache
 * under a fixed integer id, so later calls skip the lookup.
 */
package o

import core.putEnum

import util.FragmentExtensions.replaceFragment
import base.BaseFragment
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.lang.reflect.Method
import o.ManageBusinessesContract.Navigation.Event
import o.BusinessItemsFragment as ItemListFragment
import o.BusinessTabsFragment as SelectionFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The superclass receives the interned string that decodeScreenName writes into a one-slot array,
 * plus the fragment_content layout. The decoder's arguments are computed from Android helper calls
 * on constant inputs. Because decodeScreenName lives in the companion, the companion's init block
 * (and with it initScreenNameData) runs before this constructor argument is evaluated.
 */
class PageLog : BaseFragment(
    arrayOfNulls<Any>(1).also { out ->
        decodeScreenName(
            -979874085 - ExpandableListView.getPackedPositionType(0L),
            ExpandableListView.getPackedPositionChild(0L) + 16,
            TextUtils.getTrimmedLength("").toShort(),
            AndroidCharacter.getMirror('0').code - 1857500290,
            (TextUtils.indexOf("", "") - 100).toByte(),
            out
        )
    }.let { (it[0] as String).intern() },
    com.ixvoza.mpesa.R.layout.fragment_content
) {
    // Receives SelectItem callbacks. Until setPageSource is called, the observer skips those
    // events through the isInitialized check instead of throwing.
    private lateinit var pageSource: PageSource

    // The Koin delegate passes mode as its parameter, so the first access to viewModel also
    // evaluates the lazy mode. That in turn reads the arguments, so the arguments must be set
    // before the view model is first used.
    private val viewModel: ManageBusinessesViewModel by viewModel { parametersOf(mode) }

    // Page mode stored in the arguments by ordinal; MANAGE_BUSINESSES when absent.
    private val mode: ContactListMode by lazy {
        // Only the case of no arguments Bundle at all returns early. With a Bundle present, the
        // stored int decides the mode.
        val arguments = arguments ?: return@lazy ContactListMode.MANAGE_BUSINESSES
        val out = arrayOfNulls<Any>(1)
        // Builds the argument key at run time. It must equal the key that newInstance wrote with
        // putEnum, or the mode lookup misses.
        decodeArgumentKey(
            (119 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(),
            charArrayOf(),
            4 - Color.argb(0, 0, 0, 0),
            out
        )
        // Bundle.getInt returns 0 for a missing key, and 0 is a valid index into values().
        val ordinal = arguments.getInt((out[0] as String).intern())
        // A negative stored value falls back to MANAGE_BUSINESSES. A non-negative value indexes
        // values() directly, so an ordinal past the last constant throws
        // ArrayIndexOutOfBoundsException.
        if (ordinal >= 0) ContactListMode.values()[ordinal] else ContactListMode.MANAGE_BUSINESSES
    }

    // Registered as a field initializer, that is, during construction. AndroidX requires
    // registerForActivityResult to be called before the fragment is created. ResultHandler
    // receives this fragment so it can reach the view model through resultReceiver.
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this))

    // Must be called before selections arrive. A later call replaces the earlier source.
    fun setPageSource(source: PageSource) {
        pageSource = source
    }

    // Observes with viewLifecycleOwner, so the observer is dropped when the view is destroyed and
    // attached again in each new onViewCreated. This avoids duplicate handlers across view
    // recreation.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // OpenDetails and AddCompany open AccountActivity for a COMPANY account; only AddCompany
        // waits for a result, through activityLauncher. OpenItem, ShowItems and OpenSelection swap
        // a new child screen into R.id.fragmentContent. Event types not listed are ignored.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.OpenDetails -> startActivity(
                    AccountActivity.newDetailsIntent(requireContext(), Account.Type.COMPANY, event.id, event.title)
                )
                is Event.AddCompany -> activityLauncher.launch(
                    AccountActivity.newIntent(requireContext(), Account.Type.COMPANY), null
                )
                is Event.OpenItem -> replaceFragment(
                    this@PageLog, com.ixvoza.mpesa.R.id.fragmentContent,
                    ItemDetailsFragment.newInstance(event.item)
                )
                is Event.ShowItems -> replaceFragment(
                    this@PageLog, com.ixvoza.mpesa.R.id.fragmentContent,
                    ItemListFragment.newInstance(event.items)
                )
                is Event.OpenSelection -> replaceFragment(
                    this@PageLog, com.ixvoza.mpesa.R.id.fragmentContent,
                    SelectionFragment.newInstance(mode)
                )
                is Event.SelectItem -> if (::pageSource.isInitialized) {
                    // The branches are tried in order and the first category match wins. A Luku
                    // item goes to onLukuSelected only outside SELECT_LUKU mode. In SELECT_LUKU
                    // mode it drops through to the later checks, and if none match it reaches
                    // onSelectionConfirmed.
                    if (BusinessCategories.isLuku(event.item) && mode != ContactListMode.SELECT_LUKU) {
                        pageSource.onLukuSelected(event.item)
                    } else if (BusinessCategories.isNewBusiness(event.item)) {
                        // A new-business entry goes to onAddBusiness in every mode.
                        pageSource.onAddBusiness()
                    } else if (BusinessCategories.isGovernment(event.item)
                        && mode != ContactListMode.SELECT_GOVERNMENT
                    ) {
                        // This mirrors the Luku rule: in SELECT_GOVERNMENT mode a government item
                        // skips this branch and can end up confirmed as the selection instead.
                        pageSource.onGovernmentSelected(event.item)
                    } else if (BusinessCategories.isUtility(event.item)) {
                        // Utility, merchant and agent checks take no account of mode.
                        pageSource.onUtilitySelected(event.item)
                    } else if (BusinessCategories.isMerchant(event.item)) {
                        pageSource.onMerchantSelected(event.item)
                    } else if (BusinessCategories.isAgent(event.item)) {
                        pageSource.onAgentSelected(event.item)
                    } else {
                        // Reached only when no category check matched.
                        when (mode) {
                            // In the two selection modes, an unmatched item confirms the pick
                            // rather than opening it as a business.
                            ContactListMode.SELECT_GOVERNMENT, ContactListMode.SELECT_LUKU ->
                                pageSource.onSelectionConfirmed(event.item)
                            else -> {
                                // In every other mode the business is opened and then the
                                // selection is tracked. Tracking happens only on this path.
                                pageSource.onBusinessSelected(event.item)
                                viewModel.trackBusinessSelection()
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Byte table that decodeScreenMethodName reads as it accumulates a method name.
         */
        @JvmField
        val SCREEN_METHOD_NAME_BYTES: ByteArray = byteArrayOf()

        /**
         * Byte table that decodeArgumentMethodName reads as it accumulates a method name.
         */
        @JvmField
        val ARGUMENT_METHOD_NAME_BYTES: ByteArray = byteArrayOf()

        /**
         * Byte table that decodeBundleMethodName reads as it accumulates a method name.
         */
        @JvmField
        val BUNDLE_METHOD_NAME_BYTES: ByteArray = byteArrayOf()

        /**
         * Only the low four bits are used. 210 and 0xf gives 2, so decodeBundleKey passes seed 2
         * and a name length of 2 - 2 = 0 for its first helper.
         */
        const val BUNDLE_METHOD_NAME_SEED = 210

        /**
         * Passed through a reflective char mapping; the mapped value's code becomes the grid width
         * (modulus) in decodeArgumentKey.
         */
        private const val ARGUMENT_KEY_SEED = '\ub73e'
        /**
         * Each entry is mapped through the same reflective helper before use. The decoded pairs
         * index the mapped table as a grid of modulus columns.
         */
        private val ARGUMENT_KEY_TABLE: CharArray? = charArrayOf()

        /**
         * This constant and the next two are each XORed with the same 64-bit value and folded into
         * every output char of decodeBundleKey.
         */
        private const val BUNDLE_KEY_INDEX = -477508964
        private const val BUNDLE_KEY_CHAR = '\u8154'
        private const val BUNDLE_KEY_MASK = -227277162837063012L

        /**
         * The next five fields hold decodeScreenName's shared state. The first four are set by
         * initScreenNameData. screenNameShorts is read only when screenNameBytes is null.
         */
        private var screenNameOffset = 0
        private var screenNameIndexKey = 0
        private var screenNameBytes: ByteArray? = null
        private var screenNameSalt = 0
        private var screenNameShorts: ShortArray? = null

        /**
         * Runs once when the companion is initialized, and fills the screen-name state before
         * decodeScreenName can be called.
         */
        init {
            initScreenNameData()
            // The following platform calls run for their side effects only; their return values
            // are discarded.
            ViewConfiguration.getEdgeSlop()
            ViewConfiguration.getPressedStateDuration()
            PointF.length(0.0f, 0.0f)
            Color.red(0)
            ViewConfiguration.getMaximumFlingVelocity()
        }

        /**
         * Creates the fragment and stores the mode in a fresh arguments Bundle under a decoded
         * key.
         */
        fun newInstance(mode: ContactListMode): PageLog {
            val fragment = PageLog()
            val bundle = Bundle()
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // Sign of the CPU time used so far: -1, 0 or 1. The shift passed to decodeBundleKey is
            // 1 - sign, so a positive CPU time gives shift 0 and a zero CPU time gives shift 1.
            val sign = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
            val out = arrayOfNulls<Any>(1)
            decodeBundleKey(
                charArrayOf(),
                charArrayOf(),
                1 - sign,
                charArrayOf(),
                (7951 - View.resolveSize(0, 0)).toChar(),
                out
            )
            // The key is interned like the other decoded strings. The mode round-trips only if
            // decodeArgumentKey produces an equal string when mode reads it back.
            bundle.putEnum((out[0] as String).intern(), mode)
            fragment.arguments = bundle
            return fragment
        }

        /** The screen's view model, which o/ResultHandler.kt reloads when the account screen returns. */
        @JvmStatic
        fun resultReceiver(page: PageLog): ManageBusinessesViewModel = page.viewModel

        /**
         * Shortcut for the default management mode.
         */
        fun newManageBusinessesInstance(): PageLog {
            return newInstance(ContactListMode.MANAGE_BUSINESSES)
        }

        /**
         * Sets offset, index key, byte table and salt for decodeScreenName. screenNameShorts is
         * left as it was.
         */
        internal fun initScreenNameData() {
            screenNameOffset = 221318310
            screenNameIndexKey = 1669740787
            screenNameBytes = byteArrayOf()
            screenNameSalt = 928431553
        }

        // Decodes the screen name passed to the base fragment.
        private fun decodeScreenName(key: Int, lengthKey: Int, shift: Short, start: Int, mask: Byte, out: Array<Any?>) {
            // The state object carries position, count and the current and previous chars. It is
            // shared with the reflective helper that produces the first char.
            val state = ShiftCipherState()
            val builder = StringBuilder()
            var length: Int
            try {
                // Looks up the cached (int, int) -> int helper. On a miss it loads the class from
                // three derived keys, builds the method name through decodeScreenMethodName, and
                // caches the Method. The same id is reused further down.
                var method = ReflectionCache.methodCache[2054213153]
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val type = ReflectionCache.loadClass(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 41,
                        (56658 - KeyEvent.keyCodeFromString("")).toChar(),
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1371
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeScreenMethodName(3, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[2054213153] = method
                }
                // Static call with a null receiver; its result is the number of chars to produce.
                length = (method as Method).invoke(null, lengthKey, screenNameOffset) as Int
            } catch (e: Throwable) {
                // Reflection wraps the helper's own exceptions in InvocationTargetException.
                // Rethrowing the cause lets callers see the original error; when there is no
                // cause, the caught throwable itself is rethrown.
                throw e.cause ?: e
            }
            // A length of -1 means the real length must be read from the stored tables before
            // decoding.
            val fromBytes = length == -1
            if (fromBytes) {
                // Builds a mapped copy of the byte table through a reflective int -> byte helper.
                // Here the copy only decides the null check below.
                var bytes = screenNameBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = try {
                            var method = ReflectionCache.methodCache[284324604]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val type = ReflectionCache.loadClass(
                                    Color.green(0) + 43,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 50483).toChar(),
                                    320 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeScreenMethodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[284324604] = method
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // With a byte table, a reflective helper turns start and the index key into an
                // offset. The length is then the byte at that offset (read from screenNameBytes
                // itself) after the XOR and byte truncation, plus the XORed offset field,
                // truncated to a byte. Without a byte table, the same arithmetic runs on
                // screenNameShorts with a short truncation.
                length = if (bytes != null) {
                    val offset = try {
                        var method = ReflectionCache.methodCache[2054213153]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.getOffsetAfter("", 0) + 41,
                                (TextUtils.getOffsetAfter("", 0) + 56658).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 1371
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeScreenMethodName(3, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[2054213153] = method
                        }
                        (method as Method).invoke(null, start, screenNameIndexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((screenNameBytes!![offset].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (screenNameOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    ((screenNameShorts!![start + (screenNameIndexKey.toLong() xor 0x73dbdd700d310ca6L).toInt()]
                        .toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (screenNameOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // For zero or negative lengths nothing is appended, and the output is an empty string.
            if (length > 0) {
                // Chars are read backwards from this starting position. When the length came from
                // the table, the start moves one further along.
                state.position = start + length - 2 + (screenNameIndexKey.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                        if (fromBytes) 1 else 0
                // Produces the first char. The helper receives the state, the key, the salt and
                // the builder, and must return a StringBuilder, because state.current is then
                // appended to what it returns.
                val result = try {
                    var method = ReflectionCache.methodCache[564501388]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 69,
                            (TextUtils.indexOf("", "", 0) + 17357).toChar(),
                            539 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeScreenMethodName(2, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methodCache[564501388] = method
                    }
                    (method as Method).invoke(null, state, key, screenNameSalt, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later char is computed as an offset from the one before it, so previous
                // must track the last appended char.
                state.previous = state.current
                // The XORed copy only decides whether the loop reads bytes or shorts. The loop
                // itself reads screenNameBytes directly.
                var bytes = screenNameBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                // The count starts at 1 because the first char is already in the builder, so the
                // loop adds length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Reads the entry and steps position down. The new char is previous +
                        // ((value + shift), truncated, XOR mask). For example, previous 'a' (97)
                        // with a truncated sum of 3 and mask 0 gives 100, which is 'd'.
                        val value = (screenNameBytes!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Same step over the short table, with truncation to a short instead of a
                        // byte.
                        val value = (screenNameShorts!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Results come back through the one-slot array, not through a return value.
            out[0] = builder.toString()
        }

        /**
         * Builds an ISO-8859-1 name of 1 - length * 3 bytes. The first byte is seed + 97, and each
         * following byte subtracts the next table byte. Every caller here passes length 0, so the
         * loop stores one byte and returns before reading the table.
         */
        private fun decodeScreenMethodName(seed: Byte, length: Short, start: Short, out: Array<Any?>) {
            // The start index into the table moves three entries per unit of start.
            var index = start * 3 + 4
            var value = seed + 97
            val bytes = SCREEN_METHOD_NAME_BYTES
            val size = 1 - length * 3
            val result = ByteArray(size)
            var position = 0
            if (bytes == null) {
                value += -index
                index++
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Running difference: each emitted byte is the previous value minus the next table
                // entry.
                value += -bytes[index]
                index++
                position = next
            }
        }

        // Decodes the argument key under which the page mode is read, working on character pairs.
        private fun decodeArgumentKey(shift: Byte, source: CharArray, length: Int, out: Array<Any?>) {
            // The state object holds the current pair index, the two chars, and the rows and
            // columns that the reflective helpers read and write.
            val state = PairCipherState()
            // When the table exists, every entry is first mapped through the reflective int ->
            // char helper with id -270175727.
            var table = ARGUMENT_KEY_TABLE
            if (table != null) {
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    decoded[index] = try {
                        var method = ReflectionCache.methodCache[-270175727]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                2 - TextUtils.lastIndexOf("", '0'),
                                (44459 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                1269 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeArgumentMethodName(2, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-270175727] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            // Passes ARGUMENT_KEY_SEED through the same char mapping; the mapped code is used as
            // the grid width in all index arithmetic below.
            val modulus = try {
                var method = ReflectionCache.methodCache[-270175727]
                if (method == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val type = ReflectionCache.loadClass(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 3,
                        ((if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 44459).toChar(),
                        View.resolveSize(0, 0) + 1269
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeArgumentMethodName(2, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-270175727] = method
                }
                (method as Method).invoke(null, ARGUMENT_KEY_SEED.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output has the requested length; source must hold at least that many chars.
            val result = CharArray(length)
            val pairLength: Int
            // With an odd length, the last char has no partner. It is only shifted down by shift
            // here, and pairing covers the chars before it.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (source[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            // Walks the source two chars at a time.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.firstChar = source[state.index]
                    state.secondChar = source[state.index + 1]
                    // A pair of identical chars is not looked up in the grid; both are simply
                    // shifted down by shift.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - shift).toChar()
                        result[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // A reflective helper receives the state and the width several times and
                        // returns a column. It is compared with state.secondColumn to pick one of
                        // three cases.
                        val column = try {
                            var method = ReflectionCache.methodCache[540449222]
                            if (method == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val classKey = 43 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                                val classChar = (View.combineMeasuredStates(0, 0) + 50484).toChar()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    classKey,
                                    classChar,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 320
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeArgumentMethodName(3, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache[540449222] = method
                            }
                            (method as Method).invoke(
                                null, state, state, modulus.code, state, state, modulus.code, state, state,
                                modulus.code, state, state, modulus.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first output char comes from an index that another
                        // helper computes, and the second from secondRow * modulus + secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache[-761177570]
                                if (method == null) {
                                    val elapsedCpuTime = Process.getElapsedCpuTime()
                                    val type = ReflectionCache.loadClass(
                                        3 - KeyEvent.keyCodeFromString(""),
                                        (12496 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                        TextUtils.getTrimmedLength("") + 1577
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeArgumentMethodName(0, 0, 0, name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[-761177570] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, modulus.code, modulus.code, state, state, modulus.code,
                                    modulus.code, state, modulus.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * modulus.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + modulus.code - 1) % modulus.code
                            state.secondColumn = (state.secondColumn + modulus.code - 1) % modulus.code
                            val firstIndex = state.firstRow * modulus.code + state.firstColumn
                            val secondIndex = state.secondRow * modulus.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else {
                            val firstIndex = state.firstRow * modulus.code + state.secondColumn
                            val secondIndex = state.secondRow * modulus.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every char, including an unpaired last one, is finally XORed with 0x359a.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds an ISO-8859-1 name of 1 - length * 2 bytes. It starts from seed + 107 and adds
         * each following table byte. With length 0, the single byte is stored and the method
         * returns at once.
         */
        private fun decodeArgumentMethodName(seed: Short, length: Int, start: Short, out: Array<Any?>) {
            val size = 1 - length * 2
            var index = 4 - start * 2
            var value = seed + 107
            val bytes = ARGUMENT_METHOD_NAME_BYTES
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (bytes == null) {
                value += index
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += bytes[index]
                index++
            }
        }

        // Decodes the bundle key under which the page mode is stored.
        private fun decodeBundleKey(
            keys: CharArray,
            source: CharArray,
            shift: Int,
            seeds: CharArray,
            mask: Char,
            out: Array<Any?>
        ) {
            // The state carries the running index and a value that the reflective helpers set.
            val state = StreamCipherState()
            // Works on copies, so the caller's seed and key arrays are not modified.
            val seedCopy = CharArray(seeds.size)
            val keyCopy = CharArray(keys.size)
            System.arraycopy(seeds, 0, seedCopy, 0, seeds.size)
            System.arraycopy(keys, 0, keyCopy, 0, keys.size)
            // The first seed is XORed with mask and the third key is raised by shift before the
            // loop. This is how the two scalar parameters enter the result.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift.toChar().code).toChar()
            val result = CharArray(source.size)
            state.index = 0
            // Produces one output char per source char, so the key has the same length as source.
            while (state.index < source.size) {
                // The first helper maps the state to an index into the key array.
                val first = try {
                    var method = ReflectionCache.methodCache[-1863018288]
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L) + 3,
                            ((Process.myPid() shr 22) + 10171).toChar(),
                            1272 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                        ) as Class<*>
                        // Seed 2 and name length 0; see BUNDLE_METHOD_NAME_SEED.
                        val seed = (BUNDLE_METHOD_NAME_SEED and 0xf).toByte()
                        val nameLength = (seed - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBundleMethodName(seed.toInt(), nameLength.toShort(), nameLength.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-1863018288] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second helper maps the state to an index used for both the seed and key
                // arrays.
                val second = try {
                    var method = ReflectionCache.methodCache[1841754705]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.loadClass(
                            87 - View.resolveSize(0, 0),
                            (Color.red(0) + 6549).toChar(),
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 451
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBundleMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[1841754705] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Seeds cycle with period four along the source; each is scaled by 32718 before
                // mixing.
                val mixed = seedCopy[state.index % 4].code * 32718
                val key = keyCopy[first]
                // The return value is ignored, so this helper acts only through the state it
                // receives.
                try {
                    var method = ReflectionCache.methodCache[1039328721]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - Color.argb(0, 0, 0, 0),
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 1600
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBundleMethodName(54, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1039328721] = method
                    }
                    (method as Method).invoke(null, state, mixed, key.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second mix uses the seed at the second index together with the key at the
                // first index.
                val mixedSecond = seedCopy[second].code * 32718
                val keySecond = keyCopy[first]
                val swapped = try {
                    var method = ReflectionCache.methodCache[447078612]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - View.MeasureSpec.getMode(0),
                            (Color.alpha(0) + 40748).toChar(),
                            Color.green(0) + 1565
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBundleMethodName(55, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[447078612] = method
                    }
                    (method as Method).invoke(null, mixedSecond, keySecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are updated at the second index, so later positions depend on
                // earlier ones.
                keyCopy[second] = swapped
                seedCopy[second] = state.value
                val position = state.index
                val sourceChar = source[state.index]
                // Each output char is the updated seed XOR the source char, further XORed with the
                // three companion constants after each is unmasked by the same 64-bit value.
                result[position] = (seedCopy[second].code.toLong()
                        xor sourceChar.code.toLong()
                        xor (BUNDLE_KEY_MASK xor 0xfcd88c9fe389ca9cUL.toLong())
                        xor (BUNDLE_KEY_INDEX.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toLong()
                        xor (BUNDLE_KEY_CHAR.code.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Builds an ISO-8859-1 name of 1 - length * 2 bytes. It starts from 122 - seed, and each
         * later byte subtracts the next table entry. The index is advanced before each read, so
         * the first entry used is one past the start index.
         */
        private fun decodeBundleMethodName(seed: Int, length: Short, start: Short, out: Array<Any?>) {
            val size = 1 - length * 2
            val bytes = BUNDLE_METHOD_NAME_BYTES
            var index = 3 - start * 3
            var value = 122 - seed
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (bytes == null) {
                value += -last
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -bytes[index]
                position = next
            }
        }
    }
}
