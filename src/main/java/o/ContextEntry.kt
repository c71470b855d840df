package o

/**
 * A contact or a company as the mini-app host's context lists carry it (o/ExtHubBinders.kt): its label, code and
 * identifier, whether it is a contact or a company, its business kind and icon, and the selection state the user gave
 * it. Two entries stand for the same context when their kind, code and identifier agree (o/ExtHubBinders.kt restores
 * a fresh copy's selection from the stored one that way). The app's contact record o.ExtHubContextBinder has the same
 * kinds (Type, Category) but none of these members.
 */
class ContextEntry(
    private val label: String?,
    private val code: String?,
    private val identifier: String?,
    private val clientType: ClientType,
) {
    private var iconUrl: String? = null
    private var businessType: BusinessType? = null
    private var resourceData: Any? = null
    private var status: Int? = null
    private var selection: String? = null
    private var details: String? = null
    private var selected = false

    /** An entry with no identifier. */
    constructor(label: String?, code: String?, clientType: ClientType) : this(label, code, null, clientType)

    /** A fresh copy of [other]: its texts, kinds, icon and data; the selection state starts empty. */
    constructor(other: ContextEntry) : this(other.label, other.code, other.identifier, other.clientType) {
        iconUrl = other.iconUrl
        businessType = other.businessType
        resourceData = other.resourceData
        status = other.status
    }

    fun getLabel(): String? = label

    fun getCode(): String? = code

    fun getIdentifier(): String? = identifier

    fun getClientType(): ClientType = clientType

    fun getIconUrl(): String? = iconUrl

    fun setIconUrl(value: String?) {
        iconUrl = value
    }

    fun getBusinessType(): BusinessType? = businessType

    fun setBusinessType(value: BusinessType?) {
        businessType = value
    }

    fun getResourceData(): Any? = resourceData

    fun setResourceData(value: Any?) {
        resourceData = value
    }

    /** The entry's stored status (o/ExtHubBinders.kt leaves out the entries whose status is 2). */
    fun getStatus(): Int? = status

    fun setStatus(value: Int?) {
        status = value
    }

    fun getSelection(): String? = selection

    fun setSelection(value: String?) {
        selection = value
    }

    fun getDetails(): String? = details

    fun setDetails(value: String?) {
        details = value
    }

    fun isSelected(): Boolean = selected

    fun setSelected(value: Boolean) {
        selected = value
    }

    override fun equals(other: Any?): Boolean =
        other is ContextEntry && clientType == other.clientType && code == other.code && identifier == other.identifier

    override fun hashCode(): Int = (31 * clientType.hashCode() + (code?.hashCode() ?: 0)) * 31 + (identifier?.hashCode() ?: 0)

    /** Whether the entry is a person or a company. */
    enum class ClientType { CONTACT, COMPANY }

    /** A company's kind: the lists it comes from (businesses, banks) and the merchants among businesses. */
    enum class BusinessType { Business, Bank, Merchant }
}

/** The defaults of the context lists (o/ExtHubBinders.kt): an entry made from a business or bank list is a company. */
object ContextDefaults {
    @JvmStatic
    fun defaultValue(): ContextEntry.ClientType = ContextEntry.ClientType.COMPANY
}

/**
 * The current selection of contexts (o/ExtHubBinders.kt): the contacts and companies chosen, and the services created
 * for it, which the selection also stores back.
 */
class ContextSelection {
    private var contacts: List<ContextEntry> = emptyList()
    private var companies: List<ContextEntry> = emptyList()
    private val services = Services()

    fun getContacts(): List<ContextEntry> = contacts

    fun setContacts(value: List<ContextEntry>) {
        contacts = value
    }

    fun getCompanies(): List<ContextEntry> = companies

    fun setCompanies(value: List<ContextEntry>) {
        companies = value
    }

    /** Where the selection's services come from. */
    fun getServiceProvider(): Services = services

    /** Where the selection's services are stored back (the same list). */
    fun getServiceStore(): Services = services

    class Services {
        private var services: List<ContextEntry> = emptyList()

        fun getServices(): List<ContextEntry> = services

        fun setServices(value: List<ContextEntry>) {
            services = value
        }
    }

    /** Posted on the event bus when the selection's contacts or companies were replaced (their kind). */
    class ClientTypeChanged(val clientType: ContextEntry.ClientType)
}
