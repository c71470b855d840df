/*
 * Shows the send-money bundles for the current account type, with a row of chips that filter them
 * by validity, and turns a chosen start date into a purchase. Bundle data comes from this
 * fragment's own IPCException view model. A PurchaseBundleViewModel is shared with the parent
 * fragment and supplies the account type and receives purchases. Chip checks store a validity and
 * unit in two fields that showBundles reads on every refresh. The companion's access functions
 * expose private members to code outside the class. It also holds keyed routines that build
 * strings at run time by calling step methods found through reflection and cached.
 */
package o

import org.koin.android.ext.android.getKoinScope

import core.viewBinding
import org.koin.androidx.viewmodel.resolveViewModel
import core.LocalizedStrings
import base.BaseFragment
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import app.hideKeyboard
import o.BalancePickerDialog as AccountPickerDialog

/**
 * The screen name passed to BaseFragment comes from screenName() in the companion. The layout
 * supplies fromLabel, validityChips, bundlesList, accountSelector, accountBalance and progress,
 * all used below.
 */
class IPCContextManager : BaseFragment(screenName(), R.layout.fragment_send_money_purchase_bundles_list) {
    /**
     * Created in setupBundlesList, so showBundles would fail on the uninitialized lateinit if it
     * ran before onViewCreated.
     */
    private lateinit var bundlesAdapter: BundlesAdapter
    /**
     * Bound to the fragment's view through viewBinding, so it is only usable between view creation
     * and view destruction.
     */
    private val binding: FragmentSendMoneyPurchaseBundlesListBinding by viewBinding(FragmentSendMoneyPurchaseBundlesListBinding::bind
    )
    /**
     * Resolved lazily from this fragment's own view model store and Koin scope.
     * LazyThreadSafetyMode.NONE means first access must stay on one thread, here the main thread
     * during onViewCreated.
     */
    private val bundlesViewModel: IPCException by lazy(LazyThreadSafetyMode.NONE) {
        val viewModelStore = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = this.getKoinScope()
        resolveViewModel(IPCException::class, viewModelStore, null, extras, null, scope, null) as IPCException
    }
    /**
     * Resolved from the parent fragment's store, so one instance is shared with the parent. First
     * access throws if this fragment has no parent fragment.
     */
    private val purchaseViewModel: PurchaseBundleViewModel by lazy(ParentViewModelProducer(this))
    /**
     * Empty strings mean no validity filter. Both fields are always set together in
     * onValidityChecked and read together in showBundles.
     */
    private var selectedValidity: String = StringUtils2.emptyString()
    private var selectedValidityUnit: String = StringUtils2.emptyString()

    // Resolves the purchase view model shared with the parent fragment.
    private class ParentViewModelProducer(private val manager: IPCContextManager) : () -> PurchaseBundleViewModel {

        // Uses the parent's store, creation extras and Koin scope, so the instance lives as long
        // as the parent fragment rather than this one.
        fun create(): PurchaseBundleViewModel {
            val parent = manager.requireParentFragment()
            val viewModelStore = parent.viewModelStore
            val extras = parent.defaultViewModelCreationExtras
            val scope = parent.getKoinScope()
            val modelClass = PurchaseBundleViewModel::class
            return resolveViewModel(modelClass, viewModelStore, null, extras, null, scope, null) as PurchaseBundleViewModel
        }

        // Makes the class usable as the initializer function for by lazy, which calls invoke once
        // on first access.
        override operator fun invoke(): PurchaseBundleViewModel {
            return create()
        }
    }

    /**
     * setupBundlesList runs before the observer is registered, so bundlesAdapter exists by the
     * time bundle data first reaches showBundles.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupFromLabel()
        setupBundlesList()
        setupAccountSelector()
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and binding
        // would no longer be valid.
        bundlesViewModel.getBundles().observe(viewLifecycleOwner, BundlesObserver(this))
    }

    private fun setupFromLabel() {
        binding.fromLabel.text = ByteArrayPool.ConcurrentLinkedList.getString(this, R.string.buy_send_money_bundles_from)
    }

    /**
     * Rebuilds the chip row from scratch; clearing first keeps repeated data updates from stacking
     * duplicate chips. The checked All chip is always added first. Validity chips then come only
     * from bundles of the given account type, so a null list leaves just the All chip.
     */
    private fun showFilterChips(bundles: List<SendMoneyBundle>?, accountType: String?) {
        binding.validityChips.removeAllViews()
        val validityChips = binding.validityChips
        val root = binding.root as ViewGroup
        var filtered: List<SendMoneyBundle>? = null
        validityChips.addView(createChip(null, root))
        if (bundles != null) {
            filtered = bundles.filter { it.getAccountType() == accountType }
        }
        addValidityChips(filtered)
    }

