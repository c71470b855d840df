/*
 * Runs the services screen: a three-column grid of all services, horizontal highlighted and
 * frequents rows, category chips, a search menu item, an empty state and loading or refresh
 * indicators. ServicesViewModel LiveData feeds observer and listener objects that get this
 * fragment and reach its private state through the companion accessors. Click events are routed to
 * OnServiceClickListener by item type, and openService launches ServiceActivity for a result;
 * result code 2 triggers a reload. The companion's decoding helpers build strings at runtime from
 * keys set in its init block, calling methods resolved through ReflectionCache.
 */
package app

import core.viewBinding
import core.localizedText
import core.localizedString
import base.BaseFragment
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.ixvoza.mpesa.core.logic.entities.MiniApp
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.ext.android.viewModel
import o.CharDecoderState
import o.EventObserver
import o.PairDecoderState
import o.ReflectionCache

class ServicesFragment : BaseFragment(
    run {
        /**
         * The first BaseFragment argument is produced by decodePairs into the single-slot out
         * array and then interned. View.resolveSizeAndState(0, 0, 0) returns 0, so the requested
         * length is 12. Reaching decodePairs initializes the companion first, so its init block
         * has already set the round keys.
         */
        val out = arrayOfNulls<Any>(1)
        decodePairs(View.resolveSizeAndState(0, 0, 0) + 12, charArrayOf(), out)
        (out[0] as String).intern()
    },
    com.ixvoza.mpesa.R.layout.fragment_services_list
) {
    // Written and read only through the companion accessors. refreshSections passes it to
    // updateSections as the flag that decides whether sectionsContainer is changed.
    private var isSearchExpanded: Boolean = false
    // Assigned in onViewCreated. Any accessor or update path that reads it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var highlightedAdapter: HighlightedServicesAdapter
    // Assigned only when the menu callback runs. Code that can run before that, such as the chip
    // listener, must check isInitialized first.
    private lateinit var searchItem: MenuItem
    // Stays null until setOnServiceClickListener is called. Click events arriving while it is null
    // are dropped.
    private var serviceListener: OnServiceClickListener? = null
    private lateinit var servicesAdapter: ServicesAdapter
    // This class never reads it; only assignSelectedIndex and selectedIndexOf touch it.
    private var selectedIndex: Int = 0
    private val binding: ServicesBinding by viewBinding(ServicesBinding::bind)
    private val viewModel: ServicesViewModel by viewModel()
    // Span count of the GridLayoutManager used for the all-services list.
    private val columnCount: Int = 3
    // Lazy, so the view model is first resolved when onViewCreated attaches this adapter.
    private val servicesFrequentsAdapter: FrequentServicesAdapter by lazy { FrequentServicesAdapter(viewModel) }
    private val queryListener: ServicesQueryListener = ServicesQueryListener(this)
    // Registered as a property initializer, which runs while the fragment is constructed, before
    // it is started, as registerForActivityResult requires. Only result code 2 causes a reload,
    // and the loading flag is set before loadServices runs. Any other code is ignored.
    private val serviceLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 2) {
            viewModel.setLoading(true)
            viewModel.loadServices(requireContext())
        }
    }

    // Order matters here. The toolbar and menu are set up first, then the adapters are assigned,
    // and only then are observers registered. This way nothing reached through the observers finds
    // the lateinit adapters unset.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupTexts()
        setupRefresh()
        // Item clicks in the grid go to a ServiceClickHandler that holds this fragment.
        servicesAdapter = ServicesAdapter(
            viewModel,
            ServiceClickHandler(this)
        )
        highlightedAdapter = HighlightedServicesAdapter(
            viewModel
        )
        // itemAnimator is cleared on all three lists, so adapter updates redraw without change
        // animations.
        binding.allServicesRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), columnCount)
            adapter = servicesAdapter
            itemAnimator = null
        }
        binding.highlightedRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = highlightedAdapter
            itemAnimator = null
        }
        binding.frequentsRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = servicesFrequentsAdapter
            itemAnimator = null
        }
        viewModel.services.observe(viewLifecycleOwner, ServicesObserver(this))
        viewModel.featuredServices.observe(viewLifecycleOwner, FeaturedServicesObserver(this))
        viewModel.selectedService.observe(viewLifecycleOwner, SelectedServiceObserver(this))
        // An item that is a MiniApp goes to onMiniAppSelected, and one that is a NativeService
        // goes to onNativeServiceSelected. Items of any other type, and any event while no
        // listener is set, are ignored.
        viewModel.serviceClicks.observe(viewLifecycleOwner, EventObserver<ServiceItem> { item ->
            val listener = serviceListener
            if (listener != null) {
                if (item is MiniApp) {
                    listener.onMiniAppSelected(item)
                } else if (item is NativeService) {
                    listener.onNativeServiceSelected(item)
                }
            }
        })
        viewModel.filterState.observe(viewLifecycleOwner, FilterStateObserver(this))
        viewModel.categories.observe(viewLifecycleOwner, CategoriesObserver(this))
        // A checkedId of -1 means no chip is checked. Returning early keeps the previous
        // selectedCategory. A chip's tag is its category id, or null for the chip createChip
        // builds for a null category, so checking that chip clears the selection.
        binding.chipGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == -1) {
                return@setOnCheckedChangeListener
            }
            val chip = binding.chipGroup.findViewById<Chip>(checkedId)
            viewModel.selectedCategory = chip?.tag?.toString()
            prepareUpdate()
            SystemClock.elapsedRealtime()
            ViewConfiguration.getTapTimeout()
            ViewConfiguration.getEdgeSlop()
            viewModel.selectedCategory
            // The isInitialized check covers a chip change that fires before the menu callback has
            // assigned searchItem.
            val searchExpanded = ::searchItem.isInitialized && searchItem.isActionViewExpanded
            // The grid is refiltered by query and category only while the search view is
            // collapsed.
            if (!searchExpanded) {
                servicesAdapter.filter(FilterQuery.current(), viewModel.selectedCategory)
            }
            // The sections stay visible only while no category is selected and the search is collapsed
            val visibility = if (viewModel.selectedCategory.isNullOrEmpty() && !searchExpanded) View.VISIBLE else View.GONE
            // The visibility constant is passed as updateSections' count. With no category and
            // search collapsed, VISIBLE (0) shows the rows and titles. With search expanded, GONE
            // is passed and the flag is true, so sectionsContainer is hidden as well. With a
            // category chosen and search collapsed, the rows and titles hide but the container is
            // left unchanged.
            updateSections(visibility, searchExpanded)
        }
    }

    // Every static label and each empty-state text goes through localizedString, not through the
    // layout's own strings.
    private fun setupTexts() {
        binding.frequentsTitle.text = localizedString(com.ixvoza.mpesa.R.string.services_section_frequents)
        binding.highlightedTitle.text = localizedString(com.ixvoza.mpesa.R.string.services_section_highlighted)
        binding.discoverMoreTitle.text = localizedString(com.ixvoza.mpesa.R.string.services_section_discover_more)
        binding.emptyView.emptyMessage.text = localizedString(com.ixvoza.mpesa.R.string.miniapps_empty_message)
        binding.emptyView.emptyHint.text = localizedString(com.ixvoza.mpesa.R.string.services_empty_hint)
        binding.emptyView.emptyButton.text = localizedString(com.ixvoza.mpesa.R.string.services_empty_button_text)
    }

    // Replaces any earlier listener. This is the only place serviceListener is set.
    fun setOnServiceClickListener(listener: OnServiceClickListener) {
        serviceListener = listener
    }

    // requireActivity throws if the fragment is detached, and the cast fails unless the host is an
    // AppCompatActivity.
    private fun setupToolbar() {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbarLayout.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setTitle(activity.localizedText(com.ixvoza.mpesa.R.string.title_services))
        // Clearing the menu before inflating keeps repeated callbacks from adding duplicate items.
        // searchItem is reassigned on each pass and starts hidden. Returning false from
        // onMenuItemSelected leaves every selection unhandled here.
        setupMenu({ menu: Menu, inflater: MenuInflater ->
            menu.clear()
            inflater.inflate(com.ixvoza.mpesa.R.menu.menu_search, menu)
            searchItem = menu.findItem(com.ixvoza.mpesa.R.id.action_search)
            setupSearchView(searchItem, queryListener)
            searchItem.isVisible = false
            searchItem.setOnActionExpandListener(SearchExpandListener(this))
        }, onMenuItemSelected = { false })
    }

    // Pull-to-refresh gets a listener only when the refresh toggle is on. Otherwise swiping
    // triggers nothing.
    private fun setupRefresh() {
        if (!FeatureToggles.isRefreshEnabled()) {
            return
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The swipe spinner started by this gesture is stopped in hideLoading, which also
            // hides the progress bar.
            ServiceLocator.get().components().servicesSync().start(requireContext())
        }
    }

    private fun hideLoading() {
        prepareUpdate()
        TypedValue.complexToFloat(0)
        ViewConfiguration.getZoomControlsTimeout()
        Color.blue(0)
        binding.progress.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
    }

    // Only the progress bar is shown; the swipe-refresh spinner is left as it is.
    private fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    // When isServiceFiltered is true, the empty view is hidden and swipe-refresh is disabled (if
    // the toggle is on). Otherwise the empty view is shown. With forceFadeIn true it shows the
    // no-matches text with no image, hint or button. For example, (false, false) with the toggle
    // on shows the empty message, image, hint and retry button, and enables swiping.
    private fun updateEmptyState(isServiceFiltered: Boolean, forceFadeIn: Boolean) {
        prepareUpdate()
        AudioTrack.getMaxVolume()
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        TextUtils.indexOf("", '0')
        TextUtils.indexOf("", "", 0)
        TextUtils.indexOf("", "")
        ViewConfiguration.getPressedStateDuration()
        // The hint and retry button appear only for a real empty list, not a no-match result, and
        // only when refresh is enabled.
        val showActions = !forceFadeIn && FeatureToggles.isRefreshEnabled()
        if (FeatureToggles.isRefreshEnabled()) {
            binding.swipeRefresh.isEnabled = !isServiceFiltered
        }
        val emptyViewBinding = binding.emptyView
        if (!isServiceFiltered) {
            with(emptyViewBinding) {
                emptyMessage.text = localizedString(
                    if (forceFadeIn) com.ixvoza.mpesa.R.string.contacts_search_no_matches
                    else com.ixvoza.mpesa.R.string.miniapps_empty_message
                )
                emptyImage.setVisible(!forceFadeIn)
                emptyHint.setVisible(showActions)
                emptyButton.setVisible(showActions)
                // A new click listener replaces the old one on every call. Retry sets loading,
                // reloads, and hides the empty view at once, without waiting for results.
                emptyButton.setOnClickListener {
                    viewModel.setLoading(true)
                    viewModel.loadServices(requireContext())
                    emptyViewBinding.root.setVisible(false)
                }
                root.setVisible()
            }
        } else {
            emptyViewBinding.root.setVisible(false)
        }
    }

    // count holds a View visibility constant, and whiteStyle is true only for VISIBLE (0). A row's
    // visibility is changed only when its adapter has items, so an empty row keeps its current
    // state. For example, hideSections passes GONE (8) and true: non-empty rows hide, the
    // container becomes GONE, and updateTitles(true) hides all three titles.
    private fun updateSections(count: Int, updateSelectedServices: Boolean) {
        val whiteStyle = count == 0
        val binding = binding
        prepareUpdate()
        Color.blue(0)
        Color.rgb(0, 0, 0)
        ViewConfiguration.getGlobalActionKeyTimeout()
        android.os.Process.myPid()
        if (highlightedAdapter.itemCount > 0) {
            binding.highlightedRecycler.setVisible(whiteStyle)
        }
        if (servicesFrequentsAdapter.itemCount > 0) {
            binding.frequentsRecycler.setVisible(whiteStyle)
        }
        if (updateSelectedServices) {
            binding.sectionsContainer.visibility = count
        }
        updateTitles(!whiteStyle)
    }

    // Passing true hides all three titles. Otherwise, the frequents title needs frequents items,
    // and the highlighted title needs items in both frequents and highlighted. Discover-more needs
    // items in either. Example: 0 frequents, 4 highlighted, false gives frequents hidden,
    // highlighted hidden, discover-more shown. The returned View is whatever setVisible returns
    // for discoverMoreTitle.
    private fun updateTitles(selectedChipVisibility: Boolean): View {
        binding.frequentsTitle.setVisible(servicesFrequentsAdapter.itemCount > 0 && !selectedChipVisibility)
        binding.highlightedTitle.setVisible(
            servicesFrequentsAdapter.itemCount > 0 && highlightedAdapter.itemCount > 0 && !selectedChipVisibility
        )
        val hasServices = servicesFrequentsAdapter.itemCount > 0 || highlightedAdapter.itemCount > 0
        return binding.discoverMoreTitle.setVisible(hasServices && !selectedChipVisibility)
    }

    // The chip is inflated with attachToRoot false, so the caller must add it to parent. A null
    // category makes the "all services" chip: localized title, no icon (iconRes 0) and a null tag.
    // A category without an iconName is looked up with "". The icon is set only when a resource is
    // found. The chip starts checked when its tag equals selectedCategory, so the null-tag chip is
    // checked when no category is selected.
    private fun createChip(normalPage: ServiceCategory?, parent: ViewGroup): Chip = (layoutInflater.inflate(com.ixvoza.mpesa.R.layout.mpesa_chip, parent, false) as Chip).apply {
        val iconRes = if (normalPage == null) 0 else IconResources.getDrawableRes(requireContext(), normalPage.iconName ?: "")
        text = if (normalPage == null) {
            localizedString(com.ixvoza.mpesa.R.string.all_services_title)
        } else {
            TranslationHelper.translate(requireContext(), normalPage.title)
        }
        if (iconRes != 0) {
            setChipIcon(Drawables.getDrawable(requireContext(), iconRes))
        }
        tag = normalPage?.id
        isChecked = viewModel.selectedCategory == tag
    }

    private fun openService(selectedChipVisibility: String) {
        // When canOpenService refuses the key, loading is switched off and nothing is launched.
        if (!viewModel.canOpenService(selectedChipVisibility)) {
            viewModel.setLoading(false)

            return
        }

        val context = requireContext()
        // complexToFraction(0, 0f, 0f) gives 0f, so the rotation argument is 18 - 0 = 18. The
        // scroll delay shifted right by 16 is 0 and getAbsoluteGravity(0, 0) is 0. That makes the
        // offset 163 and the length 25.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val out = arrayOfNulls<Any>(1)
        decodeChars(
            false,
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 163,
            Gravity.getAbsoluteGravity(0, 0) + 25,
            charArrayOf(),
            18 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
            out
        )
        // The extra string for ServiceActivity.newIntent is the decodeChars output, interned.
        val intent = ServiceActivity.newIntent(context, (out[0] as String).intern())
        serviceLauncher.launch(intent, null)
        // Loading is cleared right after launching, not when the result comes back.
        viewModel.setLoading(false)
    }

    // Implemented by the host. One method is called per click event, chosen by the item's type.
    interface OnServiceClickListener {
        fun onMiniAppSelected(miniApp: MiniApp)
        fun onNativeServiceSelected(service: NativeService)
    }

    companion object {
        @JvmField
        val nameBytes: ByteArray? = byteArrayOf()

        @JvmField
        val byteMask: Int = 255

        /**
         * Keys for the decoders: charKey feeds decodeChars, and the round keys and extras feed
         * decodePairs. All start at zero until initDecoderKeys runs.
         */
        private var charKey: Int = 0
        private var roundKey1: Char = '\u0000'
        private var roundKey2: Char = '\u0000'
        private var roundExtra1: Char = '\u0000'
        private var roundExtra2: Char = '\u0000'

        /**
         * Runs when the companion is first initialized, after the zero defaults above are
         * assigned. Any decoder call therefore sees the keys set by initDecoderKeys.
         */
        init {
            initDecoderKeys()
        }

        fun newInstance(): ServicesFragment = ServicesFragment()

        // Accessors used by the observer and listener classes of this screen
        @JvmStatic
        fun assignSelectedIndex(fragment: ServicesFragment, index: Int) {
            fragment.selectedIndex = index
        }

        @JvmStatic
        fun selectedIndexOf(fragment: ServicesFragment): Int = fragment.selectedIndex

        @JvmStatic
        fun queryListenerOf(fragment: ServicesFragment): ServicesQueryListener = fragment.queryListener

        @JvmStatic
        fun requestOpenService(fragment: ServicesFragment, key: String) {
            fragment.openService(key)
        }

        @JvmStatic
        fun servicesAdapterOf(fragment: ServicesFragment): ServicesAdapter = fragment.servicesAdapter

        /**
         * Throws if the menu callback has not yet assigned searchItem.
         */
        @JvmStatic
        fun searchItemOf(fragment: ServicesFragment): MenuItem = fragment.searchItem

        @JvmStatic
        fun assignSearchItem(fragment: ServicesFragment, item: MenuItem) {
            fragment.searchItem = item
        }

        @JvmStatic
        fun serviceListenerOf(fragment: ServicesFragment): OnServiceClickListener? = fragment.serviceListener

        @JvmStatic
        fun displayLoading(fragment: ServicesFragment) {
            fragment.showLoading()
        }

        @JvmStatic
        fun dismissLoading(fragment: ServicesFragment) {
            fragment.hideLoading()
        }

        @JvmStatic
        fun frequentsAdapterOf(fragment: ServicesFragment): FrequentServicesAdapter = fragment.servicesFrequentsAdapter

        @JvmStatic
        fun highlightedAdapterOf(fragment: ServicesFragment): HighlightedServicesAdapter = fragment.highlightedAdapter

        @JvmStatic
        fun viewModelOf(fragment: ServicesFragment): ServicesViewModel = fragment.viewModel

        @JvmStatic
        fun bindingOf(fragment: ServicesFragment): ServicesBinding = fragment.binding

        /**
         * Forces every section and title hidden, whatever the search state.
         */
        @JvmStatic
        fun hideSections(fragment: ServicesFragment) {
            fragment.updateSections(View.GONE, true)
        }

        @JvmStatic
        fun refreshTitles(fragment: ServicesFragment, selectedChipVisibility: Boolean): View =
            fragment.updateTitles(selectedChipVisibility)

        /**
         * Updates titles as if the sections were shown, so each title follows only its adapters'
         * item counts.
         */
        @JvmStatic
        internal fun resetTitles(fragment: ServicesFragment): View = fragment.updateTitles(false)

        @JvmStatic
        fun refreshEmptyState(fragment: ServicesFragment, isServiceFiltered: Boolean, forceFadeIn: Boolean) {
            fragment.updateEmptyState(isServiceFiltered, forceFadeIn)
        }

        @JvmStatic
        fun searchExpandedOf(fragment: ServicesFragment): Boolean = fragment.isSearchExpanded

        @JvmStatic
        fun assignSearchExpanded(fragment: ServicesFragment, expanded: Boolean) {
            fragment.isSearchExpanded = expanded
        }

        @JvmStatic
        fun inflateChip(fragment: ServicesFragment, page: ServiceCategory?, parent: ViewGroup): Chip =
            fragment.createChip(page, parent)

        @JvmStatic
        internal fun refreshSections(fragment: ServicesFragment, count: Int) {
            fragment.updateSections(count, fragment.isSearchExpanded)
        }

        // Decodes an obfuscated string: shifts and transforms each char, then rotates and optionally reverses the result
        private fun decodeChars(reverse: Boolean, offset: Int, length: Int, chars: CharArray, rotation: Int, out: Array<Any?>) {
            // For each index, chars[index] plus offset becomes a char. That char and charKey go to
            // a reflected two-int method whose returned char replaces it. A second reflected call
            // then receives the state object. Nothing in the loop increments state.index, so the
            // loop depends on that call to advance it.
            val state = CharDecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val value = result[position]
                val key = charKey
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = value.code
                    // The Method is resolved once through ReflectionCache.loadClass and getMethod,
                    // then kept in methodCache under a fixed id. Later calls skip the lookup.
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            15 - TextUtils.indexOf("", "", 0, 0),
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 1839
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures from the target in InvocationTargetException.
                    // Rethrowing the cause gives callers the original exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[position] = transformed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val classIndex = 3 - View.MeasureSpec.getMode(0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            classIndex,
                            (java.lang.Long.signum(packedPositionForChild) + 1).toChar(),
                            1248 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b, (b.toInt() or 0x11).toByte().toInt(), b.toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        // The lookup in the reverse loop below stores under the same id, so
                        // whichever path runs first fills the cache for both.
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // This rotates left by rotation, which must not exceed length or arraycopy throws.
            // Example: length 5, rotation 2 turns "abcde" into "cdeab". The tail copy writes "ab"
            // at index 3, and the head copy writes "cde" from index 0.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal copies from the end. As in the first loop, advancing state.index is left to
            // the reflected call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                Color.green(0) + 3,
                                Color.argb(0, 0, 0, 0).toChar(),
                                1248 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, (b.toInt() or 0x11).toByte().toInt(), b.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Decodes an obfuscated string two chars at a time over 16 rounds
        private fun decodePairs(length: Int, chars: CharArray, out: Array<Any?>) {
            // chars is read two at a time, so its size must be even. Each pair goes through 16
            // rounds. In each round, one half is mixed with the running sum and a key, and a
            // reflected four-int method combines that with the other half and an extra key. The
            // returned char replaces the other half. Then the roles swap.
            val state = PairDecoderState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // The sum starts at 58224 and drops by 40503 after every round. Int arithmetic
                // wraps, so the sixteen subtractions cannot fail.
                var sum = 58224
                var round = 0
                while (true) {
                    // After round 16, the pair is written back at state.index and state.index+1.
                    // The reflected call that follows receives the state object; the outer loop
                    // has no increment of its own.
                    if (round >= 16) {
                        result[state.index] = pair[0]
                        result[state.index + 1] = pair[1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache.get(-935861298)
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val classIndex = java.lang.Long.signum(packedPositionForGroup) + 22
                                val classKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val type = ReflectionCache.loadClass(
                                    classIndex,
                                    classKey,
                                    java.lang.Long.signum(elapsedRealtimeNanos) + 1602
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toInt(), (b1 - 1).toByte().toShort(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-935861298, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        break
                    }
                    val second = pair[1]
                    // mixed is (v + sum) xor ((v shl 4) + key), where v is the first half. The key
                    // widens roundKey1 to Long, xors it with the 64-bit constant, and narrows to
                    // Int then Char, so only its low 16 bits are added.
                    val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                        (roundKey1.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    // The unsigned shift gives v divided by 32 with no sign extension. This is
                    // passed alongside mixed.
                    val shifted = pair[0].code ushr 5
                    val extra = roundExtra1
                    val first = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = extra.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = second.code
                        var method = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val length2 = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                java.lang.Long.signum(elapsedRealtimeNanos) + 2,
                                (40748 - (if (length2 > 0.0f) 1 else if (length2 == 0.0f) 0 else -1)).toChar(),
                                TextUtils.lastIndexOf("", '0') + 1566
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), b1.toShort(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The reflected result becomes the new second half, which the next step mixes
                    // with roundKey2 and roundExtra2.
                    pair[1] = first
                    val firstChar = pair[0]
                    val mixed2 = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                        (roundKey2.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shifted2 = pair[1].code ushr 5
                    val extra2 = roundExtra2
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = extra2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = firstChar.code
                        var method = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.loadClass(
                                4 - java.lang.Long.signum(zoomControlsTimeout),
                                (40748 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                TextUtils.indexOf("", "", 0) + 1565
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), b1.toShort(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The new first half comes from the second step. The sum then moves on to the
                    // next round.
                    pair[0] = next
                    sum -= 40503
                    round++
                }
            }
            // Only the first length chars of the result form the string, so length must not exceed
            // chars.size.
            out[0] = String(result, 0, length)
        }

        // Builds a reflective method name from the encoded byte table
        private fun decodeName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            // The output holds s * 4 + 1 bytes. The first byte is 115 - i, and each later byte is
            // the previous value minus nameBytes[index], with index starting at 3 - 3b. With s =
            // 0, every caller here gets one byte: the loop writes it and returns without reading
            // nameBytes.
            var index = 3 - b * 3
            var value = 115 - i
            val source = nameBytes
            val size = s * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                value = -index + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    out[0] = java.lang.String(bytes, 0) as String
                    return
                }
                position++
                value = -source!![index] + value
            }
        }

        /**
         * Called only from the companion init block. The values are fixed, so every decode in a
         * process uses the same keys.
         */
        private fun initDecoderKeys() {
            charKey = 1972952959
            roundKey1 = '\ua383'
            roundKey2 = '\u5ac9'
            roundExtra2 = '\u13b8'
            roundExtra1 = '\uaa07'
        }
    }
}
