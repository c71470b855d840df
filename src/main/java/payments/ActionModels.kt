package payments

import com.google.gson.JsonObject
import o.ExtHubContextBinder

/**
 * The saved payment actions (favourite businesses, merchants, banks, agents) as
 * payments/ActionMappers.java reads and builds them; the server reply's field names are not in
 * the tree, so Gson fills them by these names.
 */
class ActionsResponse {
    class Result(private val data: Data? = null, private val version: Int? = null) {
        fun getData(): Data? = data
        fun getVersion(): Int? = version
    }

    class Data(private val items: List<JsonObject>? = null, private val extras: List<Int>? = null) {
        fun getItems(): List<JsonObject>? = items
        fun getExtras(): List<Int>? = extras
    }
}

/** One saved action: its name, account, reference and transaction type's name. */
class ActionModel(
    private val name: String? = null,
    private val account: String? = null,
    private val reference: String? = null,
    private val description: String? = null,
    private val type: String? = null,
    private val icon: String? = null,
    private val id: String? = null
) {
    fun getName(): String? = name
    fun getAccount(): String? = account
    fun getReference(): String? = reference
    fun getType(): String? = type
    fun getId(): String? = id
}

/** A saved action as a payment step: the number its kind pays to, and its recipient kind. */
data class ActionStep(
    val id: String?,
    val name: String?,
    val phoneNumber: String? = null,
    val accountNumber: String? = null,
    val reference: String? = null,
    val tillNumber: String? = null,
    val recipientType: ExtHubContextBinder.RecipientType? = null
)

/** The saved actions by list, with the reply's version and extras. */
class ExtensionPoint(
    val version: Int? = null,
    val steps: Map<String, List<ActionStep>>,
    val extras: List<Int>?
)

/** The saved actions' steps as kept on the device. */
class ActionsSnapshot(private val steps: Map<String, List<ActionStep>>) {
    fun getSteps(): Map<String, List<ActionStep>> = steps
}

/** A saved contact or company to be sent as an action. */
class SimpleSortable(
    private val id: String? = null,
    private val title: String? = null,
    private val name: String? = null,
    private val phoneNumber: String? = null,
    private val contactType: ContactType = ContactType.UNKNOWN,
    private val transactionType: String? = null,
    private val goodsAccount: String? = null,
    private val accountNumber: String? = null,
    private val reference: String? = null
) {
    fun getId(): String? = id
    fun getTitle(): String? = title
    fun getName(): String? = name
    fun getPhoneNumber(): String? = phoneNumber
    fun getContactType(): ContactType = contactType
    fun getTransactionType(): String? = transactionType
    fun getGoodsAccount(): String? = goodsAccount
    fun getAccountNumber(): String? = accountNumber
    fun getReference(): String? = reference
}

enum class ContactType { UNKNOWN, CONTACT, COMPANY }

/** A saved action's transaction, by its constant's name. */
enum class TransactionType {
    SEND_MONEY, PAY_BILL, BUY_GOODS, SEND_TO_BANK, WITHDRAW_AT_AGENT, BETTING, SCHOOL_FEES;

    companion object {
        fun fromName(name: String): TransactionType? = values().firstOrNull { it.name == name }
    }
}
