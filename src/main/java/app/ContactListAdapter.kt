/*
 * Feeds a RecyclerView with contact, company, section and action rows, picking a row layout from
 * each item's type and narrowing the rows by a search query. submitItems copies the incoming list,
 * puts mode-dependent action rows at its head, shows that full list, then runs the current query
 * through ContactSearchFilter. When filtering finishes, onFilterApplied shows the filtered list
 * from extraItems and reports through the integer callback whether the result counts as empty and
 * whether a query is active. sessionCount is set while prepending and read by isEmptyResult, so a
 * list holding only action rows still counts as empty. For item types with no row layout, the
 * companion builds the exception text by decoding a char array through methods it finds by
 * reflection and caches.
 */
package app

import o.ListUtils
import android.Manifest
import o.BoolIntersectionResolver
import o.FeatureToggles
import o.PermissionChecker
import o.StringUtils2
import o.BusinessRowViewHolder
import o.ContactRowHolder
import o.LayoutAddContactBinding
import org.koin.java.KoinJavaComponent
import android.content.Context
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import java.util.ArrayList
import o.CipherState
import o.ContactListMode
import o.ContactListType
import o.ExtHubContextBinder
import o.BaseListAdapter
import o.ReflectionCache

/**
 * resource is the list type and tags is the mode; together they decide which action rows
 * prependActionItems adds. integer receives the empty-result flag and whether the query is
 * non-empty after each filter pass.
 */
class ContactListAdapter(private val context: Context, private val resource: ContactListType, private val tags: ContactListMode, private val key: ItemActionListener, private val integer: (Boolean, Boolean) -> Unit) : BaseListAdapter<ExtHubContextBinder, RecyclerView.ViewHolder>(ContactItemDiffCallback()), FilterableSource<ExtHubContextBinder>, SectionAware {
    /**
     * Fetched from Koin lazily, so the resolver is only created the first time errorHandler is
     * read.
     */
    private val bindingRegistry: Lazy<BoolIntersectionResolver> = KoinJavaComponent.inject(BoolIntersectionResolver::class.java)
    /**
     * Re-applied on every submitItems, so new data keeps the filter that is currently showing.
     */
    private var currentQuery: String = StringUtils2.emptyString()

    /**
     * Full list including the prepended action rows; getAllItems hands it to the filter as its
     * source.
     */
    private var items: ArrayList<ExtHubContextBinder> = ArrayList()
    /**
     * Filtered result; getFilteredItems exposes it and onFilterApplied submits a copy of it.
     */
    private var extraItems: ArrayList<ExtHubContextBinder> = ArrayList()
    /**
     * Passed to each ContactViewHolder when it is created, so holders made before a refresh keep
     * the value they got.
     */
    private var hasPermission: Boolean = PermissionChecker.isPermissionGranted(context, Manifest.permission.READ_CONTACTS)
    private val expected: ContactSearchFilter = ContactSearchFilter(this)

    private val errorHandler: BoolIntersectionResolver
        get() = bindingRegistry.value

