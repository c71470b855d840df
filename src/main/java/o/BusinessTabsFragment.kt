/*
 * Hosts a tabbed business-list screen: a ViewPager2 shows up to three BusinessListFragment pages
 * (favourites, recents, all), and TabLayoutMediator attaches their tab titles. newInstance writes
 * the list type into the arguments, and the type property and screenTitle read it back. That type
 * sets the page count, the first page shown and the action-bar title. Toolbar search text goes to
 * BusinessTabsViewModel, which belongs to the parent fragment, and its selectedTab events move the
 * pager. Argument keys, the screen tag and the error texts are rebuilt at runtime by the decoder
 * routines below, which load helper methods by reflection and share them through
 * ReflectionCache.methodCache.
 */
package o

import core.viewBinding
import core.putEnum
import app.setupOptionsMenu as setupMenu
import androidx.viewpager2.adapter.FragmentStateAdapter as BaseFragmentAdapter
import core.localizedString
import base.BaseFragment
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.appcompat.app.AppCompatActivity

/**
 * screenTag() is evaluated as a superclass-constructor argument, before any instance state exists,
 * so it lives in the companion. The class is its own SearchView.OnQueryTextListener, and both
 * query callbacks forward to the view model.
 */
class BusinessTabsFragment : BaseFragment(screenTag(), R.layout.fragment_tabs), SearchView.OnQueryTextListener {

    /**
     * Built from the inflated fragment_tabs view. onViewCreated and the adapter's createPage read
     * it, so both rely on the view already existing.
     */
    private val binding by viewBinding(FragmentTabsBinding::bind)

    /**
     * Resolved lazily through Koin against the parent fragment, so the view model is scoped to the
     * parent rather than to this fragment. The first access throws if this fragment has no parent.
     */
    private val viewModel: BusinessTabsViewModel by lazy {
        requireParentFragment().getViewModel<BusinessTabsViewModel>()
    }

    /**
     * Resolved on first access. With no arguments it is MANAGE_BUSINESSES. Otherwise the int under
     * the decoded key is treated as an ordinal and mapped through values(). Bundle.getInt returns
     * 0 for a missing key, so a bundle without the key yields values()[0]. A negative int keeps
     * MANAGE_BUSINESSES, and an int past the last constant throws ArrayIndexOutOfBoundsException.
     */
    private val type: BusinessListType by lazy {
        val args = arguments
        if (args != null) {
            var value = BusinessListType.MANAGE_BUSINESSES
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val out = arrayOfNulls<Any>(1)
            // TypeKeyStrings.decode leaves the key text in out[0]. The cast assumes it filled that
            // slot, and intern() returns the canonical instance for that text.
            TypeKeyStrings.decode(null, byteArrayOf(), signOf(scrollFriction) + 126, null, out)
            val index = args.getInt((out[0] as String).intern())
            if (index >= 0) {
                value = BusinessListType.values()[index]
            }
            value
        } else {
            BusinessListType.MANAGE_BUSINESSES
        }
    }

