package o

import com.ixvoza.mpesa.R

/**
 * The business contact lists' groups and billers (o/ContactListViewModel.kt): the companies kept
 * under a group's tag (the featured businesses, the bills), and the biller numbers that pick the
 * government and LUKU payees. Written from its calls; nothing in the tree fills a group yet (no
 * configuration reply names them), so each starts empty.
 */
object DefaultAppLogConfigProxyImpl {
    enum class Group {
        FEATURED,
        VODAFONE_BILLS;

        /** A group's tag: its name. */
        val tag: String get() = name
    }

    private val tagged = HashMap<String, List<ExtHubContextBinder>>()

    fun groups(): List<Group> = Group.values().toList()

    /** A new modifiable list of the companies under [tag]. */
    fun contactsForTag(tag: String): ArrayList<ExtHubContextBinder> = ArrayList(tagged[tag].orEmpty())

    fun update(tag: String, contacts: List<ExtHubContextBinder>) {
        tagged[tag] = contacts
    }
}

/** The biller numbers, settings (empty: their values are not in the tree). */
class BillerConfig {
    fun governmentNumber(): String = App.getInstance().getString(R.string.biller_government_number)

    fun lukuNumber(): String = App.getInstance().getString(R.string.biller_luku_number)
}

fun SecurityExtensionInvoker.billerConfig(): BillerConfig = BillerConfig()

/** The business lists' screen names as they are reported (the constant's name). */
enum class BusinessesListScreen { BusinessesListFavourites, BusinessesListRecents, BusinessesListAll }

/** Whether the business list shows its info notice: off (no setting in the tree). */
class InfoMappingInitializer : () -> Boolean {
    override fun invoke(): Boolean = false

    companion object {
        @JvmField
        val INSTANCE = InfoMappingInitializer()
    }
}

/** The business list's second count: none set. */
class SecondMappingInitializer : () -> Int? {
    override fun invoke(): Int? = null

    companion object {
        @JvmField
        val INSTANCE = SecondMappingInitializer()
    }
}