    /**
     * The view-type numbers must match getItemViewType: 0 contact (the else branch), 1 company, 2
     * section, 3 add entry, 4 phone number entry, 5 block user.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(group.context)
        return when (i) {
            1 -> CompanyViewHolder(BusinessRowViewHolder.inflate(layoutInflater, group), this.context, this.resource, this.tags, this.key)
            2 -> SectionViewHolder(ContactListSeparatorRowBinding.inflate(layoutInflater, group))
            // Types 3, 4 and 5 share one layout and differ only in their holder class.
            3 -> AddEntryViewHolder(LayoutAddContactBinding.create(layoutInflater, group), this.context, this.key)
            4 -> PhoneNumberEntryViewHolder(LayoutAddContactBinding.create(layoutInflater, group), this.context, this.key)
            5 -> BlockUserViewHolder(LayoutAddContactBinding.create(layoutInflater, group), this.context, this.key)
            else -> ContactViewHolder(ContactRowHolder.create(layoutInflater, group), this.tags, this.hasPermission, this.key)
        }
    }

    /**
     * The phone number and block-user holders bind without an item, because those rows carry
     * nothing but their type.
     */
    override fun onBindViewHolder(view: RecyclerView.ViewHolder, i: Int) {
        when (view) {
            is SectionViewHolder -> view.bind(differ.currentList[i])
            is CompanyViewHolder -> view.bind(differ.currentList[i])
            is PhoneNumberEntryViewHolder -> view.bind()
            is AddEntryViewHolder -> view.bind(differ.currentList[i])
            is BlockUserViewHolder -> view.bind()
            is ContactViewHolder -> view.bind(differ.currentList[i])
            else -> {
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val contactType = differ.currentList[position].type
        return when (contactType) {
            ExtHubContextBinder.Type.SECTION -> 2
            ExtHubContextBinder.Type.CONTACT -> 0
            ExtHubContextBinder.Type.COMPANY -> 1
            // The four ADD_* types share view type 3, and AddEntryViewHolder gets the item so it
            // can tell them apart.
            ExtHubContextBinder.Type.ADD_NATIVE_CONTACT, ExtHubContextBinder.Type.ADD_FAVORITE_MERCHANT, ExtHubContextBinder.Type.ADD_FAVORITE_AGENT, ExtHubContextBinder.Type.ADD_FAVORITE_BUSINESS -> 3
            ExtHubContextBinder.Type.ENTER_PHONE_NUMBER -> 4
            ExtHubContextBinder.Type.ADD_BLOCK_USER -> 5
            else -> {
                // the exception message is stored encrypted
                val elapsedCpuTime = Process.getElapsedCpuTime()
                // The decoded text comes back through a one-slot array.
                val message = arrayOfNulls<Any>(1)
                // The seed is 1 minus the sign of the elapsed CPU time: for a positive time
                // compareTo gives 1, so the seed is 0.
                decrypt(1 - elapsedCpuTime.compareTo(0L), charArrayOf(), message)
                throw IllegalArgumentException((message[0] as String).intern())
            }
        }
    }

    /**
     * The full list is shown first, then the current query replaces it with the filtered rows. The
     * permission flag is refreshed last, so only holders created after this call see the new
     * value.
     */
    override fun submitItems(items: List<ExtHubContextBinder>?) {
        this.items = prependActionItems(ListUtils.copyToArrayList(items))
        super.submitItems(this.items)
        filterByQuery(currentQuery)
        this.hasPermission = PermissionChecker.isPermissionGranted(context, Manifest.permission.READ_CONTACTS)
    }

    fun filterByQuery(str: String?) {
        // A null query is treated as empty.
        this.currentQuery = str ?: ""
        expected.filter(this.currentQuery)
    }

    override fun onFilterApplied() {
        // A copy is submitted, so later changes to extraItems do not touch the list the differ
        // holds.
        super.submitItems(ArrayList(extraItems))
        try {
            val showRecents = isEmptyResult()
            integer(showRecents, currentQuery.isNotEmpty())
        } catch (e: Exception) {
            // only resolves the error handler
            errorHandler
        }
    }

    // Puts the action rows in front of the list and counts them
    private fun prependActionItems(items: ArrayList<ExtHubContextBinder>): ArrayList<ExtHubContextBinder> {
        // Each add(0, ...) inserts at the head, so a row added later sits above rows added
        // earlier. For example, SELECT_MULTIPLE_CONTACT on ALL adds ADD_NATIVE_CONTACT and then
        // ENTER_PHONE_NUMBER, giving [ENTER_PHONE_NUMBER, ADD_NATIVE_CONTACT, contacts...] with
        // sessionCount 2.
        val isAllList = resource == ContactListType.ALL
        val isFavourites = resource == ContactListType.FAVOURITES
        val isContactSelection = tags == ContactListMode.MANAGE_CONTACTS || tags == ContactListMode.SELECT_CONTACT || tags == ContactListMode.SELECT_MULTIPLE_CONTACT
        val isBusinessSelection = this.tags == ContactListMode.MANAGE_BUSINESSES
        val isMerchantSelection = this.tags == ContactListMode.MANAGE_MERCHANTS
        val isAgentSelection = this.tags == ContactListMode.MANAGE_AGENTS
        val isMultipleSelection = this.tags == ContactListMode.SELECT_MULTIPLE_CONTACT
        val isBlockingUser = this.tags == ContactListMode.MANAGE_REQUEST_MONEY_BLOCKED
        val isRequestMoneyBlockedSelection = this.tags == ContactListMode.SELECT_REQUEST_MONEY_TO_BLOCK

        // Reset so the count reflects only the rows added by this call.
        sessionCount = 0

        if (isAllList && isContactSelection) {
            items.add(0, ExtHubContextBinder().apply {
                this.type = ExtHubContextBinder.Type.ADD_NATIVE_CONTACT
            })
            sessionCount++
        }

        // && binds tighter than ||. The business row appears on ALL unless all businesses are
        // restricted, or on FAVOURITES when favourite businesses are enabled.
        if (isAllList && isBusinessSelection && !FeatureToggles.isAllBusinessesRestricted() || isFavourites && isBusinessSelection && FeatureToggles.isFavouriteBusinessesEnabled()) {
            items.add(0, ExtHubContextBinder().apply {
                this.type = ExtHubContextBinder.Type.ADD_FAVORITE_BUSINESS
            })
            sessionCount++
        }

        if (isMerchantSelection && isFavourites) {
            items.add(0, ExtHubContextBinder().apply {
                this.type = ExtHubContextBinder.Type.ADD_FAVORITE_MERCHANT
            })
            sessionCount++
        }

        if (isAgentSelection && isFavourites) {
            items.add(0, ExtHubContextBinder().apply {
                this.type = ExtHubContextBinder.Type.ADD_FAVORITE_AGENT
            })
            sessionCount++
        }

        // Multiple selection gets this row on any list type, while blocked-request selection gets
        // it only on ALL.
        if (isMultipleSelection || isAllList && isRequestMoneyBlockedSelection) {
            items.add(0, ExtHubContextBinder().apply {
                this.type = ExtHubContextBinder.Type.ENTER_PHONE_NUMBER
            })
            sessionCount++
        }

        if (isBlockingUser) {
            items.add(0, ExtHubContextBinder().apply {
                this.type = ExtHubContextBinder.Type.ADD_BLOCK_USER
            })
            sessionCount++
        }

        return items
    }

    private fun isEmptyResult(): Boolean {
        // Empty means nothing matched, or the query is blank and only the action rows remain. With
        // two action rows and no contacts, a blank query gives size 2 == sessionCount, so the
        // result is true.
        if (extraItems.isEmpty() || currentQuery.isBlank() && extraItems.size == sessionCount) {
            return true
        }
        return false
    }

    override fun getFilteredItems(): List<ExtHubContextBinder> {
        return extraItems
    }

    override fun getAllItems(): List<ExtHubContextBinder> {
        return items
    }

    /**
     * The same filter instance is returned every time, so its state persists across calls.
     */
    override fun getFilter(): Filter {
        return this.expected
    }

    // true when the row is a section header or directly precedes one
    override fun isSectionBoundary(i: Int): Boolean {
        // The i + 1 <= itemCount - 1 test guards the look-ahead, so the last row never reads past
        // the end. For [section, contact, contact, section], i=2 is true through its neighbour and
        // i=3 is true as a header.
        return getItemViewType(i) == 2 || i + 1 <= itemCount + -1 && getItemViewType(i + 1) == 2
    }

    companion object {

        const val NAME_SEED = 73

        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        private var cipherKey: Long = 0L

        /**
         * Runs when the companion is initialized, so cipherKey is set before decrypt reads it.
         */
        init {
            initCipherKey()
        }

        internal fun initCipherKey() {
            cipherKey = 8211054356364442049L
        }

        // Decodes an encrypted message; the character transforms are looked up by reflection and cached
        private fun decrypt(seed: Int, encrypted: CharArray, out: Array<Any?>) {
            val state = CipherState()
            // The prepared array starts with four chars that act as a repeating mask and are left
            // out of the output.
            val chars = CipherState.prepare(cipherKey xor 0xf17ac0b275acd111uL.toLong(), encrypted, seed)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with the mask char at index % 4, then passed with its offset
                // and the key to a reflected static method whose result replaces it.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val args = arrayOf<Any?>(mixed, state.offset.toLong(), cipherKey)
                chars[position] = try {
                    // Methods are cached in ReflectionCache under an integer key, so the class
                    // lookup and name decoding happen only on first use.
                    var method = ReflectionCache.methods[-1162548397]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(49 - (ViewConfiguration.getTouchSlop() shr 8), KeyEvent.normalizeMetaState(0).toChar(), View.resolveSize(0, 0) + 1510) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1162548397] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause, so callers see the invoked method's own
                    // exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                // state.index is not advanced anywhere else in this loop; this call receives the
                // state object.
                try {
                    var method = ReflectionCache.methods[1319151859]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 4, TextUtils.getOffsetBefore("", 0).toChar(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1418) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1319151859] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four mask chars.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds lengthSeed*4+1 bytes, starting from seedB*4+102 and adding nameBytes[source] for
         * each following byte. With lengthSeed 0 the size is 1, so the loop returns after one byte
         * without reading nameBytes.
         */
        private fun decodeName(seedA: Int, seedB: Int, lengthSeed: Byte, out: Array<Any?>) {
            var source = 3 - seedA * 3
            val size = lengthSeed * 4 + 1
            val bytes = nameBytes
            var value = seedB * 4 + 102
            val result = ByteArray(size)
            var index = -1
            val last = size - 1
            if (bytes == null) {
                value += last
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                source++
                if (index == last) {
                    // Uses the hibyte String constructor: each byte becomes a char whose high byte
                    // is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += bytes[source]
            }
        }
    }

    /**
     * Number of action rows added by the last prependActionItems call; isEmptyResult compares the
     * filtered size against it.
     */
    private var sessionCount: Int = 0

}