    /**
     * The title and up arrow are set only when the host is an AppCompatActivity with a support
     * action bar; otherwise that step is skipped silently. Menu registration runs either way.
     */
    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.supportActionBar?.let { toolbar ->
            toolbar.setTitle(screenTitle())
            toolbar.setDisplayHomeAsUpEnabled(true)
            toolbar.setDisplayShowHomeEnabled(true)
        }
        // The search menu is inflated and its item is handed to setupSearch. onMenuItemSelected
        // returns true for every item, so the home arrow triggers back navigation and any other
        // item is reported as handled without further action.
        setupMenu(
            onCreateMenu = { menu, inflater ->
                inflater.inflate(R.menu.menu_search, menu)
                val item = menu.findItem(R.id.action_search)
                setupSearch(item, this)
            },
            onMenuItemSelected = { item ->
                if (item.itemId == android.R.id.home) {
                    requireActivity().onBackPressed()
                }
                true
            }
        )
    }

    /**
     * Order matters here. The adapter is set before setCurrentItem so those calls have pages to
     * move to. TabLayoutMediator is attached after the adapter, and the selectedTab observer is
     * registered last, so its first event already finds pages and tabs in place.
     */
    override fun onViewCreated(p0: View, p1: Bundle?) {
        super.onViewCreated(p0, p1)
        setupToolbar()
        val tabsBinding = binding
        tabsBinding.continueButton.text = localizedString(R.string.form_continue)
        // TabsAdapter is an inner class, so its page count and pages follow this fragment's type
        // and binding.
        tabsBinding.viewPager.adapter = TabsAdapter(this)
        // Supplies the custom tab layout with the same three titles as the mediator below. The two
        // mappings must be kept in step if tabs change.
        tabsBinding.tabLayout.setTabChangeListener(object : CustomTabLayout.TabChangeListener {
            override fun getTitle(position: Int): String = when (position) {
                0 -> localizedString(R.string.contacts_tab_favourites)
                1 -> localizedString(R.string.contacts_tab_recents)
                2 -> localizedString(R.string.businesses_tab_all)
                else -> {
                    // Any position outside 0..2 builds a message with TabTitleStrings and throws
                    // IllegalArgumentException, so a request for a fourth title fails at once.
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val out = arrayOfNulls<Any>(1)
                    TabTitleStrings.decode(signOf(elapsedCpuTime) - 1, charArrayOf(), out)
                    throw IllegalArgumentException((out[0] as String).intern())
                }
            }
        })
        // Picks the opening page. SELECT_BUSINESS with the All tab shown opens on page 2. With All
        // hidden, getItemCount gives SELECT_BUSINESS two pages, so page 0 is used. SELECT_BILLS
        // and SELECT_BANK take the same branch, but getItemCount gives them three pages either
        // way. Other types keep the pager's current item.
        when (type) {
            BusinessListType.SELECT_BUSINESS,
            BusinessListType.SELECT_BILLS,
            BusinessListType.SELECT_BANK ->
                if (TabSettings.isAllTabHidden()) {
                    // Passing false for smoothScroll jumps without animating through the pages in
                    // between.
                    tabsBinding.viewPager.setCurrentItem(0, false)
                } else {
                    tabsBinding.viewPager.setCurrentItem(2, false)
                }

            // Merchant selection has two pages and always opens on favourites.
            BusinessListType.SELECT_MERCHANT -> tabsBinding.viewPager.setCurrentItem(0, false)

            else -> Unit
        }
        // The mediator creates one tab per adapter item and names it by position. attach() needs
        // the pager to already have an adapter, which is why the adapter is set above first.
        TabLayoutMediator(tabsBinding.tabLayout, tabsBinding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> localizedString(R.string.contacts_tab_favourites)
                1 -> localizedString(R.string.contacts_tab_recents)
                2 -> localizedString(R.string.businesses_tab_all)
                else -> {
                    val out = arrayOfNulls<Any>(1)
                    // Builds the error text for an unknown tab position before throwing. The
                    // arguments fix the decoder's base, length and rotation.
                    decodeString(
                        false,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 224,
                        View.MeasureSpec.getMode(0) + 27,
                        charArrayOf(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3,
                        out
                    )
                    throw IllegalArgumentException((out[0] as String).intern())
                }
            }
        }.attach()
        // Each position delivered through EventObserver moves the pager, with animation. Observing
        // on viewLifecycleOwner ties the subscription to the view, so it ends when the view is
        // destroyed.
        viewModel.selectedTab.observe(viewLifecycleOwner, EventObserver<Int> { position ->
            tabsBinding.viewPager.currentItem = position
        })
    }

    /**
     * Submit and every text change (below) both forward the raw text, possibly null, to
     * viewModel.search. Returning true tells SearchView the event was handled, so it does no
     * default action.
     */
    override fun onQueryTextSubmit(p0: String?): Boolean {
        viewModel.search(p0)
        return true
    }

    override fun onQueryTextChange(p0: String?): Boolean {
        viewModel.search(p0)
        return true
    }

    /**
     * Reads the list type from the arguments again instead of using type. The title matches the
     * pages only while this key and the one TypeKeyStrings yields both equal the key newInstance
     * writes.
     */
    private fun screenTitle(): String {
        val args = arguments
        val listType = if (args != null) {
            var value = BusinessListType.MANAGE_BUSINESSES
            val out = arrayOfNulls<Any>(1)
            // Same decoder as screenTag, but without reversal and with its own base, length and
            // rotation. The result is the argument key.
            decodeString(
                false,
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 239,
                4 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                charArrayOf(),
                View.resolveSizeAndState(0, 0, 0) + 2,
                out
            )
            // A missing key reads as 0, and a negative value keeps MANAGE_BUSINESSES, just as in
            // the type property.
            val index = args.getInt((out[0] as String).intern())
            if (index >= 0) {
                value = BusinessListType.values()[index]
            }
            value
        } else {
            null
        }
        // Null (no arguments), MANAGE_BUSINESSES, MANAGE_MERCHANTS and any other unlisted type all
        // fall through to the manage-favourites title.
        return when (listType) {
            BusinessListType.SELECT_BUSINESS -> localizedString(R.string.business_select_business)
            BusinessListType.SELECT_BILLS -> localizedString(R.string.business_select_vodafone_bills)
            BusinessListType.SELECT_BANK -> localizedString(R.string.bank_select_bank)
            BusinessListType.SELECT_MERCHANT -> localizedString(R.string.merchants_select_merchant)
            BusinessListType.SELECT_GOVERNMENT -> localizedString(R.string.business_select_control)
            BusinessListType.SELECT_LUKU -> localizedString(R.string.business_select_meter)
            BusinessListType.SELECT_AGENT -> localizedString(R.string.business_select_agent)
            BusinessListType.MANAGE_AGENTS -> localizedString(R.string.business_manage_agents)
            else -> localizedString(R.string.settings_manage_favourites_title)
        }
    }

    /**
     * The view model supplies the current query text for a pager position.
     */
    private fun pageQuery(position: Int): String = viewModel.queryForPage(position)

    /**
     * FragmentStateAdapter built on this fragment, so each page is a child fragment of this one
     * and is recreated through createFragment when needed.
     */
    inner class TabsAdapter(fragment: Fragment) : BaseFragmentAdapter(fragment) {

        override fun createFragment(position: Int): Fragment = createPage(position)

        // Worked cases: SELECT_AGENT gives 2 pages (favourites, recents). MANAGE_BUSINESSES gives
        // 2 when the All tab is hidden and 3 when shown. SELECT_BANK always gives 3 through else.
        // The count must stay consistent with the setCurrentItem choices in onViewCreated.
        override fun getItemCount(): Int = when (type) {
            BusinessListType.SELECT_GOVERNMENT,
            BusinessListType.SELECT_LUKU,
            BusinessListType.SELECT_MERCHANT,
            BusinessListType.MANAGE_MERCHANTS,
            BusinessListType.SELECT_AGENT,
            BusinessListType.MANAGE_AGENTS -> 2

            // These are the only two types whose page count depends on
            // TabSettings.isAllTabHidden().
            BusinessListType.MANAGE_BUSINESSES,
            BusinessListType.SELECT_BUSINESS -> if (TabSettings.isAllTabHidden()) 2 else 3

            else -> 3
        }

        // Every page gets the query for the page the pager shows at creation time, read through
        // binding, not the query for its own position. For example, page 2 created while page 0 is
        // shown receives queryForPage(0).
        private fun createPage(position: Int): BusinessListFragment {
            val pageBinding = binding
            return when (position) {
                0 -> BusinessListFragment.newInstance(
                    BusinessListTab.FAVOURITES, type, pageQuery(pageBinding.viewPager.currentItem)
                )

                1 -> BusinessListFragment.newInstance(
                    BusinessListTab.RECENTS, type, pageQuery(pageBinding.viewPager.currentItem)
                )

                2 -> BusinessListFragment.newInstance(
                    BusinessListTab.ALL, type, pageQuery(pageBinding.viewPager.currentItem)
                )

                else -> {
                    // Positions beyond 2 build a message with PageStrings and throw
                    // IllegalArgumentException instead of returning a page.
                    val out = arrayOfNulls<Any>(1)
                    PageStrings.decode(ViewConfiguration.getWindowTouchSlop() shr 8, charArrayOf(), out)
                    throw IllegalArgumentException((out[0] as String).intern())
                }
            }
        }
    }

    companion object {
        /**
         * Byte steps that buildName subtracts one by one to form reflective method names. Bytes
         * past the first are read only for names longer than one byte.
         */
        @JvmField
        val NAME_BYTES: ByteArray? = byteArrayOf()
        const val NAME_SEED = 162

        /**
         * Byte steps that buildKeyName adds to form the method names used by decodeKey.
         */
        @JvmField
        val KEY_NAME_BYTES: ByteArray? = byteArrayOf()
        const val KEY_NAME_SEED = 122

        /**
         * XORed with firstMask and secondMask in each decodeKey round. Only the low 16 bits of the
         * result take part.
         */
        private const val KEY_MASK = -0x4c03118aa6e3c168L

        /**
         * Set by initStringSeed and passed, with each raw character, to the per-character helper
         * in decodeString.
         */
        private var stringSeed = 0
        /**
         * The two masks and two keys feed the two half-rounds of decodeKey. firstMask and firstKey
         * update the second char of a pair, and secondMask and secondKey update the first.
         */
        private var firstMask = '\udf5e'
        private var secondMask = '\u9bd4'
        private var secondKey = '\ud0cd'
        private var firstKey = '\uf6f3'

        /**
         * Runs when the companion is first initialised, before the constructor's call to
         * screenTag, so stringSeed is set before decodeString first reads it. The other three
         * calls discard their results.
         */
        init {
            initStringSeed()
            ViewConfiguration.getKeyRepeatTimeout()
            Process.getGidForName("")
            SystemClock.uptimeMillis()
        }

        internal fun initStringSeed() {
            stringSeed = 1972952919
        }

        /**
         * Stores type under the key decodeKey yields, using putEnum. type and screenTitle read
         * that key back with getInt, so the two sides must use the same key text and an int
         * encoding for the reads to find it.
         */
        fun newInstance(type: BusinessListType): BusinessTabsFragment {
            val fragment = BusinessTabsFragment()
            val bundle = Bundle()
            val out = arrayOfNulls<Any>(1)
            // decodeKey leaves the key in out[0]. Its first argument sets how many decoded chars
            // are kept.
            decodeKey(View.MeasureSpec.getMode(0) + 4, charArrayOf(), out)
            bundle.putEnum((out[0] as String).intern(), type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Decodes the tag handed to BaseFragment with reversal on. It uses no instance state
         * because it runs inside the constructor call.
         */
        private fun screenTag(): String {
            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val base = 232 - signOf(quartSecDegrees)
            val length = 19 - TextUtils.getCapsMode("", 0, 0)
            val data = charArrayOf()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val out = arrayOfNulls<Any>(1)
            // The length argument decides the tag's size. The last argument is the left-rotation
            // count, which must not exceed that length.
            decodeString(true, base, length, data, signOf(globalActionKeyTimeout), out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string into out[0]; the per-char steps run through reflectively loaded methods.
        private fun decodeString(
            reversed: Boolean,
            base: Int,
            length: Int,
            data: CharArray,
            rotation: Int,
            out: Array<Any?>
        ) {
            // The shared state object carries the loop index. The reflective step helper receives
            // it twice and advances it.
            val state = ChunkDecodeState()
            var chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself; it relies on the reflective call
            // at the end of each pass to move it forward. Each pass adds base to data[index],
            // sends that char with stringSeed through a helper, and stores the result at the same
            // index.
            while (state.index < length) {
                state.current = data[state.index].code
                chars[state.index] = (base + state.current).toChar()
                val position = state.index
                val current = chars[position]
                val seed = stringSeed
                val decoded = try {
                    val args = arrayOf<Any?>(current.code, seed)
                    // Resolved once per process and kept in ReflectionCache.methodCache under a
                    // fixed key. Later calls, including other decoders using the same key, reuse
                    // the cached Method.
                    var method = ReflectionCache.methodCache[1275234762]
                    if (method == null) {
                        val offset = 15 - Color.argb(0, 0, 0, 0)
                        val key = TextUtils.getOffsetAfter("", 0).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.load(offset, key, signOf(elapsedRealtime) + 1837) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1275234762] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so callers see the helper's own
                    // exception rather than InvocationTargetException. Any Throwable without a
                    // cause is rethrown as is.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    // This cache slot is shared with the reversal loop below, so whichever loop
                    // runs first resolves it.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-682232408]
                    if (method == null) {
                        val offset = 3 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.load(
                            offset,
                            (1 - signOf(zoomControlsTimeout)).toChar(),
                            1248 - signOf(packedPositionForGroup)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-682232408] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the decoded chars left by rotation; zero or negative skips the step. With
            // length 5 and rotation 2, abcde becomes cdeab. A rotation above length gives
            // arraycopy a negative count and throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so the two steps do not commute. cdeab from the
            // example above becomes baedc.
            if (reversed) {
                val reversedChars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversedChars[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // The lookup duplicates the one above with different load arguments, but
                        // once the slot is filled both paths use the same Method.
                        var method = ReflectionCache.methodCache[-682232408]
                        if (method == null) {
                            val offset = KeyEvent.getModifierMetaStateMask().toByte() + 4
                            val key = View.combineMeasuredStates(0, 0).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.load(
                                offset,
                                key,
                                1247 - signOf(packedPositionForChild)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-682232408] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversedChars
            }
            // The result is the rotated and possibly reversed array, not the raw per-character
            // output.
            out[0] = String(chars)
        }

        /**
         * Builds a method name one byte at a time. The first byte comes from valueSeed, each later
         * byte subtracts the next NAME_BYTES entry from the running value, and length is
         * lengthSeed*4+1.
         */
        private fun buildName(indexSeed: Int, lengthSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            var index = 4 - indexSeed * 3
            var value = 98 - valueSeed * 3
            val length = lengthSeed * 4 + 1
            val source = NAME_BYTES
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            // A null table shifts the start index by one and rebases value before any byte is
            // written.
            if (source == null) {
                val next = index + 1
                value = -index + value
                index = next
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // Returns once the last slot is filled. A one-byte name therefore never reads
                // source, and the !! below is reached only for longer names.
                if (position == last) {
                    out[0] = asciiString(bytes)
                    return
                }
                val step = source!![index]
                index++
                value = -step + value
            }
        }

        // Decodes an obfuscated string from character pairs over 16 rounds into out[0].
        private fun decodeKey(length: Int, data: CharArray, out: Array<Any?>) {
            // Works on data two chars at a time, so data.size must be even, or data[index+1] runs
            // past the end.
            val state = PairDecodeState()
            val chars = CharArray(data.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < data.size) {
                pair[0] = data[state.index]
                pair[1] = data[state.index + 1]
                // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503 after
                // each round, so the second round uses 17721 and the third a negative value, since
                // sum is a plain Int.
                var sum = 58224
                repeat(16) {
                    val right = pair[1]
                    val leftMix = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstMask.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val leftShift = pair[0].code ushr 5
                    val leftKey = firstKey
                    // The second char is replaced first, using values taken from the first char.
                    // The half-round below then reads this new second char, so the order of the
                    // two updates cannot be swapped.
                    pair[1] = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, leftKey.code)
                        var method = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val type = ReflectionCache.load(
                                TextUtils.lastIndexOf("", '0', 0) + 4,
                                (40748 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                1565 - View.resolveSize(0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildKeyName(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-526705692] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // left is read before pair[0] is overwritten, so the helper gets the old first
                    // char while the mix uses the already updated second char.
                    val left = pair[0]
                    val rightMix = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondMask.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val rightShift = pair[1].code ushr 5
                    val rightKey = secondKey
                    pair[0] = try {
                        val args = arrayOf<Any?>(left.code, rightMix, rightShift, rightKey.code)
                        // Same cache key as the first half-round; the first resolution serves
                        // both.
                        var method = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val type = ReflectionCache.load(
                                2 - TextUtils.indexOf("", '0', 0),
                                (View.MeasureSpec.getSize(0) + 40748).toChar(),
                                TextUtils.indexOf("", "", 0) + 1565
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildKeyName(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-526705692] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // The pair is written back only after all 16 rounds, to the same two slots it came
                // from.
                chars[state.index] = pair[0]
                chars[state.index + 1] = pair[1]
                // The loop relies on this reflective call to move state.index past the pair; the
                // loop has no increment of its own.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-935861298]
                    if (method == null) {
                        val offset = ImageFormat.getBitsPerPixel(0) + 23
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.load(
                            offset,
                            signOf(complexToFraction).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1603
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyName(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-935861298] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, and length must not exceed data.size, or the
            // String constructor throws.
            out[0] = String(chars, 0, length)
        }

        /**
         * length is 1 - lengthSeed*2, so lengthSeed 0 yields a single byte. valueSeed lowers the
         * first byte, which is why the call with valueSeed 1 yields a different name from the
         * calls with 0.
         */
        private fun buildKeyName(lengthSeed: Short, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            val length = 1 - lengthSeed * 2
            val source = KEY_NAME_BYTES
            var index = 3 - indexSeed * 2
            var value = 115 - valueSeed
            val bytes = ByteArray(length)
            var position = 0
            // A null table replaces the start value with length + index.
            if (source == null) {
                value = length + index
            }
            while (true) {
                // index is incremented before it is used, so the first table read is one past its
                // starting value.
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = asciiString(bytes)
                    return
                }
                // Each later byte adds, rather than subtracts, the next table entry, unlike the
                // companion's buildName.
                value += source!![index]
                position = next
            }
        }
    }
}

// Decodes the argument key read by the type property.
private object TypeKeyStrings {
    @JvmField
    val NAME_BYTES: ByteArray? = byteArrayOf()
    const val NAME_SEED = 123

    /**
     * useBytes is tested first, so while it is true decode reads only the bytes array, and chars
     * and indices are ignored.
     */
    private var useBytes = true
    private var offsetSeed = 1750093888
    private var useChars = true
    /**
     * A lookup table; decode turns each input value into a position in it.
     */
    private var table: CharArray? = charArrayOf()

    /**
     * Steps: copy the table through a per-entry helper, get shift from offsetSeed through another
     * helper, then walk the chosen input array from its last element to its first. Each output
     * char is the table char at the derived position minus shift. The caller must pass a non-null
     * array for whichever branch the flags select.
     */
    fun decode(indices: IntArray?, bytes: ByteArray?, base: Int, chars: CharArray?, out: Array<Any?>) {
        val state = TableDecodeState()
        // table itself is never modified; the mapped entries go into a fresh copy, and source is
        // pointed at it.
        var source = table
        if (source != null) {
            val length = source.size
            val copy = CharArray(length)
            for (i in 0 until length) {
                val current = source[i]
                copy[i] = try {
                    val args = arrayOf<Any?>(current.code)
                    var method = ReflectionCache.methodCache[898008510]
                    if (method == null) {
                        val offset = 20 - (KeyEvent.getMaxKeyCode() shr 16)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.load(
                            offset,
                            (1 - signOf(uptimeMillis)).toChar(),
                            1687 - Color.red(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[898008510] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = copy
        }
        // shift is computed fresh on every call and is subtracted from every output char.
        val seed = offsetSeed
        val shift = try {
            val args = arrayOf<Any?>(seed)
            var method = ReflectionCache.methodCache[-13824172]
            if (method == null) {
                val type = ReflectionCache.load(
                    3 - (ViewConfiguration.getTouchSlop() shr 8),
                    (ExpandableListView.getPackedPositionGroup(0L) + 53771).toChar(),
                    1562 - View.MeasureSpec.makeMeasureSpec(0, 0)
                ) as Class<*>
                // The name arguments are derived from NAME_SEED rather than passed in directly.
                val nameSeed = (NAME_SEED and 5).toByte()
                val nameLength = (nameSeed - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                buildName(nameSeed.toShort(), nameLength.toShort(), nameLength.toInt(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[-13824172] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Output index i reads input index length-1-i, so the result comes out in reverse input
        // order. For three bytes, result[0] comes from bytes[2].
        if (useBytes) {
            // Throws NullPointerException if bytes is null while this branch is selected.
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Bytes are signed, so an input byte above 127 lowers the table position by 256
                // before base is added.
                result[state.index] = (source!![bytes[state.length - 1 - state.index] + base].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[15937872]
                    if (method == null) {
                        val offset = TextUtils.indexOf("", "", 0, 0) + 3
                        val length = PointF.length(0.0f, 0.0f)
                        val type = ReflectionCache.load(
                            offset,
                            (44459 - signOf(length)).toChar(),
                            1269 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[15937872] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        // Here base is subtracted from the char code instead of added as in the bytes branch.
        if (useChars) {
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (source!![chars[state.length - 1 - state.index].code - base].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[15937872]
                    if (method == null) {
                        val type = ReflectionCache.load(
                            3 - TextUtils.getOffsetAfter("", 0),
                            (ImageFormat.getBitsPerPixel(0) + 44460).toChar(),
                            1269 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[15937872] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        // Unlike the other two branches, this loop advances state.index itself and makes no
        // reflective step call.
        state.length = indices!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            result[state.index] = (source!![indices[state.length - 1 - state.index] - base].code - shift).toChar()
            state.index++
        }
        out[0] = String(result)
    }

    /**
     * length is lengthSeed*2+1. The first byte starts from 73 - valueSeed*8, and each further byte
     * adds the next NAME_BYTES entry.
     */
    private fun buildName(valueSeed: Short, lengthSeed: Short, indexSeed: Int, out: Array<Any?>) {
        var index = 4 - indexSeed * 3
        val source = NAME_BYTES
        var value = 73 - valueSeed * 8
        val length = lengthSeed * 2 + 1
        val bytes = ByteArray(length)
        var position = 0
        // A null table adds the start index to value and moves the index forward by one.
        if (source == null) {
            value += index
            index++
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == length) {
                out[0] = asciiString(bytes)
                return
            }
            value += source!![index]
            index++
            position = next
        }
    }
}

// Decodes the error message for an unknown tab title position.
private object TabTitleStrings {
    @JvmField
    val NAME_BYTES: ByteArray? = byteArrayOf()
    const val NAME_SEED = 91

    /**
     * PageStrings uses the same mask; each object XORs it with its own key before expanding.
     */
    private const val EXPAND_MASK = -0xe853f4d8a532eefL

    /**
     * Used twice: XORed with EXPAND_MASK to seed expand, and passed unchanged to the per-character
     * helper.
     */
    private var key = -8952617330145242389L

    /**
     * expand builds a working array whose first four chars act as a repeating mask. From position
     * 4 on, each char is XORed with chars[position % 4] and passed, with offset position-4 and
     * key, to a three-long helper. For position 9 the mask char is chars[1] and the offset is 5.
     */
    fun decode(length: Int, data: CharArray, out: Array<Any?>) {
        val state = KeyedDecodeState()
        val chars = KeyedDecodeState.expand(key xor EXPAND_MASK, data, length)
        state.position = 4
        while (state.position < chars.size) {
            state.offset = state.position - 4
            val position = state.position
            // The mask chars at positions 0..3 are never rewritten, so every later position XORs
            // against the same four values.
            val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
            val offset = state.offset.toLong()
            val currentKey = key
            val decoded = try {
                val args = arrayOf<Any?>(mixed, offset, currentKey)
                // PageStrings.decode uses the same cache key, so whichever object runs first
                // resolves the Method both share.
                var method = ReflectionCache.methodCache[-1162548397]
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val type = ReflectionCache.load(
                        signOf(packedPositionForChild) + 50,
                        (AndroidCharacter.getMirror('0').code - 48).toChar(),
                        1510 - ((Process.getThreadPriority(0) + 20) shr 6)
                    ) as Class<*>
                    val nameSeed = (NAME_SEED and 5).toByte()
                    val nameLength = (nameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(nameSeed, nameLength.toInt(), nameLength.toInt(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-1162548397] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The decoded char replaces the masked one in place; earlier positions are never read
            // again.
            chars[position] = decoded
            // The loop relies on this call to advance state.position. This cache key is also
            // shared with PageStrings.
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methodCache[1319151859]
                if (method == null) {
                    val offsetArg = ExpandableListView.getPackedPositionGroup(0L) + 3
                    val length2d = PointF.length(0.0f, 0.0f)
                    val type = ReflectionCache.load(
                        offsetArg,
                        signOf(length2d).toChar(),
                        TextUtils.lastIndexOf("", '0') + 1419
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1319151859] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The four mask chars are dropped. expand must return at least four chars, or the count is
        // negative and the String constructor throws.
        out[0] = String(chars, 4, chars.size - 4)
    }

    /**
     * length is lengthSeed*3+1 and the first byte starts from valueSeed*4+102. Each later byte
     * subtracts the next table entry.
     */
    private fun buildName(valueSeed: Byte, indexSeed: Int, lengthSeed: Int, out: Array<Any?>) {
        val length = lengthSeed * 3 + 1
        val source = NAME_BYTES
        var value = valueSeed * 4 + 102
        var index = indexSeed * 2 + 4
        val bytes = ByteArray(length)
        var position = 0
        // A null table moves the index forward and replaces value with the old index minus length.
        if (source == null) {
            val previous = index
            index++
            value = previous + -length
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == length) {
                out[0] = asciiString(bytes)
                return
            }
            val step = source!![index]
            index++
            value += -step
            position = next
        }
    }
}

// Decodes the error message for an unknown page position.
private object PageStrings {
    @JvmField
    val NAME_BYTES: ByteArray? = byteArrayOf()
    const val NAME_SEED = 240

    private const val EXPAND_MASK = -0xe853f4d8a532eefL

    private var key = 8097647983982053069L

    fun decode(length: Int, data: CharArray, out: Array<Any?>) {
        val state = KeyedDecodeState()
        // Same scheme as TabTitleStrings.decode; only the key and the load arguments differ.
        val chars = KeyedDecodeState.expand(key xor EXPAND_MASK, data, length)
        state.position = 4
        while (state.position < chars.size) {
            state.offset = state.position - 4
            val position = state.position
            val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
            val offset = state.offset.toLong()
            val currentKey = key
            val decoded = try {
                val args = arrayOf<Any?>(mixed, offset, currentKey)
                // This cache slot is shared with TabTitleStrings, so the Method may already have
                // been resolved there with its load arguments.
                var method = ReflectionCache.methodCache[-1162548397]
                if (method == null) {
                    val type = ReflectionCache.load(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 49,
                        (-1 - Process.getGidForName("")).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 1510
                    ) as Class<*>
                    val nameSeed: Byte = 0
                    val nameOffset = (nameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(nameSeed.toInt(), nameOffset.toInt(), (-nameOffset).toByte(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-1162548397] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            chars[position] = decoded
            try {
                val args = arrayOf<Any?>(state, state)
                // Shared slot again; this helper advances state.position, which the loop needs in
                // order to finish.
                var method = ReflectionCache.methodCache[1319151859]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val type = ReflectionCache.load(
                        signOf(scrollFriction) + 2,
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1418
                    ) as Class<*>
                    val nameSeed: Byte = 0
                    val nameOffset = (nameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(nameSeed.toInt(), nameOffset.toInt(), (nameOffset + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1319151859] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four leading mask chars, as in TabTitleStrings.
        out[0] = String(chars, 4, chars.size - 4)
    }

    /**
     * index is incremented before each write, and value subtracts the table entry after it. A
     * one-byte name returns before any table read.
     */
    private fun buildName(lengthSeed: Int, indexSeed: Int, valueSeed: Byte, out: Array<Any?>) {
        var index = indexSeed + 4
        val length = lengthSeed * 3 + 1
        val source = NAME_BYTES
        var value = valueSeed * 4 + 102
        val bytes = ByteArray(length)
        val last = length - 1
        var position = 0
        // A null table sets value to last minus the start index.
        if (source == null) {
            value = last + -index
        }
        while (true) {
            // The increment sits at the top of the loop, so the first table read is one past the
            // starting index.
            index++
            bytes[position] = value.toByte()
            if (position == last) {
                out[0] = asciiString(bytes)
                return
            }
            position++
            value += -source!![index]
        }
    }
}

/**
 * Maps a Long to -1, 0 or 1; for example -5 gives -1 and 7 gives 1. The load and decode arguments
 * above are built from this result.
 */
private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

/**
 * NaN fails both comparisons, so the Float and Double versions map it to -1.
 */
private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

// Builds a string from bytes taken as unsigned 8-bit character codes.
private fun asciiString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
