/*
 * Shows a loans screen with two request-list tabs inside a parent host fragment, and builds some
 * of its texts at runtime. On view creation it makes the parent's toolbar the activity's action
 * bar, wires the floating "new request" button to a view model it shares with the parent, and
 * links a two-page ViewPager2 to a tab layout. Child list pages attach as child fragments and get
 * this fragment as their host, through which they reach the parent. The private decoders rebuild
 * strings from tables and constants, and delegate single steps to static methods that invokeHidden
 * finds by reflection and caches by numeric id.
 */
package o

import base.BaseFragment
import app.BoldTabLayout
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.appcompat.app.AppCompatActivity

/**
 * The superclass receives a tag string decoded when the instance is built, plus the layout; as
 * HostFragmentProvider it hands children the parent fragment rather than itself.
 */
class LoansTabsFragment :
    BaseFragment(decodeString(21, intArrayOf()).intern(), R.layout.fragment_loans_tabs),
    HostFragmentProvider {

    /**
     * Private and never reassigned in this class, so the pager always opens on the first page (the
     * sent list).
     */
    private var selectedTab = 0

    /**
     * Built from requireView(), so it can only be read between view creation and view destruction;
     * reading it earlier throws.
     */
    private val binding: FragmentLoansTabsBinding by fragmentViewBinding(this) { fragment: LoansTabsFragment ->
        FragmentLoansTabsBinding.bind(fragment.requireView())
    }

    /**
     * Resolved against the parent fragment's ViewModelStore and Koin scope, so the parent and any
     * sibling resolving the same way get the same LoansViewModel instance. It is lazy, and in this
     * class it is first read when the button is clicked; requireParentFragment() throws if no
     * parent exists.
     */
    private val viewModel: LoansViewModel by lazy {
        val owner = requireParentFragment()
        val viewModelStore = owner.viewModelStore
        val extras = owner.defaultViewModelCreationExtras
        val scope = owner.getKoinScope()
        resolveViewModel(LoansViewModel::class, viewModelStore, null, extras, null, scope, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is set before the button and pager are wired, but neither step reads the
        // other's result.
        p2PLendingMenu()
        initUI()

        with(binding) {
            // The adapter is created with this fragment, so pages become child fragments and
            // trigger onAttachFragment below.
            viewPager2.adapter =
                RequestsPagerAdapter(this@LoansTabsFragment)
            // Gives BoldTabLayout the same two titles that configureTab sets; any position past 1
            // throws IllegalArgumentException with a decoded message.
            tabs.setTabChangeListener(object : BoldTabLayout.TabChangeListener {
                override fun getTabTitle(position: Int): String =
                    when (position) {
                        0 -> findProductType(R.string.request_money_requests_list_sent_title)
                        1 -> findProductType(R.string.request_money_requests_list_received_title)
                        else -> throw IllegalArgumentException(
                            TabTitleCipher.decode(-897596643, -2116566755, 0, -28, 0).intern()
                        )
                    }
            })
            // The mediator creates one tab per adapter item, which is two, and calls configureTab
            // for positions 0 and 1 only.
            TabLayoutMediator(tabs, viewPager2) { tab, position -> configureTab(tab, position) }.attach()
            // Skips setCurrentItem when the pager is already on the wanted page; passing false
            // jumps without the scroll animation.
            if (viewPager2.currentItem != selectedTab) {
                viewPager2.setCurrentItem(selectedTab, false)
            }
        }
    }

    /**
     * Called as each child fragment attaches, pager pages included; only RequestsListFragment
     * children get this fragment as their host, and other child types are ignored.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is RequestsListFragment) {
            childFragment.setHost(this)
        }
    }

    /**
     * Both casts are hard: the activity must be an AppCompatActivity and the parent must be a
     * LoansHostFragment, or a ClassCastException is thrown. The parent's toolbar becomes the
     * activity's action bar, with the up arrow enabled and the lending menu title.
     */
    private fun p2PLendingMenu() {
        with(requireActivity() as AppCompatActivity) {
            val toolbarBinding =
                (requireParentFragment() as LoansHostFragment)
                    .binding
                    .toolbarLayout
                    .toolbar

            setSupportActionBar(toolbarBinding)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(stringOf(R.string.p2p_lending_menu))
        }
    }

    private fun initUI() {
        // Sets the extended button's label and forwards clicks to the shared view model, which
        // owns what a new request does.
        newRequestButton().text = findProductType(R.string.p2p_lending_new_request)
        newRequestButton().setOnClickListener { viewModel.onNewRequestClick() }
    }

    /**
     * Public access to the extended floating button; it goes through the binding, so it is only
     * valid while the view exists.
     */
    fun newRequestButton(): ExtendedFloatingActionButton =
        binding.fab

    /**
     * Returns the parent fragment, or null when this fragment has none.
     */
    override fun hostFragment(): Fragment? =
        parentFragment

    /**
     * Labels a tab by pager position, using the same sent and received strings as the title
     * listener.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Set the text for each tab.
        tab.text = when (position) {
            0 -> findProductType(R.string.request_money_requests_list_sent_title)
            1 -> findProductType(R.string.request_money_requests_list_received_title)
            else -> {
                // Only reached for a position beyond 1, which the mediator does not pass while the
                // adapter reports two items. The clock reading is discarded, and the label comes
                // from TabTextFallback.
                onExtraTab()
                SystemClock.elapsedRealtime()
                TabTextFallback.text() as CharSequence
            }
        }
    }

    // Decodes the obfuscated texts used by the tab title provider.
    private object TabTitleCipher {
        /**
         * Each of these constants is combined with KEY by xor before use, so only the xor results
         * affect decoding.
         */
        private const val KEY = 0x73dbdd700d310ca6L
        private const val BASE_OFFSET = 221318333
        private const val LENGTH_OFFSET = 1931031109
        private const val SEED = 951136650
        private val NAME_TABLE: ByteArray? = byteArrayOf()
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null

        /**
         * The length comes from lookup(lengthKey, BASE_OFFSET). A result of -1 means the length is
         * read from byteTable, or from shortTable when byteTable is null. With a positive length,
         * the first char comes from a reflective call, and each later char adds a masked table
         * delta to the char before it. Example: previous char code 97 with ((value + shift) xor
         * mask) equal to 1 gives 98.
         */
        fun decode(start: Int, offset: Int, mask: Byte, lengthKey: Int, shift: Short): String {
            val state = TextCipherState()
            val builder = StringBuilder()
            var length = lookup(lengthKey, BASE_OFFSET)
            // Marks the table-driven length case; it also adds 1 to the starting position computed
            // below.
            val usesBytes = length == -1
            if (usesBytes) {
                var bytes = byteTable
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        // Each entry is passed through a reflective Int-to-Byte step. The copy
                        // only decides which branch sets the length below, and that branch reads
                        // byteTable itself.
                        mapped[index] = invokeHidden(
                            284324604, 43, Char(50484), 320, { methodName(0, 0, 3) },
                            arrayOf<Class<*>>(Int::class.java), bytes[index].toInt()
                        ) as Byte
                    }
                    bytes = mapped
                }
                length = if (bytes != null) {
                    val index = lookup(offset, LENGTH_OFFSET)
                    ((byteTable!![index].toLong() xor KEY).toInt().toByte() +
                        (BASE_OFFSET.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![offset + (LENGTH_OFFSET.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort() +
                        (BASE_OFFSET.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The loop reads the table from this index downward, one entry per char after the
                // first, so it touches length - 1 entries.
                state.position = offset + length - 2 + (LENGTH_OFFSET.toLong() xor KEY).toInt() + (if (usesBytes) 1 else 0)
                // Given state, start, SEED and builder, the reflective call returns the builder
                // and leaves the first char in state.current.
                val target = invokeHidden(
                    564501388, 70, Char(17357), 539, { methodName(0, 0, 1) },
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                    state, start, SEED, builder
                ) as StringBuilder
                target.append(state.current)
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                // Decided once, it picks the table for every iteration: bytes when byteTable is
                // non-null, shorts otherwise.
                val hasBytes = bytes != null
                state.count = 1
                while (state.count < length) {
                    if (!hasBytes) {
                        val value = (shortTable!![state.position--].toLong() xor KEY).toInt().toShort()
                        // The short path wraps (value + shift) to 16 bits before the xor. The byte
                        // path wraps it to 8 bits, so 120 + 10 becomes -126.
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.position--].toLong() xor KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // When the length is zero or negative the loop is skipped and no chars are appended.
            return builder.toString()
        }

        /**
         * Maps two ints to one through a cached static method; decode uses it both for the length
         * and for a table index.
         */
        private fun lookup(first: Int, second: Int): Int =
            invokeHidden(
                2054213153, 41, Char(56658), 1371, { methodName(0, 0, 0) },
                arrayOf<Class<*>>(Int::class.java, Int::class.java), first, second
            ) as Int

        // Builds a reflective method name from the name table.
        private fun methodName(count: Int, start: Int, base: Int): String {
            // Length is count * 3 + 1, so with count 0, as in every call here, one byte is written
            // and the loop returns before reading the table. That byte is 100 - base, for example
            // 97 for base 3.
            var tableIndex = start * 3 + 4
            val length = count * 3 + 1
            var value = 100 - base
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            var written = 0
            // Only when the table is null, the start value switches to length plus the old index.
            if (table == null) {
                val previous = tableIndex
                tableIndex++
                value = length + previous
            }
            while (true) {
                bytes[written] = value.toByte()
                if (++written == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table!![tableIndex]
                tableIndex++
                value += delta
            }
        }
    }

    /**
     * Serves exactly two pages, and the position goes straight to
     * RequestsListFragment.newInstance, so position 0 is the sent list and 1 the received list.
     */
    class RequestsPagerAdapter(fragment: Fragment) : BasePagerAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            // Any other position throws with a decoded message, matching the tab title listener's
            // bounds.
            if (position != 0 && position != 1) {
                throw IllegalArgumentException(
                    decode(charArrayOf(), charArrayOf(), -1649961329, charArrayOf(), Char(49896)).intern()
                )
            }
            return RequestsListFragment.newInstance(position)
        }

        /**
         * Must stay two, because both tab title sources and createFragment accept only positions 0
         * and 1.
         */
        override fun getItemCount(): Int = 2

        private companion object {
            private const val SEED = -1259069467
            private const val MASK = '\uca9c'
            private const val KEY = -227277162837063012L
            private val XOR_KEY = 0xfcd88c9fe389ca9cuL.toLong()
            private val NAME_TABLE: ByteArray? = byteArrayOf()

            // Decodes an obfuscated string from character tables.
            private fun decode(keyChars: CharArray, data: CharArray, shift: Int, seed: CharArray, mask: Char): String {
                // Works on copies, so the caller's arrays are not changed. keyChars needs at least
                // three entries, and seed needs at least one, plus up to four once data has four
                // or more chars, since seedCopy[index % 4] is read.
                val state = CharCipherState()
                val seedCopy = CharArray(seed.size)
                val keyCopy = CharArray(keyChars.size)
                System.arraycopy(seed, 0, seedCopy, 0, seed.size)
                System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
                seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
                keyCopy[2] = (keyCopy[2].code + shift).toChar()
                val output = CharArray(data.size)
                state.index = 0
                while (state.index < data.size) {
                    // Both indexes come from reflective calls on the shared state, so the
                    // positions swapped each step depend on that state and not only on the loop
                    // counter.
                    val keyIndex = invokeHidden(
                        -1863018288, 3, Char(10171), 1272, { methodName(0, 0, 2) },
                        arrayOf<Class<*>>(Any::class.java), state
                    ) as Int
                    val seedIndex = invokeHidden(
                        1841754705, 87, Char(6550), 452, { methodName(0, 0, 0) },
                        arrayOf<Class<*>>(Any::class.java), state
                    ) as Int
                    // Called only for its effect on state; its return value is ignored. The
                    // state.current it leaves is stored into seedCopy below.
                    invokeHidden(
                        1039328721, 3, Char(0), 1600, { methodName(0, 0, 0x36) },
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                        state, seedCopy[state.index % 4].code * 32718, keyCopy[keyIndex].code
                    )
                    val replaced = invokeHidden(
                        447078612, 3, Char(40748), 1565, { methodName(0, 0, 0x37) },
                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        seedCopy[seedIndex].code * 32718, keyCopy[keyIndex].code
                    ) as Char
                    // Each step rewrites one slot in both working arrays, so later chars depend on
                    // every earlier step.
                    keyCopy[seedIndex] = replaced
                    seedCopy[seedIndex] = state.current
                    val index = state.index
                    // Each output char is the updated seed char xor the data char, xor a fixed mix
                    // of the class constants, truncated to 16 bits.
                    output[index] = ((seedCopy[seedIndex].code xor data[state.index].code).toLong() xor
                        (KEY xor XOR_KEY) xor
                        (SEED.toLong() xor XOR_KEY).toInt().toLong() xor
                        (MASK.code.toLong() xor XOR_KEY).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
                return String(output)
            }

            // Builds a reflective method name from the name table.
            private fun methodName(start: Int, count: Int, base: Int): String {
                // Mirrors the other name builders, but subtracts table deltas. With count 0 the
                // length is 1, and the single byte is 122 - base.
                var tableIndex = 4 - start * 4
                var value = 122 - base
                val length = 1 - count * 4
                val table = NAME_TABLE
                val bytes = ByteArray(length)
                var written = -1
                val last = length - 1
                if (table == null) {
                    written = -1
                    value = tableIndex++ + -value
                }
                while (true) {
                    written++
                    bytes[written] = value.toByte()
                    if (written == last) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    val delta = table!![tableIndex]
                    tableIndex++
                    value += -delta
                }
            }
        }
    }

    companion object {
        private val roundKeys: IntArray? = intArrayOf()
        private val NAME_TABLE: ByteArray? = byteArrayOf()

        /**
         * Plain factory; the fragment takes no arguments.
         */
        fun newInstance(): LoansTabsFragment = LoansTabsFragment()

        // Decodes an obfuscated string from packed 32-bit blocks.
        private fun decodeString(length: Int, data: IntArray): String {
            // Treats data as pairs of ints, each pair a 64-bit block of four chars, and runs it
            // through 16 rounds with subkeys.
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            var keys = roundKeys
            if (keys != null) {
                keys = mapKeys(keys)
            }
            // Throws if roundKeys is null. The rounds and the final step read indexes 0 to 17, so
            // the key array needs at least 18 entries.
            val subkeys = IntArray(keys!!.size)
            var source = roundKeys
            if (source != null) {
                source = mapKeys(source)
            }
            System.arraycopy(source, 0, subkeys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                // Splits each int into high and low 16-bit chars; recombining them below yields
                // the same two ints.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key order is shuffled before and after each block, so the same subkeys line
                // up differently for every block.
                BlockCipherState.shuffleKeys(subkeys)
                // In each round the left half is xored with a subkey and scrambled, a reflective
                // call produces the new right half, and the old right half moves left.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = BlockCipherState.scramble(state.left)
                    val next = invokeHidden(
                        222621426, 41, Char(806), 671, { methodName(-1, 0, 3) },
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                        state, mixed, state, state
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                // Swaps back after the last round, then whitens both halves with subkeys 16 and
                // 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.shuffleKeys(subkeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Nothing else in the loop body changes state.index, so the loop ends only through
                // the state updates made by the reflective calls.
                invokeHidden(
                    -735829337, 41, Char(0), 870, { methodName(-1, 0, 1) },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state
                )
            }
            // Keeps the first length chars; length must not exceed twice the number of ints in
            // data.
            return String(output, 0, length)
        }

        /**
         * Runs every key through the same cached static Int-to-Int method, returning a new array
         * and leaving the input unchanged.
         */
        private fun mapKeys(keys: IntArray): IntArray {
            val mapped = IntArray(keys.size)
            for (index in keys.indices) {
                mapped[index] = invokeHidden(
                    -499357890, 3, Char(0), 865, { methodName(-1, 0, 2) },
                    arrayOf<Class<*>>(Int::class.java), keys[index]
                ) as Int
            }
            return mapped
        }

        // Builds a reflective method name from the name table.
        private fun methodName(start: Int, count: Int, base: Int): String {
            // With count 0, as in every call here, one byte of value 106 - base is written and the
            // table is not read.
            val table = NAME_TABLE
            val length = count * 4 + 1
            var tableIndex = start + 4
            var value = 106 - base
            val bytes = ByteArray(length)
            var written = 0
            if (table == null) {
                value = tableIndex + length
            }
            while (true) {
                val next = written + 1
                tableIndex++
                bytes[written] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table!![tableIndex]
                written = next
                value += delta
            }
        }
    }
}

// Looks up a cached helper method, resolving and caching it on first use, and invokes it statically.
private fun invokeHidden(
    id: Int,
    classIndex: Int,
    classKey: Char,
    classOffset: Int,
    methodName: () -> String,
    parameterTypes: Array<Class<*>>,
    vararg args: Any?
): Any? {
    // On a cache miss, the owner class is loaded, the method is looked up by name and parameter
    // types, and the result is stored under id. Later calls skip the lookup and never run the
    // methodName lambda.
    try {
        var method: Any? = ReflectionCache.methods[id]
        if (method == null) {
            val owner = ReflectionCache.loadClass(classIndex, classKey, classOffset) as Class<*>
            method = owner.getMethod(methodName(), *parameterTypes)
            ReflectionCache.methods[id] = method
        }
        // A null receiver means every cached method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Rethrows the cause when there is one, so an InvocationTargetException surfaces as the
        // exception the target method threw. A throwable with no cause is rethrown unchanged.
        throw e.cause ?: e
    }
}
