/*
 * Shows the pending transactions handed to it in its arguments as a date-grouped list, and opens a
 * detail screen when one is tapped. newInstance maps the items to TransactionHistoryDetails and
 * stores them in a Bundle under a key built by decodeShiftCipher. The lazy transactions property
 * reads them back under a key built by decodeXorCipher. onViewCreated wires the RecyclerView, then
 * loadTransactions builds headers and rows and setUpToolbar titles the screen with the count. The
 * companion's decode helpers build each string one character at a time, calling static methods
 * that are looked up reflectively and cached in ReflectionCache.methodCache under fixed integer
 * ids.
 */
package app

import o.BaseActivity
import o.DateUtils as DateUtil
import o.MenuDividerDecoration as DividerDecoration
import o.TransactionHistoryFragment
import o.ListUtils
import core.viewBinding
import core.LocalizedStrings
import base.BaseFragment
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails
import java.lang.reflect.Method
import java.util.Date
import kotlin.math.sign
import o.CharCursor
import o.ShiftCursor
import o.XorCursor
import o.ReflectionCache

/**
 * Lists the pending transactions passed in its arguments. The layout id is passed
 * directly as a constructor argument to the base [BaseFragment] class.
 */
class PendingTransactionsFragment : BaseFragment(
    decodeLongCipher(
        (ImageFormat.getBitsPerPixel(0) + 28678).toChar(),
        7 - (ViewConfiguration.getScrollBarSize() shr 8),
        TextUtils.lastIndexOf("", '0', 0) + 20
    ).intern(),
    R.layout.fragment_pending_transactions
), PendingTransactionsAdapter.OnItemClickListener {

    /**
     * Assigned in onViewCreated before the divider decoration and loadTransactions use it.
     * Touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var transactionsAdapter: PendingTransactionsAdapter

    /**
     * Read only from onViewCreated onward, by which point the fragment's view exists to bind
     * against.
     */
    private val binding by viewBinding(FragmentPendingTransactionsBinding::bind)

    /**
     * Evaluated once, on first access, so later changes to arguments are not seen. It is null when
     * there are no arguments or no list under the key; loadTransactions then shows nothing and the
     * title count falls back to 0.
     */
    private val transactions: ArrayList<TransactionHistoryDetails>? by lazy {
        // The key must match the one newInstance writes with decodeShiftCipher. If the two
        // decoders produce different strings, the list comes back null and the screen stays empty.
        arguments?.getParcelableArrayList<TransactionHistoryDetails>(
            decodeXorCipher(KeyEvent.normalizeMetaState(0), charArrayOf()).intern()
        )
    }

    /**
     * Order matters: the adapter must exist before the decoration and the RecyclerView take it,
     * and the list must be attached before loadTransactions pushes items into the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets this fragment take part in the options menu, alongside the home-as-up button
        // enabled in setUpToolbar.
        setHasOptionsMenu(true)
        transactionsAdapter = PendingTransactionsAdapter(this)

        // Vertical divider drawn with menu_item_decorator; it is handed the same adapter instance
        // the RecyclerView uses.
        val decoration = DividerDecoration(
            requireContext(),
            androidx.recyclerview.widget.DividerItemDecoration.VERTICAL,
            R.drawable.menu_item_decorator,
            true,
            transactionsAdapter
        )

        /**
         * Initialize "recycler view".
         */
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = transactionsAdapter
            addItemDecoration(decoration)
        }

        // Either this call or setUpToolbar is the first to read transactions and triggers the lazy
        // read from arguments; the other reuses the cached list.
        loadTransactions()
        setUpToolbar()
    }

    /**
     * Puts a date header in front of the first transaction of each day.
     */
    private fun loadTransactions() {
        // Mixed list of Header and Transaction rows, in the order the adapter will display them.
        val list = mutableListOf<PendingTransactionItem>()
        // Date of the most recently added header; it starts with no date, before any header
        // exists.
        var newHeader: Date? = null
        transactions?.forEach {
            // Each transaction is compared only with the last header, so one header per day needs
            // input sorted by date. Example: Mon 09:00, Mon 15:00, Tue 08:00 gives [Header(Mon
            // 09:00), T1, T2, Header(Tue 08:00), T3]. The unsorted order Mon, Tue, Mon gives three
            // headers.
            if (!DateUtil.isSameDay(it.operationDateTime, newHeader)) {
                newHeader = it.operationDateTime
                list.add(PendingTransactionItem.Header(it.operationDateTime))
            }
            list.add(TransactionMapper.toPendingTransactionItem(it))
        }

        // When transactions is null the adapter receives an empty list.
        transactionsAdapter.setItems(list)
    }

    /**
     * Making use of [setUpToolbar] to populate the title in the top-bar.
     */
    private fun setUpToolbar() {
        (requireActivity() as BaseActivity).let { mainstagesV2 ->
            mainstagesV2.setSupportActionBar(binding.groupSelectorLL.toolbar)
            // If the activity has no support action bar, the title and up button are skipped
            // silently.
            mainstagesV2.supportActionBar?.apply {
                // The localized format string receives the number of transactions, or 0 when the
                // list is null.
                setTitle(
                    String.format(
                        LocalizedStrings.get(mainstagesV2, R.string.pending_transactions_title),
                        transactions?.size ?: 0
                    )
                )
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }

    /**
     * Lets handle click on any one pending transaction item from our "recycler view".
     */
    override fun onItemClick(item: PendingTransactionItem.Transaction) {
        /**
         * Lets open [PendingTransactionDetailsFragment] from here and when we
         * click back on the details screen we should be back in here.
         */
        requireActivity().let { mainstagesV2 ->
            (mainstagesV2 as BaseActivity).showFragment(
                R.id.dashboard_content,
                TransactionHistoryFragment.newInstance(TransactionMapper.toTransactionHistoryDetails(item))
            )
        }
    }

    /**
     * Holds the factory plus the decode helpers and the tables and keys those helpers read.
     */
    companion object {
        /**
         * Byte table read by decodeLongCipherMethod; each byte is a step added to a running value.
         */
        val longCipherMethodBytes = byteArrayOf()
        /**
         * Masked with 5 and with 7 in decodeLongCipher to get the seeds for the two method-name
         * lookups. For 223 these give 5 and 7.
         */
        val longCipherSeed = 223
        /**
         * Passed unchanged to the second reflective call for every character in decodeLongCipher.
         */
        private val longCipherKey = -548384006422739274L
        private val longCipherChars = charArrayOf()
        val xorCipherMethodBytes = byteArrayOf()
        /**
         * Used twice: xor-ed with a constant to seed XorCursor.prepare, and passed to the
         * per-character reflective call.
         */
        private val xorCipherKey = -4577246522235966269L
        val shiftCipherMethodBytes = byteArrayOf()
        /**
         * Passed with every shifted character to the reflective call in decodeShiftCipher.
         */
        private val shiftCipherKey = 1972952972

        /**
         * Creates the fragment with the given transactions stored in its arguments.
         */
        fun newInstance(items: List<PendingTransactionItem.Transaction>?): PendingTransactionsFragment =
            PendingTransactionsFragment().apply {
                // The Bundle is built before the fragment is shown, so the lazy transactions
                // property finds it on first access.
                arguments = Bundle().apply {
                    // Items are converted back to TransactionHistoryDetails because that is the
                    // type transactions reads from the arguments. A null items gives a null
                    // details.
                    val details = items?.map { TransactionMapper.toTransactionHistoryDetails(it) }
                    val minVolume = AudioTrack.getMinVolume()
                    // Stored under the key that transactions must read back.
                    // ListUtils.copyToArrayList supplies the ArrayList that putParcelableArrayList
                    // requires.
                    putParcelableArrayList(
                        decodeShiftCipher(
                            false,
                            charArrayOf(),
                            17 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 240,
                            27 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ).intern(),
                        ListUtils.copyToArrayList(details)
                    )
                }
            }

        /**
         * Decodes a string from [longCipherChars] through the cipher runtime methods.
         */
        private fun decodeLongCipher(key: Char, offset: Int, length: Int): String {
            // Two passes. The first turns each source character into a Long through two reflective
            // calls and stores it in values. The second narrows each Long to a Char.
            val cursor = CharCursor()
            val values = LongArray(length)
            cursor.index = 0
            // The loop body has no increment of its own. It ends only if the reflective call
            // taking cursor twice advances cursor.index.
            while (cursor.index < length) {
                val position = cursor.index
                // Reads longCipherChars from offset onward, so offset + length must not exceed
                // that array's size.
                val encoded = longCipherChars[offset + cursor.index]
                val expanded = try {
                    // The method is resolved once, by loading a class and getting a static method
                    // by the name from decodeLongCipherMethod, then cached under this id. Later
                    // characters skip the lookup.
                    var method = ReflectionCache.methodCache.get(45042844)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - TextUtils.getTrimmedLength(""),
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            1572 - SystemClock.uptimeMillis().sign
                        ) as Class<*>
                        val seed = (longCipherSeed and 5).toByte()
                        val shifted = (seed - 5).toByte()
                        method = type.getMethod(
                            decodeLongCipherMethod(seed.toInt(), shifted.toShort(), shifted),
                            Int::class.java
                        )
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception; a throwable with no
                    // cause is rethrown as it is.
                    throw e.cause ?: e
                }
                // The character's position, the long key and the char code of key are all inputs
                // to the second step. The same character at two positions can therefore decode
                // differently.
                val index = cursor.index.toLong()
                val cipherKey = longCipherKey
                val decoded = try {
                    var method = ReflectionCache.methodCache.get(1271561666)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0) + 3,
                            (10171 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            Color.red(0) + 1272
                        ) as Class<*>
                        val seed = (longCipherSeed and 7).toByte()
                        val zero: Byte = 0
                        method = type.getMethod(
                            decodeLongCipherMethod(seed.toInt(), zero.toShort(), zero),
                            Long::class.java,
                            Long::class.java,
                            Long::class.java,
                            Int::class.java
                        )
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, expanded, index, cipherKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Written at the position captured before the cursor call, because that call may
                // change cursor.index.
                values[position] = decoded
                // Shares cache id -214946341 with the second pass, so whichever pass resolves the
                // method first fills the cache for both.
                try {
                    var method = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            android.os.Process.getElapsedCpuTime().sign + 25,
                            (View.combineMeasuredStates(0, 0) + 26878).toChar(),
                            1812 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: no reflective decoding, only narrowing, with the cursor still advanced
            // by the cached method.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Keeps only the low 16 bits. For example, 0x10041L becomes 0x0041, 'A'.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            android.os.Process.getGidForName("") + 27,
                            (26877 - TextUtils.indexOf("", '0')).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Builds a method name as a running sum. The first byte is start + 114, and each later
         * byte adds the next table entry, starting at table index 4 - offset * 4. The name has 1 -
         * size * 3 bytes, so size 0 gives one byte and size -1 gives four. Each byte wraps to a
         * signed 8-bit value, and the String(bytes, hibyte = 0) constructor maps every byte to a
         * char from 0 to 255.
         */
        private fun decodeLongCipherMethod(start: Int, offset: Short, size: Byte): String {
            var index = 3 - offset * 4
            var value = start + 114
            val bytes = longCipherMethodBytes
            val length = 1 - size * 3
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value += index
            }
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return java.lang.String(result, 0).toString()
                }
                value += bytes[index]
                position = next
            }
        }

        /**
         * Decodes a string that is xor-ed with its first four characters.
         */
        private fun decodeXorCipher(offset: Int, source: CharArray): String {
            // Per the method's own comment, the first four characters act as the key prefix.
            // Decoding begins at index 4, and those four are dropped from the result.
            val cursor = XorCursor()
            val chars = XorCursor.prepare(xorCipherKey xor -0xe853f4d8a532eefL, source, offset)
            cursor.index = 4
            while (cursor.index < chars.size) {
                // Position within the decoded output, passed to the reflective call as its second
                // argument. Index 4 gives 0, index 5 gives 1.
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // Each character is xor-ed with prefix character index % 4. For example, index 5
                // uses chars[1] and index 8 uses chars[0].
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val shift = cursor.offset.toLong()
                val cipherKey = xorCipherKey
                val decoded = try {
                    var method = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            49 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            ExpandableListView.getPackedPositionForGroup(0).sign + 1510
                        ) as Class<*>
                        val seed: Byte = 0
                        val next = (seed + 1).toByte()
                        method = type.getMethod(
                            decodeXorCipherMethod(seed.toInt(), next, (next - 1).toByte().toShort()),
                            Long::class.java,
                            Long::class.java,
                            Long::class.java
                        )
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, mixed, shift, cipherKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Written back in place. Since index % 4 is below 4 and every index is at least 4,
                // the prefix itself is never overwritten.
                chars[position] = decoded
                // This cached call is the only thing that moves cursor.index, which is what lets
                // the loop end.
                try {
                    var method = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3,
                            (android.os.Process.getThreadPriority(0) + 20 shr 6).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1418
                        ) as Class<*>
                        val seed: Byte = 0
                        val same: Byte = seed
                        method = type.getMethod(
                            decodeXorCipherMethod(seed.toInt(), same, same.toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-character prefix. An array shorter than four characters gives a
            // negative count, and the String constructor throws.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a method name of start * 2 + 1 bytes. The first byte is factor * 4 + 102, and
         * each later byte subtracts the next table entry, read from index offset * 2 + 4. With
         * start 0 the loop returns after one byte and never reads the table.
         */
        private fun decodeXorCipherMethod(start: Int, factor: Byte, offset: Short): String {
            var index = offset * 2 + 4
            val length = start * 2 + 1
            val bytes = xorCipherMethodBytes
            var value = factor * 4 + 102
            val result = ByteArray(length)
            var position = 0
            if (bytes == null) {
                index++
                value = length + -value
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    return java.lang.String(result, 0).toString()
                }
                val current = bytes[index]
                index++
                value += -current
                position = next
            }
        }

        /**
         * Decodes a string by shifting each character, then rotating and optionally reversing the result.
         */
        private fun decodeShiftCipher(reverse: Boolean, source: CharArray, rotation: Int, base: Int, length: Int): String {
            // Each character goes through two stages: source char plus base, then a reflective
            // call with shiftCipherKey. The whole array is then rotated left by rotation and, if
            // requested, reversed.
            val cursor = ShiftCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Reads source from index 0, so source must hold at least length characters.
                cursor.current = source[cursor.index]
                chars[cursor.index] = (base + cursor.current.code).toChar()
                val position = cursor.index
                val encoded = chars[position]
                val cipherKey = shiftCipherKey
                val decoded = try {
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            14 - TextUtils.indexOf("", '0'),
                            TextUtils.getTrimmedLength("").toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1838
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, encoded.code, cipherKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Written at the position captured before the cursor call, which may advance
                // cursor.index.
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 3,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            1248 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(
                            decodeShiftCipherMethod(zero.toShort(), zero.toShort(), zero),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation through a copy. With length 5 and rotation 2, "abcde" becomes "cdeab".
            // A rotation above length makes arraycopy throw.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            // Reverses into a new array; the loop is again advanced only by the cached cursor call
            // stored under -682232408.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        var method = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                Color.blue(0) + 1248
                            ) as Class<*>
                            val zero: Byte = 0
                            method = type.getMethod(
                                decodeShiftCipherMethod(zero.toShort(), zero.toShort(), zero),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Builds a method name of 1 - size * 4 bytes. The first byte is start * 3 + 98, and each
         * later byte subtracts the next table entry, read from index offset * 4 + 4. With size 0
         * it returns after one byte without touching the table.
         */
        private fun decodeShiftCipherMethod(size: Short, offset: Short, start: Byte): String {
            val length = 1 - size * 4
            val bytes = shiftCipherMethodBytes
            var index = offset * 4 + 4
            var value = start * 3 + 98
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value = index + -value
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(result, 0).toString()
                }
                position++
                value += -bytes[index]
                index++
            }
        }
    }
}