    /**
     * A null or empty list returns before submitList, so the adapter keeps whatever it showed
     * before. With a selection of 30 and days, a bundle of 30 days for the same account type is
     * kept, while 30 hours or 7 days are dropped.
     */
    private fun showBundles(bundles: List<SendMoneyBundle>?, accountType: String?) {
        if (bundles.isNullOrEmpty()) {
            return
        }
        if (selectedValidity.isEmpty() && selectedValidityUnit.isEmpty()) {
            // With no validity selected, account type is the only filter; a null accountType keeps
            // only bundles whose type is also null.
            bundlesAdapter.submitList(bundles.filter { it.getAccountType() == accountType })
            return
        }
        bundlesAdapter.submitList(bundles.filter {
            it.getAccountType() == accountType &&
                it.getValidity() == selectedValidity &&
                it.getValidityUnit() == selectedValidityUnit
        })
    }

    /**
     * Chips follow the order in which each validity and unit pair first appears in the list.
     */
    private fun addValidityChips(bundles: List<SendMoneyBundle>?) {
        if (bundles == null) {
            return
        }
        // One chip per distinct validity and unit pair
        val distinct = bundles.distinctBy { "${it.getValidity()}${it.getValidityUnit()}" }
        // The key joins both values as text. Bundles of 7 days, 7 days and 30 days give the keys
        // 7days and 30days, so two chips follow the All chip.
        distinct.map { bundle ->
            val validityChips = binding.validityChips
            val root = binding.root as ViewGroup
            validityChips.addView(createChip(bundle, root))
            // The listener receives the chip group and this fragment. It is attached inside the
            // loop, so when no validity chips exist the group gets no listener here.
            validityChips.setOnCheckedChangeListener(IPCParameter(validityChips, this))
        }
    }

    /**
     * checkedId is View.NO_ID when nothing is checked, and findViewById then yields null. The All
     * chip carries null tags. Checking All or clearing the selection therefore resets both
     * filters, and either way the current LiveData value is filtered again for the parent's
     * account type.
     */
    private fun onValidityChecked(validityChips: ChipGroup, checkedId: Int) {
        val validity = validityChips.findViewById<Chip>(checkedId)?.getTag(VALIDITY_TAG)
        val unit = validityChips.findViewById<Chip>(checkedId)?.getTag(UNIT_TAG)
        if (validity == null || unit == null) {
            selectedValidity = StringUtils2.emptyString()
            selectedValidityUnit = StringUtils2.emptyString()
            showBundles(bundlesViewModel.getBundles().value?.getData(), purchaseViewModel.getAccountType())
            return
        }
        selectedValidity = validity.toString()
        selectedValidityUnit = unit.toString()
        showBundles(bundlesViewModel.getBundles().value?.getData(), purchaseViewModel.getAccountType())
    }

    /**
     * Inflates without attaching, so the parent supplies layout params while the caller adds the
     * chip itself. Both tags are always set, to null for the All chip, and onValidityChecked uses
     * this to tell the two kinds of chip apart.
     */
    private fun createChip(bundle: SendMoneyBundle?, parent: ViewGroup): Chip {
        val chip = layoutInflater.inflate(R.layout.mpesa_chip, parent, false) as Chip
        val text: CharSequence
        if (bundle != null) {
            // The label is formatted from the bundle's validity and unit, the same pair that the
            // tags below store for filtering.
            text = ByteArrayPool.ConcurrentLinkedList.getString(
                this,
                R.string.buy_send_money_bundles_days,
                bundle.getValidity(),
                bundle.getValidityUnit()
            )
        } else {
            // Checked before it is added, so the All chip is the initial selection in each freshly
            // rebuilt row.
            chip.isChecked = true
            text = ByteArrayPool.ConcurrentLinkedList.getString(this, R.string.buy_send_money_bundles_all_bundles)
        }
        chip.text = text
        chip.setTag(VALIDITY_TAG, bundle?.getValidity())
        chip.setTag(UNIT_TAG, bundle?.getValidityUnit())
        return chip
    }

