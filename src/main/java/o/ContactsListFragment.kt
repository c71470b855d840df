/*
 * Shows one contact list inside a nested fragment: the list type and list mode come from the
 * fragment arguments, the data comes from a ContactsViewModel owned by the grandparent fragment,
 * and a ContactListAdapter renders it in a RecyclerView. onViewCreated builds the adapter,
 * subscribes to the one LiveData that matches the list type and to the search query, and pushes
 * each emission into the adapter. The adapter reports back through updateEmptyState to show or
 * hide the empty message. The companion object creates instances and holds string-decoding
 * routines that build the argument keys and the base-fragment constructor string from static
 * tables. These routines call helper methods that are looked up by reflection and cached by
 * integer key.
 */
package o

import core.viewBinding
import core.LocalizedStrings
import base.BaseFragment
import core.putEnum
import app.ContactListAdapter
import o.MenuDividerDecoration as MenuItemDecoration
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.mpesa.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.lang.reflect.Method

/**
 * The first constructor argument is decoded by decodeTableString and interned each time an
 * instance is constructed, before any field of this class is initialised.
 */
class ContactsListFragment : BaseFragment(
        decodeTableString(null, Color.blue(0) + 127, byteArrayOf(), null).intern(),
        R.layout.fragment_simple_list
) {
    /**
     * Binding for fragment_simple_list, created through the viewBinding delegate; it supplies
     * recyclerView and emptyView used below.
     */
    private val binding: FragmentSimpleListBinding by viewBinding(FragmentSimpleListBinding::bind)

    /**
     * View model of the grandparent fragment that provides the contact lists and the search query.
     */
    private val viewModel: ContactsViewModel by lazy {
        // Resolved on first access, so it must not be read before the fragment sits two levels
        // deep; requireParentFragment throws IllegalStateException if either parent is missing.
        requireParentFragment().requireParentFragment().getViewModel<ContactsViewModel>()
    }

    /**
     * List type read from the arguments, [ContactListType.ALL] when it is missing.
     */
    private val listType: ContactListType by lazy {
        arguments?.run {
            // fraction only feeds the sign-to-char conversion passed as the key argument of
            // decodeLongChain.
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // Bundle.getInt returns 0 when the key is absent, so arguments without this key yield
            // the first ContactListType constant. The ALL fallback applies only when arguments is
            // null or the stored index is negative.
            val index = getInt(
                    decodeLongChain(
                            4 - KeyEvent.normalizeMetaState(0),
                            ViewConfiguration.getWindowTouchSlop() shr 8,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                    ).intern())

            // Example: index 1 selects values()[1] and index -1 selects ALL. An index at or beyond
            // the number of constants throws ArrayIndexOutOfBoundsException.
            if (index >= 0) ContactListType.values()[index] else ContactListType.ALL
        } ?: ContactListType.ALL
    }

    /**
     * List mode handed to the adapter, resolved like listType: a stored ordinal, with
     * MANAGE_CONTACTS when the arguments are null or the ordinal is negative.
     */
    private val tags: ContactListMode by lazy {
        arguments?.run {
            // The key comes from decodeChainedChars; as with listType, a missing key makes getInt
            // return 0, not the fallback.
            val index = getInt(
                    decodeChainedChars(
                            1532628440 - Color.alpha(0),
                            1078602163 - TextUtils.indexOf("", '0'),
                            ((ViewConfiguration.getTapTimeout() shr 16) - 29).toByte(),
                            TextUtils.getOffsetBefore("", 0) - 126,
                            (16 - KeyEvent.getDeadChar(0, 0)).toShort()
                    ).intern())

            if(index >= 0) {
                ContactListMode.values()[index]
            } else {
                ContactListMode.MANAGE_CONTACTS
            }
        } ?: ContactListMode.MANAGE_CONTACTS
    }

    /**
     * Assigned in onViewCreated; the LiveData handlers and onSearchQuery read it, and they are
     * registered only after the assignment.
     */
    private lateinit var contactsAdapter: ContactListAdapter

    /**
     * Sets up the contact list and observes the view model for the selected list type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets updateEmptyState as a callback, so the empty message follows the
        // adapter's own calls rather than this fragment's handlers.
        val adapter = ContactListAdapter(
                requireContext(),
                listType,
                tags,
                viewModel,
                ::updateEmptyState
        )
        contactsAdapter = adapter

        // The divider decoration receives the same adapter instance, so it has to be built after
        // contactsAdapter is assigned.
        val decorator =
                MenuItemDecoration(requireContext(), 1, R.drawable.menu_item_decorator, true, contactsAdapter)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = contactsAdapter
            addItemDecoration(decorator)
            // Item animations are switched off, so submitted lists and full refreshes redraw
            // without change animations.
            itemAnimator = null
        }

        // Exactly one source is observed, chosen by listType. The observers are bound to
        // viewLifecycleOwner, so they stop when the view is destroyed and are added again on the
        // next onViewCreated.
        when (listType) {
            ContactListType.FAVOURITES -> viewModel.contactsLiveData
                    .observe(viewLifecycleOwner) { handleFavourites(it) }
            ContactListType.RECENTS -> viewModel.mediaItem
                    .observe(viewLifecycleOwner) { handleRecents(it) }
            ContactListType.ALL -> viewModel.mediaDescription
                    .observe(viewLifecycleOwner) { handleAllContacts(it) }
        }

        // Registered after the list observer; every emitted query is forwarded unchanged to the
        // adapter's filter.
        viewModel
                .searchQuery()
                .observe(viewLifecycleOwner) { onSearchQuery(it) }
    }

    /**
     * Adapter callback. isEmpty decides visibility, and noMatchedSearch matters only for an empty
     * list, where it takes precedence over the per-type text. Example: empty favourites with
     * noMatchedSearch true shows the no-matches text; with false it shows the no-favourites text.
     */
    private fun updateEmptyState(
            isEmpty: Boolean,
            noMatchedSearch: Boolean
    ) {
        with(binding.emptyView) {
            // A non-empty list hides the view and returns before the text is set, so the previous
            // text stays but is invisible.
            if (!isEmpty) {
                visibility = View.GONE

                return
            }

            text = when {
                noMatchedSearch -> LocalizedStrings.getString(this@ContactsListFragment, R.string.contacts_search_no_matches)
                else -> when (listType) {
                    ContactListType.FAVOURITES -> LocalizedStrings.getString(this@ContactsListFragment, R.string.contacts_no_favourites)
                    ContactListType.RECENTS -> LocalizedStrings.getString(this@ContactsListFragment, R.string.contacts_no_recents)
                    ContactListType.ALL -> LocalizedStrings.getString(this@ContactsListFragment, R.string.contacts_no_contacts_to_show)
                }
            }

            // Made visible only after the text has been chosen.
            visibility = View.VISIBLE
        }
    }

    /**
     * Handles a list of Favourites.
     */
    private fun handleFavourites(favourites: ContactListState) {
        // The contacts are always submitted; a full notifyDataSetChanged follows only when
        // shouldRefresh is set, rebinding every visible row.
        contactsAdapter.submitItems(favourites.contacts)
        if (favourites.shouldRefresh) {
            contactsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Handles a list of Recents.
     */
    private fun handleRecents(recents: ContactListState) {
        // Same submit-then-optional-refresh sequence as handleFavourites, applied to the recents
        // state.
        contactsAdapter.submitItems(recents.contacts)
        if (recents.shouldRefresh) {
            contactsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Handles a list of Contacts.
     */
    private fun handleAllContacts(contacts: ContactListState) {
        // Same sequence again for the all-contacts state.
        contactsAdapter.submitItems(contacts.contacts)
        if (contacts.shouldRefresh) {
            contactsAdapter.notifyDataSetChanged()
        }
    }

    private fun onSearchQuery(value: String) {
        contactsAdapter.filterByQuery(value)
    }

    /**
     * Holds the factory and the decoding routines with their static tables; the tables are read
     * only by routines in this object.
     */
    companion object {
        /**
         * Inputs of decodeTableString and tableMethodName. tableChars is the lookup table,
         * tableKey is turned into the value subtracted from each looked-up char, and the two flags
         * choose which input array is decoded.
         */
        private val tableNameBytes = byteArrayOf()
        private val tableChars: CharArray? = charArrayOf()
        private val tableKey = 1750094302
        private val tableFromBytes = true
        private val tableFromChars = true

        /**
         * Inputs of decodeLongChain and longChainMethodName; longChainChars supplies one source
         * char per output position, and longChainKey goes to the per-char helper.
         */
        private val longChainNameBytes = byteArrayOf()
        private val longChainKey = -7914343805440367270L
        private val longChainChars = charArrayOf()

        /**
         * Inputs of decodeChainedChars and charChainMethodName; the deltas are read from
         * charChainBytes when it is non-null, otherwise from charChainShorts.
         */
        private val charChainNameBytes = byteArrayOf()
        private val charChainShorts: ShortArray? = null
        private val charChainOffset = 221318363
        private val charChainIndexKey = -1299916054
        private val charChainBytes: ByteArray? = byteArrayOf()
        private val charChainSeed = -1449853393

        /**
         * Inputs of decodeShuffled and shuffledMethodName.
         */
        private val shuffledNameBytes = byteArrayOf()
        private val shuffledChars: CharArray? = charArrayOf()

        /**
         * Creates an instance of a contacts list screen.
         * @param listType [ContactListType] Defines Favourites, Recents or All contacts to load in the
         * view.
         * @param tags [ContactListMode] Defines tags passed to the list adapter.
         * @param tag [String] Defines a tag assigned to the fragment instance.
         */
        fun newInstance(
                listType: ContactListType,
                tags: ContactListMode,
                tag: String
        ) : ContactsListFragment = ContactsListFragment().apply {
            // For the enums to be read back, these keys must equal the ones decoded in listType
            // and tags, which use different routines.
            arguments = Bundle().apply {
                putEnum(decodeShuffled(false, intArrayOf(), byteArrayOf(0, 1, 1, 1)).intern(), listType)
                putEnum(decodeShuffled(true, intArrayOf(), byteArrayOf(0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0)).intern(), tags)
            }
            // The tag becomes the title through setTitle and is not stored in the arguments.
            setTitle(tag)
        }

        // Invokes a reflectively resolved helper, caching the method and rethrowing the cause of a failure.
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            // A Method is resolved only on the first call for a key; later calls reuse it and
            // ignore their own resolve lambda. Keys 15937872, 2054213153 and -214946341 are each
            // used at two call sites, so whichever site runs first decides the method for both.
            try {
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methodCache.put(key, method)
                }
                // Invoking with a null receiver requires a static method; each caller casts the
                // result to the type it expects.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a target's exception in InvocationTargetException;
                // rethrowing the cause surfaces that exception, while failures without a cause,
                // such as lookup errors, are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Decodes a string by looking its characters up in a table, read in reverse order.
        private fun decodeTableString(ints: IntArray?, offset: Int, bytes: ByteArray?, chars: CharArray?): String {
            // state holds the loop index and length so the reflected helper can read and change
            // them.
            val state = ReverseDecodeState()
            var table = tableChars
            // When a table exists, each char is mapped through a helper, and the mapped copy
            // replaces the static table for this call only.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = invokeCached(898008510, {
                        (ReflectionCache.loadClass(
                                20 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                1687 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                    }, table[i].code) as Char
                }
                table = mapped
            }
            // key is derived from tableKey by another helper and is subtracted from every
            // looked-up char below.
            val key = invokeCached(-13824172, {
                (ReflectionCache.loadClass(
                        3 - TextUtils.indexOf("", "", 0),
                        (ExpandableListView.getPackedPositionType(0L) + 53771).toChar(),
                        TextUtils.indexOf("", "") + 1562) as Class<*>)
                        .getMethod(tableMethodName(0, -1, 0), Int::class.javaPrimitiveType)
            }, tableKey) as Int
            // tableFromBytes is checked first and its branch returns, so while it is true the
            // chars and ints branches are not reached.
            if (tableFromBytes) {
                // bytes must be non-null or the !! throws. Output position i reads input position
                // length-1-i, so input is consumed back to front. Example: with length 3,
                // decoded[0] uses bytes[2] plus offset as the table index.
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // The loop body does not advance state.index itself; progress depends on this
                    // helper, which receives state in both parameters.
                    invokeCached(15937872, {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        (ReflectionCache.loadClass(
                                3 - (Process.myPid() shr 22),
                                (44460 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                MotionEvent.axisFromString("") + 1270) as Class<*>)
                                .getMethod(tableMethodName(0, -1, 1), Any::class.java, Any::class.java)
                    }, state, state)
                }
                return String(decoded)
            }
            if (tableFromChars) {
                // Same reverse walk over chars, but the table index is each char code minus offset
                // instead of plus.
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    invokeCached(15937872, {
                        (ReflectionCache.loadClass(
                                3 - KeyEvent.getDeadChar(0, 0),
                                (44459 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 1269) as Class<*>)
                                .getMethod(tableMethodName(0, -1, 1), Any::class.java, Any::class.java)
                    }, state, state)
                }
                return String(decoded)
            }
            // Fallback over ints; this is the only branch that increments state.index in its own
            // body.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            return String(decoded)
        }

        // Builds the name of a helper method used by decodeTableString.
        private fun tableMethodName(count: Int, start: Int, seed: Int): String {
            // Writes length bytes, starting from seed*8+65 and subtracting the next source byte
            // after each write, reading from start+5 onward. With count 0 the length is 1, so one
            // byte is written and the method returns before reading source. A count of 1 or more
            // gives a negative size, and ByteArray throws NegativeArraySizeException.
            val source = tableNameBytes
            var position = start + 4
            val length = 1 - count * 2
            var value = seed * 8 + 65
            val result = ByteArray(length)
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                if (++index == length) {
                    // ISO-8859-1 maps each byte to one char, so a byte that went negative through
                    // the cast comes out as a char from 128 to 255.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -source[position]
            }
        }

        // Decodes a string whose characters are transformed one by one through reflectively resolved helpers.
        private fun decodeLongChain(length: Int, offset: Int, key: Char): String {
            // First pass: each char of longChainChars at offset+i is mapped to a Long by one
            // helper, then combined by a second helper with its position, longChainKey and the key
            // char, and the result is stored in values.
            val state = LongDecodeState()
            // length must not exceed longChainChars.size minus offset, or the source read throws.
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // index is captured before the helpers run because the state helper at the end of
                // the body may move state.index.
                val index = state.index
                val source = longChainChars[offset + state.index]
                val mapped = invokeCached(45042844, {
                    (ReflectionCache.loadClass(
                            3 - KeyEvent.normalizeMetaState(0),
                            TextUtils.indexOf("", "").toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1571) as Class<*>)
                            .getMethod(longChainMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                }, source.code) as Long
                val position = state.index.toLong()
                values[index] = invokeCached(1271561666, {
                    (ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3,
                            (10170 - TextUtils.indexOf("", '0')).toChar(),
                            KeyEvent.keyCodeFromString("") + 1272) as Class<*>)
                            .getMethod(longChainMethodName(0, 0, 1), Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, mapped, position, longChainKey, key.code) as Long
                // As in decodeTableString, state.index advances only through this helper call.
                invokeCached(-214946341, {
                    val cpuTime = Process.getElapsedCpuTime()
                    (ReflectionCache.loadClass(
                            (Process.myTid() shr 22) + 26,
                            ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 26877).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1812) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Second pass narrows each Long to Int and then to Char, which keeps the low 16 bits.
            // Example: 65601 becomes 65601 - 65536 = 65.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                decoded[state.index] = values[state.index].toInt().toChar()
                invokeCached(-214946341, {
                    (ReflectionCache.loadClass(
                            25 - ExpandableListView.getPackedPositionChild(0L),
                            (TextUtils.getOffsetAfter("", 0) + 26878).toChar(),
                            1811 - TextUtils.lastIndexOf("", '0')) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(decoded)
        }

        // Builds the name of a helper method used by decodeLongChain.
        private fun longChainMethodName(start: Int, count: Int, seed: Int): String {
            // Same scheme as tableMethodName, except the start value is seed*2+119, each next
            // source byte is added rather than subtracted, and reading starts at start*4+5. With
            // count 0 only one byte is produced.
            val length = 1 - count * 2
            var value = seed * 2 + 119
            var position = start * 4 + 4
            val source = longChainNameBytes
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                val next = source[position]
                position++
                value += next
            }
        }

        // Decodes a string where each character is derived from the previous one.
        private fun decodeChainedChars(seed: Int, offset: Int, mask: Byte, start: Int, shift: Short): String {
            // count is the number of chars to emit and comes from a helper applied to start and
            // charChainOffset. A result of -1 means the count must be read from a table instead.
            val state = ChainDecodeState()
            val builder = StringBuilder()
            var count = invokeCached(2054213153, {
                (ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 41,
                        (56658 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        1371 - TextUtils.indexOf("", "", 0)) as Class<*>)
                        .getMethod(charChainMethodName(0, 3, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }, start, charChainOffset) as Int
            val fromBytes = count == -1
            if (fromBytes) {
                var bytes = charChainBytes
                // When charChainBytes exists, every byte is passed through a helper, and the
                // mapped copy then decides only which branch follows.
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        mapped[i] = invokeCached(284324604, {
                            (ReflectionCache.loadClass(
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 43,
                                    (Color.blue(0) + 50484).toChar(),
                                    ExpandableListView.getPackedPositionChild(0L) + 321) as Class<*>)
                                    .getMethod(charChainMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                        }, bytes[i].toInt()) as Byte
                    }
                    bytes = mapped
                }
                // With no byte table, the count is read from charChainShorts at an index built
                // from offset and charChainIndexKey. The value is XORed with the 64-bit constant
                // used throughout, added to the transformed charChainOffset and narrowed to Short.
                if (bytes == null) {
                    count = ((charChainShorts!![offset + (charChainIndexKey.toLong() xor 0x73dbdd700d310ca6L).toInt()]
                            .toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (charChainOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                } else {
                    // With a byte table, the index comes from a helper and the sum is narrowed to
                    // Byte, so a sum above 127 wraps negative and the loop below is skipped.
                    val original = charChainBytes
                    val index = invokeCached(2054213153, {
                        val uptime = SystemClock.uptimeMillis()
                        (ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0) + 41,
                                (56658 - View.MeasureSpec.getMode(0)).toChar(),
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 1370) as Class<*>)
                                .getMethod(charChainMethodName(0, 3, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, offset, charChainIndexKey) as Int
                    count = ((original!![index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (charChainOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                }
            }
            // A count of zero or less returns without appending anything.
            if (count > 0) {
                // position points at the first delta to read and moves downward; it is one higher
                // when the count came from a table.
                state.position = offset + count - 2 + (charChainIndexKey.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                        (if (fromBytes) 1 else 0)
                (invokeCached(564501388, {
                    (ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 70,
                            (17357 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            View.MeasureSpec.getMode(0) + 539) as Class<*>)
                            .getMethod(charChainMethodName(0, 2, 0), Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java)
                }, state, seed, charChainSeed, builder) as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = charChainBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        mapped[i] = (bytes[i].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bytes = mapped
                }
                // useBytes fixes the delta source for the whole loop and is true exactly when
                // charChainBytes is non-null.
                val useBytes = bytes != null
                state.count = 1
                // Each later char is the previous char plus the delta plus shift, narrowed and
                // XORed with mask. Example: previous 100, delta 3, shift 2 and mask 0 give 105;
                // with mask 1 the 5 becomes 4, giving 104.
                while (state.count < count) {
                    if (useBytes) {
                        val value = (charChainBytes!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (charChainShorts!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds the name of a helper method used by decodeChainedChars.
        private fun charChainMethodName(start: Int, seed: Int, count: Int): String {
            // Same scheme again: the start value is seed+97, each next source byte is subtracted,
            // and reading starts at 4-start*2. With count 0 one byte is produced.
            val length = 1 - count * 3
            val source = charChainNameBytes
            var position = 4 - start * 2
            var value = seed + 97
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -source[position]
                position++
                index = next
            }
        }

        // Decodes a string by copying, transforming, rotating, optionally reversing and shifting table characters.
        private fun decodeShuffled(reverse: Boolean, ints: IntArray, bytes: ByteArray?): String {
            // ints holds, in order, start, length, subtract and rotation, so it needs at least
            // four values or the reads throw ArrayIndexOutOfBoundsException.
            val state = ShuffleDecodeState()
            val start = ints[0]
            val length = ints[1]
            val subtract = ints[2]
            val rotation = ints[3]
            var table = shuffledChars
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = invokeCached(-147554735, {
                        (ReflectionCache.loadClass(
                                40 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1707) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                    }, table[i].code) as Char
                }
                table = mapped
            }
            // The working copy is the slice of table from start to start+length; arraycopy throws
            // if table is null or the slice runs past its end.
            var result = CharArray(length)
            System.arraycopy(table, start, result, 0, length)
            // bytes holds one flag per output char: 1 selects one helper, and any other value
            // selects the other. Both helpers get the current char and the previous decoded char,
            // which starts at code 0.
            if (bytes != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val index = state.index
                    if (bytes[index].toInt() == 1) {
                        decoded[index] = invokeCached(-95519441, {
                            val friction = ViewConfiguration.getScrollFriction()
                            (ReflectionCache.loadClass(
                                    (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 2,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                    865 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>)
                                    .getMethod(shuffledMethodName(0, 5, -1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, result[index].code, previous.code) as Char
                    } else {
                        decoded[index] = invokeCached(1704763257, {
                            val cpuTime = Process.getElapsedCpuTime()
                            val size = shuffledNameBytes.size.toByte()
                            (ReflectionCache.loadClass(
                                    View.MeasureSpec.getSize(0) + 3,
                                    (10170 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1271) as Class<*>)
                                    .getMethod(shuffledMethodName(0, size.toInt(), (size - 5).toByte().toInt()),
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, result[index].code, previous.code) as Char
                    }
                    // previous takes the decoded char, not the input char, so each output depends
                    // on the one before it.
                    previous = decoded[state.index]
                    // state.index is advanced only through this helper, as in the other decoders.
                    invokeCached(-599858753, {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        (ReflectionCache.loadClass(
                                (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 4,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 17999).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1415) as Class<*>)
                                .getMethod(shuffledMethodName(0, 0, -1), Any::class.java, Any::class.java)
                    }, state, state)
                }
                result = decoded
            }
            // Rotates left by rotation. Example: with length 5 and rotation 2, abcde becomes
            // cdeab, because the first two chars move to index 3. A rotation above length gives a
            // negative tail and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val tail = length - rotation
                System.arraycopy(copy, 0, result, tail, rotation)
                System.arraycopy(copy, rotation, result, 0, tail)
            }
            // Reversal runs after rotation, so the two steps do not commute.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // subtract, read again as ints[2], is taken off every char code; zero or a negative
            // value skips the step.
            if (subtract > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = (result[state.index].code - ints[2]).toChar()
                    state.index++
                }
            }
            return String(result)
        }

        // Builds the name of a helper method used by decodeShuffled.
        private fun shuffledMethodName(count: Int, seed: Int, start: Int): String {
            // Length is count*2+1, so count 0 gives one byte. The start value is 117-seed, and
            // each next value subtracts the source byte at start+5, start+6 and onward.
            val length = count * 2 + 1
            val source = shuffledNameBytes
            var value = 117 - seed
            var position = start + 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                index++
                value = -source[position] + value
            }
        }
    }
}
