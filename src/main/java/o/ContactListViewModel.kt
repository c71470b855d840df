/*
 * Supplies a company contact list screen with three lists and a yes/no flag, all as LiveData. What
 * goes into each list depends on the ContactListMode fixed at construction. Each list is filled by
 * its own coroutine: all companies from ContactStore, recent companies from the repository, and a
 * per-mode grouped or default list. The flag comes from checks on the field `binder`, which holds
 * the current contact and is cleared by the reset methods. Creation registers on EventBus and
 * onCleared unregisters; a company ChangeEvent reloads all three lists. The companion maps tab
 * positions to screen names and builds strings by calling methods looked up through reflection.
 */
package o

import androidx.lifecycle.viewModelScope

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import java.lang.reflect.Method
import java.util.ArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.MutableLiveData

/**
 * tagsState never changes after construction, so each filter, limit check and validation rule
 * below is chosen once per instance.
 */
class ContactListViewModel(source: ContactRepository, binder: Binder, val tagsState: ContactListMode) :
    BaseContactsViewModel(source, binder) {

    /**
     * Holds every company from ContactStore that passes the mode filter, sorted by displayName and
     * run through prepareList.
     */
    private val sourceList = MutableLiveData<List<ExtHubContextBinder>>()
    val sourceData: LiveData<List<ExtHubContextBinder>> = sourceList
    /**
     * Holds recent company contacts from the repository after the same mode filter; unlike
     * sourceList they are neither sorted nor run through prepareList.
     */
    private val itemList = MutableLiveData<List<ExtHubContextBinder>>()
    val itemData: LiveData<List<ExtHubContextBinder>> = itemList
    /**
     * Holds the per-mode list built by loadGroupedContacts, such as featured business contacts
     * followed by the remaining business contacts.
     */
    private val writeList = MutableLiveData<List<ExtHubContextBinder>>()
    val writeData: LiveData<List<ExtHubContextBinder>> = writeList
    /**
     * Set by validateSelection and validateChanges; false at creation and after clearSelection or
     * reset.
     */
    private val flagList = MutableLiveData<Boolean>()
    val flagData: LiveData<Boolean> = flagList
    val infoMapping: Boolean by lazy(InfoMappingInitializer.INSTANCE)
    val isTagMerchant: Boolean = tagsState == ContactListMode.MANAGE_MERCHANTS
    val isManagingAgents: Boolean = tagsState == ContactListMode.MANAGE_AGENTS
    /**
     * True for every SELECT_* mode and any other non-managing mode; only then does validation also
     * demand a non-blank reference.
     */
    val isNotManaging: Boolean =
        !(tagsState == ContactListMode.MANAGE_MERCHANTS || tagsState == ContactListMode.MANAGE_AGENTS)
    val secondMapping: Int? by lazy(SecondMappingInitializer.INSTANCE)
    var binder: ExtHubContextBinder? = null

    init {
        // The flag is set to false before the loads start so observers never see an unset value;
        // the lists arrive later from coroutines.
        navigationEvents().set(BaseContactListViewModel.UiAction.Navigation.Reset)
        flagList.setValue(false)
        loadContacts()
        // Registration must be undone in onCleared, or the bus would keep this ViewModel reachable
        // after its scope is cancelled.
        EventBus.getDefault().register(this)
    }

    public override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The three loads run as separate coroutines, so their results can reach observers in any
     * order.
     */
    private fun loadContacts() {
        loadAllContacts()
        loadCachedContacts()
        loadGroupedContacts()
    }

    private fun loadAllContacts() {
        logTag()
        ViewConfiguration.getJumpTapTimeout()
        SystemClock.elapsedRealtime()
        viewModelScope.launch {
            // The count passed to setItemCount covers all companies before the mode filter, so the
            // limit checks below compare against this total.
            val companies = ContactStore.allContacts().filter { it.type == ExtHubContextBinder.Type.COMPANY }
            setItemCount(companies.size)
            // MANAGE_AGENTS shares the Agent filter with SELECT_AGENT, and MANAGE_MERCHANTS shares
            // the Merchant filter with SELECT_MERCHANT; any mode without its own branch keeps both
            // Business and Bank contacts.
            val filtered = when (tagsState) {
                ContactListMode.SELECT_BANK -> companies.filter { it.category == ExtHubContextBinder.Category.Bank }
                ContactListMode.SELECT_BUSINESS -> companies.filter { it.category == ExtHubContextBinder.Category.Business }
                ContactListMode.SELECT_AGENT, ContactListMode.MANAGE_AGENTS ->
                    companies.filter { it.category == ExtHubContextBinder.Category.Agent }
                // Government and luku modes match on the contact number, not on the category;
                // billerConfig() is read again for each contact.
                ContactListMode.SELECT_GOVERNMENT ->
                    companies.filter { it.number == SecurityExtensionInvoker.billerConfig().governmentNumber() }
                ContactListMode.SELECT_LUKU ->
                    companies.filter { it.number == SecurityExtensionInvoker.billerConfig().lukuNumber() }
                // filterBills also changes the category of each match to Bill, so these shared
                // objects stay changed after filtering.
                ContactListMode.SELECT_BILLS -> filterBills(companies)
                ContactListMode.SELECT_MERCHANT, ContactListMode.MANAGE_MERCHANTS ->
                    companies.filter { it.category == ExtHubContextBinder.Category.Merchant }
                else -> companies.filter {
                    it.category == ExtHubContextBinder.Category.Business || it.category == ExtHubContextBinder.Category.Bank
                }
            }
            // Sorting happens before prepareList, so prepareList receives the list in name order.
            sourceList.postValue(prepareList(filtered.sortedBy { it.displayName }, null))
        }
    }

    private fun loadCachedContacts() {
        logTag()
        ViewConfiguration.getFadingEdgeLength()
        ViewConfiguration.getZoomControlsTimeout()
        viewModelScope.launch {
            // The repository is read under its lock, and the result is copied into a new ArrayList
            // so later repository changes cannot affect the filtering below.
            val contacts = repositoryLock().withLock {
                ArrayList(repository().recentContacts(ExtHubContextBinder.Type.COMPANY))
            }
            // This mode table repeats the one in loadAllContacts; adding a mode means changing
            // both so the all list and the recent list stay consistent.
            val filtered = when (tagsState) {
                ContactListMode.SELECT_BANK -> contacts.filter { it.category == ExtHubContextBinder.Category.Bank }
                ContactListMode.SELECT_BUSINESS -> contacts.filter { it.category == ExtHubContextBinder.Category.Business }
                ContactListMode.SELECT_AGENT, ContactListMode.MANAGE_AGENTS ->
                    contacts.filter { it.category == ExtHubContextBinder.Category.Agent }
                ContactListMode.SELECT_GOVERNMENT ->
                    contacts.filter { it.number == SecurityExtensionInvoker.billerConfig().governmentNumber() }
                ContactListMode.SELECT_LUKU ->
                    contacts.filter { it.number == SecurityExtensionInvoker.billerConfig().lukuNumber() }
                ContactListMode.SELECT_BILLS -> filterBills(contacts)
                ContactListMode.SELECT_MERCHANT, ContactListMode.MANAGE_MERCHANTS ->
                    contacts.filter { it.category == ExtHubContextBinder.Category.Merchant }
                else -> contacts.filter {
                    it.category == ExtHubContextBinder.Category.Business || it.category == ExtHubContextBinder.Category.Bank
                }
            }
            // setValue needs the main thread; viewModelScope resumes on the main dispatcher, so
            // this runs there after withLock.
            itemList.setValue(filtered)
        }
    }

    private fun loadGroupedContacts() {
        logTag()
        viewModelScope.launch {
            // Agent, government, luku and MANAGE_AGENTS modes have no branch here and fall back to
            // ContactStore.defaultContacts().
            val list: List<ExtHubContextBinder> = when (tagsState) {
                ContactListMode.SELECT_BANK -> {
                    val contacts = ArrayList(ContactStore.byCategory(ExtHubContextBinder.Category.Bank))
                    contacts.sortBy { it.displayName }
                    prepareList(contacts, null)
                }
                ContactListMode.SELECT_BUSINESS -> {
                    // Featured contacts are marked and kept first; they are not passed through
                    // prepareList, and only the remaining business contacts are appended after
                    // them.
                    val featured = DefaultAppLogConfigProxyImpl.contactsForTag(DefaultAppLogConfigProxyImpl.Group.FEATURED.tag)
                    for (contact in featured) {
                        contact.markFeatured()
                    }
                    val contacts = ArrayList(ContactStore.byCategory(ExtHubContextBinder.Category.Business))
                    contacts.sortBy { it.displayName }
                    // Contacts already shown in a group are left out of the plain business list.
                    val grouped = ArrayList<ExtHubContextBinder>()
                    // Collects the contacts of every group so that business contacts already shown
                    // in any group can be dropped below.
                    for (group in DefaultAppLogConfigProxyImpl.groups()) {
                        grouped.addAll(DefaultAppLogConfigProxyImpl.contactsForTag(group.tag))
                    }
                    // removeAll matches through ExtHubContextBinder equality. Example: business
                    // [B, C, D] with C in a group leaves [B, D], and the result is featured +
                    // prepareList([B, D]).
                    contacts.removeAll(grouped)
                    featured.addAll(prepareList(contacts, null))
                    featured
                }
                ContactListMode.SELECT_BILLS -> {
                    // The bills group entries get category Bill written on them before sorting,
                    // matching what filterBills does to the other lists.
                    val bills = DefaultAppLogConfigProxyImpl.contactsForTag(DefaultAppLogConfigProxyImpl.Group.VODAFONE_BILLS.tag)
                    for (bill in bills) {
                        bill.category = ExtHubContextBinder.Category.Bill
                    }
                    bills.sortBy { it.displayName }
                    prepareList(bills, null)
                }
                ContactListMode.SELECT_MERCHANT, ContactListMode.MANAGE_MERCHANTS -> {
                    val contacts = ArrayList(ContactStore.byCategory(ExtHubContextBinder.Category.Merchant))
                    contacts.sortBy { it.displayName }
                    prepareList(contacts, null)
                }
                else -> {
                    val contacts = ArrayList(ContactStore.defaultContacts())
                    contacts.sortBy { it.displayName }
                    prepareList(contacts, null)
                }
            }
            writeList.postValue(list)
        }
    }

    /**
     * Posts a Reset navigation event and a notification built with 0, then drops the current
     * contact and sets the flag to false.
     */
    fun reset() {
        navigationEvents().set(BaseContactListViewModel.UiAction.Navigation.Reset)
        notifications().setValue(IBigDataChannelCallback(0))
        clearSelection()
    }

    /**
     * Selecting only emits a navigation event carrying the contact, which may be null; it does not
     * change `binder` or the flag.
     */
    override fun selectContact(contact: ExtHubContextBinder?) {
        navigationEvents().set(BaseContactListViewModel.UiAction.Navigation.Selected(contact))
    }

    override fun openContact(contact: ExtHubContextBinder) {
        navigationEvents().set(BaseContactListViewModel.UiAction.Navigation.Opened(contact))
    }

    /**
     * The binder is read once into a local, so the null check and isValidSelection see the same
     * contact; if the check fails, nothing is reset.
     */
    fun resetIfSelectionValid() {
        val binder = this.binder
        if (binder != null && isValidSelection(binder)) {
            navigationEvents().set(BaseContactListViewModel.UiAction.Navigation.Reset)
            notifications().setValue(IBigDataChannelCallback(0))
            clearSelection()
        }
    }

    /**
     * The flag is true only if displayName is non-blank, and number or alias is non-blank, and,
     * outside managing modes, reference is non-blank. Example: name "A", blank number, alias "x",
     * blank reference gives true in MANAGE_AGENTS but false in SELECT_BANK.
     */
    fun validateSelection() {
        val flagList = flagList
        // With no current contact the method returns early and leaves the flag at its previous
        // value.
        val binder = this.binder ?: return
        val displayName: CharSequence? = binder.displayName
        if (displayName != null && !displayName.isBlank()) {
            val number: CharSequence? = binder.number
            if (number == null || number.isBlank()) {
                val alias: CharSequence? = binder.alias
                if (alias == null || alias.isBlank()) {
                    flagList.setValue(false)
                    return
                }
            }
            if (isNotManaging) {
                val reference: CharSequence? = binder.reference
                if (reference == null || reference.isBlank()) {
                    flagList.setValue(false)
                    return
                }
            }
            flagList.setValue(true)
            return
        }
        flagList.setValue(false)
    }

    // Like validateSelection, but stays disabled while the contact still matches the given values.
    fun validateChanges(name: String, alias: String, reference: String) {
        val flagList = flagList
        // As in validateSelection, a null binder leaves the flag untouched.
        val binder = this.binder ?: return
        val displayName: CharSequence? = binder.displayName
        if (displayName != null && !displayName.isBlank()) {
            val number: CharSequence? = binder.number
            if (number == null || number.isBlank()) {
                val currentAlias: CharSequence? = binder.alias
                if (currentAlias == null || currentAlias.isBlank()) {
                    flagList.setValue(false)
                    return
                }
            }
            if (isNotManaging) {
                val currentReference: CharSequence? = binder.reference
                if (currentReference == null || currentReference.isBlank()) {
                    flagList.setValue(false)
                    return
                }
            }
            // Null fields count as empty strings here, so a null reference compared with "" counts
            // as unchanged; the flag becomes true only if at least one of the three values
            // differs.
            if ((binder.displayName ?: "") == name && (binder.reference ?: "") == reference && (binder.alias ?: "") == alias) {
                flagList.setValue(false)
                return
            }
            flagList.setValue(true)
            return
        }
        flagList.setValue(false)
    }

    /**
     * Both the contact and the flag are cleared together, so a stale true flag cannot outlive the
     * contact it was computed for.
     */
    fun clearSelection() {
        this.binder = null
        this.flagList.setValue(false)
    }

    /**
     * canSelectMore and isSelectionFull always give opposite answers. Example with a limit of 10:
     * a count of 9 gives true and false, and a count of 10 gives false and true.
     */
    override fun canSelectMore(): Boolean {
        return this.itemCount() < ContactStore.companyLimit()
    }

    override fun isSelectionFull(): Boolean {
        return this.itemCount() >= ContactStore.companyLimit()
    }

    /**
     * True only when the count is exactly one below the threshold. Example: threshold 5 with count
     * 4 gives true, but counts 3 and 5 both give false.
     */
    override fun isNearThreshold(): Boolean {
        return this.itemCount() + 1 == ContactStore.companyThreshold()
    }

    override fun maxSelection(): Int {
        return ContactStore.companyLimit()
    }

    /**
     * EventBus BACKGROUND delivery calls this off the main thread; loadContacts only launches
     * coroutines in viewModelScope, which run on the main dispatcher, so the setValue calls there
     * stay on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    override fun handleEvent(contactsUpdatedEvent: ContactRepository.ChangeEvent) {
        logTag()
        // Only company changes trigger a reload, and every such event reloads all three lists.
        if (contactsUpdatedEvent.type == ExtHubContextBinder.Type.COMPANY) {
            logTag()
            ViewConfiguration.getTapTimeout()
            ViewConfiguration.getLongPressTimeout()
            this.loadContacts()
        }
    }

    companion object {
        @JvmField
        val NAME_KEY: ByteArray = byteArrayOf()
        private val encodedChars: CharArray? = charArrayOf()

        @JvmStatic
        fun screenName(position: Int): String {
            return when (position) {
                0 -> BusinessesListScreen.BusinessesListFavourites.name
                1 -> BusinessesListScreen.BusinessesListRecents.name
                2 -> BusinessesListScreen.BusinessesListAll.name
                else -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(false, intArrayOf(), byteArrayOf(), out)
                    throw IllegalArgumentException((out[0] as String).intern())
                }
            }
        }

        // Keeps the contacts whose number is in the bills group and marks them as bills.
        private fun filterBills(contacts: List<ExtHubContextBinder>): List<ExtHubContextBinder> {
            // The bills group is fetched once per call. A contact is kept if any bill entry has an
            // equal number, and two null numbers count as equal under Kotlin's ==.
            val bills = DefaultAppLogConfigProxyImpl.contactsForTag(DefaultAppLogConfigProxyImpl.Group.VODAFONE_BILLS.tag)
            val matching = contacts.filter { contact -> bills.any { contact.number == it.number } }
            for (contact in matching) {
                contact.category = ExtHubContextBinder.Category.Bill
            }
            return matching
        }

        // Rebuilds a string from the encoded character table; the per-character steps are looked up reflectively.
        private fun decodeString(reverse: Boolean, spec: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val offset = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var chars = encodedChars
            // When the table is present, each character is replaced by the result of a static
            // method that takes an int and returns a char; that method is looked up once and then
            // reused from methodCache.
            if (chars != null) {
                val decoded = CharArray(chars.size)
                for (index in chars.indices) {
                    val value = try {
                        val args = arrayOf<Any?>(chars[index].code)
                        var method = ReflectionCache.methodCache.get(-147554735)
                        if (method == null) {
                            val classId = 41 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.loadClass(
                                classId,
                                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1706
                            ) as Class<*>
                            method = type.getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = value
                }
                chars = decoded
            }
            var result = CharArray(length)
            // Takes length characters starting at offset; offset + length must fit inside the
            // mapped table.
            System.arraycopy(chars, offset, result, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = result[cursor.index]
                        masked[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val classId = (ViewConfiguration.getFadingEdgeLength() shr 16) + 3
                                val minVolume = AudioTrack.getMinVolume()
                                val type = ReflectionCache.loadClass(
                                    classId,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                    865 - KeyEvent.normalizeMetaState(0)
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first + 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toInt(), (second - 5).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        val position = cursor.index
                        val current = result[cursor.index]
                        masked[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    3 - TextUtils.getTrimmedLength(""),
                                    (10171 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                    1272 - TextUtils.indexOf("", "", 0, 0)
                                ) as Class<*>
                                val keySize = NAME_KEY.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, keySize.toInt(), (keySize - 4).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // previous is set from the output just written, so each character depends on
                    // the one decoded before it.
                    previous = masked[cursor.index]
                    // Nothing else in this loop advances cursor.index, so the loop ends only
                    // through the change this reflected call makes to the cursor.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - View.combineMeasuredStates(0, 0),
                                (17998 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                View.combineMeasuredStates(0, 0) + 1415
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, method)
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
                result = masked
            }
            // Rotates left by rotation places, which must not exceed length. Example: "abcde" with
            // rotation 2 has split 3, so "ab" moves to positions 3 and 4 and "cde" moves to the
            // front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reverses the characters in place of result, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            // Subtracts spec[2] from every character code. Example: a shift of 3 turns 'd' into
            // 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - spec[2]
                    cursor.index++
                }
            }
            // Callers read out[0] and cast it to String.
            out[0] = String(result)
        }

        // Builds a reflective method name from NAME_KEY.
        private fun decodeName(s: Short, i: Int, s1: Short, out: Array<Any?>) {
            // Produces s * 3 + 1 bytes. The first byte is 117 - i, each later byte is the previous
            // value minus the next key byte, and the key is read from index 4 - s1 * 4.
            val length = s * 3 + 1
            var value = 117 - i
            val key = NAME_KEY
            var keyIndex = 4 - s1 * 4
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            if (key == null) {
                value = last + -keyIndex
                keyIndex++
                index = -1
            }
            // Each pass writes a byte before the end test, so a result of n bytes reads n - 1 key
            // entries, and a single-byte result reads none.
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The deprecated String(byte[], hibyte) constructor with hibyte 0 turns each
                    // byte into the char with the same low eight bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = key[keyIndex]
                keyIndex++
                value += -b
            }
        }
    }
}