    /**
     * Sets the start date, then an activation type string chosen by whether the start date falls
     * on the current day, then the end date, and finally hands the purchase to the shared view
     * model. The two branches differ only in the key mask, data char and table offset fed to
     * decodeStream, and each yields one fixed string.
     */
    fun onStartDateSelected(purchase: BundlePurchase, startDate: Date) {
        purchase.setStartDate(startDate)
        val activationType: String
        if (!Dates.isSameDay(startDate, Date())) {
            val keyMask = (45287 - View.combineMeasuredStates(0, 0)).toChar()
            val offset = TextUtils.getOffsetBefore("", 0) + 1467231908
            val result = arrayOfNulls<Any>(1)
            decodeStream(charArrayOf(), charArrayOf(), keyMask, charArrayOf('\u0c11'), offset, result)
            // decodeStream leaves its result in result[0]; intern returns the pooled instance of
            // that string.
            activationType = (result[0] as String).intern()
        } else {
            val keyMask = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 60806).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val offset = uptimeMillis.compareTo(0L) - 1839738696
            val result = arrayOfNulls<Any>(1)
            decodeStream(charArrayOf(), charArrayOf(), keyMask, charArrayOf('\u2c7d'), offset, result)
            activationType = (result[0] as String).intern()
        }
        purchase.setActivationType(activationType)
        // The end date is validity days after the start, with the minute adjusted inside addDays.
        purchase.setEndDate(addDays(startDate, purchase.getValidityDays()))
        // Submitted last, so the view model receives the purchase with start date, activation type
        // and end date all filled in.
        purchaseViewModel.submitPurchase(purchase)
    }

    /**
     * The cast throws if the host activity is not HostActivity. Without an action bar the method
     * returns and the toolbar is left unchanged.
     */
    private fun setupToolbar() {
        val activity = requireActivity() as HostActivity
        val actionBar = activity.getSupportActionBar() ?: return
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setTitle(LocalizedStrings.getString(activity, R.string.buy_send_money_bundles_list_title))
    }

    /**
     * Does nothing unless account switching or multi-account is enabled. Balances are read from
     * the session once when the view is built, and the click handler reuses that same snapshot.
     */
    private fun setupAccountSelector() {
        if (!Features.isAccountSwitchEnabled() && !Features.isMultiAccountEnabled()) {
            return
        }
        val accountSelector = binding.accountSelector
        accountSelector.setVisibilityOf()
        val balances = SessionManager.getInstance().getBalances()
        // Fills accountBalance for each account whose type equals the purchase's account type,
        // formatted with the primary account's currency.
        balances.getAccounts().map { balance ->
            if (balance.getAccountType() == purchaseViewModel.getAccountType()) {
                val accountBalance = binding.accountBalance
                val context = accountSelector.context
                accountBalance.text = ByteArrayParcelable.format(
                    balance,
                    context,
                    AccountBalances.from(balances.getAccounts()).getPrimary().getCurrency()
                )
            }
        }
        // Opens the picker for each account whose type matches. indexOf gives the position of the
        // first equal entry, which is passed to the callback with the snapshot, the account, this
        // fragment and the selector view.
        accountSelector.setOnClickListener {
            balances.getAccounts().map { balance ->
                if (balance.getAccountType() == purchaseViewModel.getAccountType()) {
                    val index = balances.getAccounts().indexOf(balance)
                    AccountPickerDialog.newInstance(AccountPickerCallback(balances, index, balance, this, accountSelector))
                        .show(childFragmentManager, null)
                }
            }
        }
    }

    /**
     * A tap hides the keyboard and shows IIPCManager for the tapped bundle through
     * childFragmentManager, so the dialog belongs to this fragment.
     */
    private fun setupBundlesList() {
        bundlesAdapter = BundlesAdapter { bundle ->
            hideKeyboard()
            bundle.getId()
            IIPCManager.newInstance(bundle).show(childFragmentManager, null)
        }
        val bundlesList = binding.bundlesList
        bundlesList.layoutManager = LinearLayoutManager(requireContext())
        bundlesList.adapter = bundlesAdapter
    }

    /**
     * Code outside the class reaches this only through accessShowLoading.
     */
    private fun showLoading(show: Boolean) {
        binding.progress.setVisibilityOf(show)
    }

    /**
     * Holds the tag keys and string keys, the string-building routines, and bridge functions that
     * forward to private members.
     */
    companion object {
        const val NAME_SEED = 79

        @JvmField
        val NAME_DATA: ByteArray = byteArrayOf()

        // View tag keys holding a chip's validity and validity unit
        private const val VALIDITY_TAG = -1992012396
        /**
         * View.setTag(int, Object) rejects keys whose top byte is below 2. Both negative constants
         * have a high top byte, so they pass that check.
         */
        private const val UNIT_TAG = -1935429320

        /**
         * decodeStream XORs each stream key with this mask before mixing it into an output char.
         */
        private val STREAM_MASK = 0xfcd88c9fe389ca9cuL.toLong()

        /**
         * These zero initializers run first, and the init block below then overwrites them. The
         * init block must stay after these declarations or the zeros would win.
         */
        private var streamKeyInt = 0
        private var streamKeyChar = '\u0000'
        private var streamKeyLong = 0L
        private var gridKey = '\u0000'
        /**
         * Null makes decodePairs skip building its lookup table; initKeys sets it to an array.
         */
        private var alphabet: CharArray? = null

        /**
         * Runs when the companion is first touched, which happens at the latest during
         * construction, because screenName is evaluated for the superclass argument.
         */
        init {
            initKeys()
        }

        /**
         * Fragments are recreated through their no-argument constructor, so nothing is passed
         * here.
         */
        fun newInstance(): IPCContextManager {
            return IPCContextManager()
        }

        @JvmStatic
        fun accessBundlesViewModel(manager: IPCContextManager): IPCException {
            // Each bridge simply forwards to the private member of the given instance.
            return manager.bundlesViewModel
        }

        @JvmStatic
        fun accessPurchaseViewModel(manager: IPCContextManager): PurchaseBundleViewModel {
            return manager.purchaseViewModel
        }

        @JvmStatic
        fun accessShowFilterChips(manager: IPCContextManager, bundles: List<SendMoneyBundle>?, accountType: String?) {
            manager.showFilterChips(bundles, accountType)
        }

        @JvmStatic
        fun accessShowBundles(manager: IPCContextManager, bundles: List<SendMoneyBundle>?, accountType: String?) {
            manager.showBundles(bundles, accountType)
        }

        @JvmStatic
        fun accessShowLoading(manager: IPCContextManager, show: Boolean) {
            manager.showLoading(show)
        }

        /** The validity chips' listener (o/IPCParameter.java, the compiled lambda): a chip checked filters the list. */
        @JvmStatic
        fun handleCheckedChange(chips: ChipGroup, manager: IPCContextManager, group: ChipGroup, checkedId: Int) {
            manager.onValidityChecked(chips, checkedId)
        }

        @JvmStatic
        fun accessBinding(manager: IPCContextManager): FragmentSendMoneyPurchaseBundlesListBinding {
            return manager.binding
        }

        /**
         * Sets every key in one place. It is called from init, so the keys are set before any
         * string is built.
         */
        internal fun initKeys() {
            streamKeyInt = -477508964
            streamKeyChar = '\uca9c'
            streamKeyLong = -4184772459395397463L
            gridKey = '\ub739'
            alphabet = charArrayOf()
        }

        /**
         * Builds the screen name by running decodePairs. The length is the sign of
         * AudioTrack.getMinVolume plus 29, and the shift is 116 minus that same sign. The result
         * is interned.
         */
        private fun screenName(): String {
            val minVolume = AudioTrack.getMinVolume()
            val length = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 29
            val minVolume1 = AudioTrack.getMinVolume()
            val shift = (116 - (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1)).toByte()
            val result = arrayOfNulls<Any>(1)
            decodePairs(length, charArrayOf(), shift, result)
            return (result[0] as String).intern()
        }

        /**
         * Adds days in the default time zone, then sets the minute field to -1. Calendar is
         * lenient by default, so that normalizes to minute 59 of the previous hour: 10:15 on the
         * 1st plus 30 days gives 09:59 on the 31st.
         */
        private fun addDays(date: Date, days: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DATE, days)
            calendar.set(Calendar.MINUTE, -1)
            return calendar.time
        }

        // Decodes an obfuscated string with a keyed stream cipher whose steps are loaded by reflection.
        private fun decodeStream(
            table: CharArray,
            key: CharArray,
            keyMask: Char,
            data: CharArray,
            tableOffset: Int,
            out: Array<Any?>
        ) {
            // The reflected steps receive this state object; the loop reads its index and current
            // fields between calls.
            val state = StreamCipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Works on copies, so the caller's key and table arrays stay unchanged while the loop
            // writes into them.
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // The first key char is XORed with keyMask and table slot 2 is raised by tableOffset,
            // so callers pick different strings by varying just these two values.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableOffset).toChar()
            val dataLength = data.size
            val output = CharArray(dataLength)
            state.index = 0
            // Produces one output char per data char, with state.index as the loop counter.
            while (state.index < dataLength) {
                val first = try {
                    val args = arrayOf<Any?>(state)
                    // Each step method is looked up once through ReflectionCache.loadClass and
                    // getMethod, then stored in ReflectionCache.cache under a fixed key. Later
                    // calls skip the lookup.
                    var method = ReflectionCache.cache.get(-1863018288)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val kind = 4 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val seed = (10171 - TextUtils.indexOf("", "")).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass(
                            kind,
                            seed,
                            1272 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), (b.toInt() and 0x35).toByte().toInt(), 0.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the step in
                    // InvocationTargetException. The cause is rethrown so callers see the step's
                    // own exception, and anything without a cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // A second reflected call on the state gives the index second, used below for both
                // the key and the table.
                val second = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.cache.get(1841754705)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 87,
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 6549).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 452
                        ) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), (b.toInt() and 0x37).toByte().toInt(), 0.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The key char at index mod 4, times 32718, goes with table[first] into a third
                // step that returns nothing and can act only through state.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    val args = arrayOf<Any?>(state, mixed, tableChar.code)
                    var method = ReflectionCache.cache.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            MotionEvent.axisFromString("") + 4,
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 1600
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), (b1 - 1).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // A fourth step turns the scaled key char at second and table[first] into a char
                // stored at table[second]. key[second] then takes state.current, so each char
                // depends on the ones before it.
                val mixedSecond = keyCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                val value = try {
                    val args = arrayOf<Any?>(mixedSecond, tableCharSecond.code)
                    var method = ReflectionCache.cache.get(447078612)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - View.combineMeasuredStates(0, 0),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 40749).toChar(),
                            1564 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(447078612, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                tableCopy[second] = value
                keyCopy[second] = state.current
                val index = state.index
                val dataChar = data[state.index]
                // The output char is key[second] XOR the data char XOR the three stream keys. Each
                // key is first XORed with STREAM_MASK and cut to Long, Int or Char width, then the
                // whole value is cut to a Char.
                output[index] = (keyCopy[second].code.toLong() xor dataChar.code.toLong() xor
                    (streamKeyLong xor STREAM_MASK) xor
                    (streamKeyInt.toLong() xor STREAM_MASK).toInt().toLong() xor
                    (streamKeyChar.code.toLong() xor STREAM_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The string goes into out[0] rather than being returned, and callers cast it from
            // there.
            val result = String(output)
            out[0] = result
        }

        // Decodes an obfuscated string with a two-letter grid cipher whose steps are loaded by reflection.
        private fun decodePairs(length: Int, data: CharArray, shift: Byte, out: Array<Any?>) {
            // Holds the index and the rows, columns and chars of the current pair for the loop
            // below and the reflected steps.
            val state = PairCipherState()
            var table = alphabet
            // When alphabet is set, each char is mapped through a reflected Int-to-Char step to
            // form the lookup table. Otherwise table stays null.
            if (table != null) {
                val tableLength = table.size
                val decoded = CharArray(tableLength)
                for (position in 0 until tableLength) {
                    val encoded = table[position]
                    val plain = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.cache.get(-270175727)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                4 - elapsedRealtimeNanos.compareTo(0L),
                                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 44459).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 1270
                            ) as Class<*>
                            val b: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), (b.toInt() and 0x2a).toByte().toInt(), 0.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = plain
                }
                table = decoded
            }
            val gridEncoded = gridKey
            val grid = try {
                val args = arrayOf<Any?>(gridEncoded.code)
                // Uses the same cache key and method shape as the table step, so the cached method
                // is reused to turn gridKey into the grid width.
                var method = ReflectionCache.cache.get(-270175727)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        3 - TextUtils.indexOf("", ""),
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 44459).toChar(),
                        1268 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>
                    val b: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), (b.toInt() and 0x2a).toByte().toInt(), 0.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val output = CharArray(length)
            val pairEnd: Int
            // An odd length leaves the last char without a partner, so it is only lowered by
            // shift. Length 5 pairs indices 0-1 and 2-3 and handles index 4 alone.
            if (length % 2 != 0) {
                pairEnd = length - 1
                output[pairEnd] = (data[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // Fewer than two chars to pair skips the loop entirely.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of equal chars is not looked up; both chars are just lowered by
                    // shift.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflected step receives the state and grid width and returns a
                        // column. The branches then read the row and column fields of state, which
                        // in this method only the reflected steps can have set beforehand.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, grid.code, state, state, grid.code, state,
                                state, grid.code, state, state, grid.code, state
                            )
                            var method = ReflectionCache.cache.get(540449222)
                            if (method == null) {
                                val kind = (ViewConfiguration.getEdgeSlop() shr 16) + 43
                                val seed = (KeyEvent.normalizeMetaState(0) + 50484).toChar()
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val type = ReflectionCache.loadClass(
                                    kind,
                                    seed,
                                    320 - packedPositionForGroup.compareTo(0L)
                                ) as Class<*>
                                val b: Byte = -1
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), (b.toInt() and 0x2b).toByte().toInt(), 0.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.cache.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Same column: the first index comes from another reflected step, and the
                        // second is secondRow times width plus secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, grid.code, grid.code, state, state,
                                    grid.code, grid.code, state, grid.code, state
                                )
                                var method = ReflectionCache.cache.get(-761177570)
                                if (method == null) {
                                    val kind = 3 - TextUtils.getOffsetAfter("", 0)
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val type = ReflectionCache.loadClass(
                                        kind,
                                        (12494 - packedPositionForChild.compareTo(0L)).toChar(),
                                        1576 - TextUtils.indexOf("", '0')
                                    ) as Class<*>
                                    val b: Byte = -1
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(b.toShort(), (b.toInt() and 0x28).toByte().toInt(), 0.toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * grid.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + grid.code - 1) % grid.code
                            state.secondColumn = (state.secondColumn + grid.code - 1) % grid.code
                            val firstIndex = state.firstRow * grid.code + state.firstColumn
                            val secondIndex = state.secondRow * grid.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        } else {
                            // Different row and column: the two chars trade columns and keep their
                            // own rows, like opposite corners of a rectangle.
                            val firstIndex = state.firstRow * grid.code + state.secondColumn
                            val secondIndex = state.secondRow * grid.code + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        }
                    }
                    // Moves on by one pair; pairEnd is even, so data[index + 1] stays inside the
                    // paired part.
                    state.index += 2
                }
            }
            // Every char, including an odd trailing one, is finally XORed with 0x359a.
            for (position in 0 until length) {
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        // Builds a reflection member name from NAME_DATA.
        private fun decodeName(start: Short, seed: Int, count: Short, out: Array<Any?>) {
            // Starts from seed plus 67 and adds NAME_DATA bytes read from just past start + 4.
            // size is count * 4 + 1. Every call in this class passes count 0, so size is 1, and
            // the loop stores that first value and returns before reading NAME_DATA.
            val source: ByteArray? = NAME_DATA
            val size = count * 4 + 1
            var position = start + 4
            var value = seed + 67
            val bytes = ByteArray(size)
            var index: Int
            // A null source raises the starting value by size. Both branches start writing at
            // index 0.
            if (source == null) {
                value += size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source!![position]
                index = next
            }
        }
    }
}
