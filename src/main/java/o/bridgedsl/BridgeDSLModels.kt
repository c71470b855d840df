package o.bridgedsl

/*
 * The reply models that o/BridgeDSLRegistry.java maps into o.TransferRecord and OverdraftInformation, with the
 * members it reads (nothing else in the tree shows them). In a package of their own: o.Request and o.Snapshot are
 * other classes, which the registry's imports of Request and Snapshot step over.
 */

/** A request row: its limit, statement and fee. */
class Request(
    val id: String? = null,
    val name: String? = null,
    val code: String? = null,
    val note: String? = null,
    val type: String? = null,
    val active: Boolean? = null,
    val limit: Limit? = null,
    val statement: Statement? = null,
    val currency: String? = null,
    val fee: Fee? = null,
    val reference: String? = null,
    val date: String? = null
)

/** The limit, read as the pair (max, min). */
class Limit(val max: String? = null, val min: String? = null)

/** The fee; the record keeps its amount as text (o.TransferRecord's fee). */
class Fee(val amount: String? = null) {
    override fun toString(): String = amount.orEmpty()
}

/** A request's statement, copied into a Snapshot. */
class Statement(
    val opening: Boolean? = null,
    val closing: Boolean? = null,
    val statement: String? = null,
    val reference: String? = null,
    val description: String? = null,
    val type: String? = null,
    val active: Boolean? = null,
    val enabled: Boolean? = null
)

/**
 * The statement or card snapshot kept in a record: eight values in the order the registry gives them (a statement's
 * two flags, text, reference, description, type, active and enabled flags; for a card: active, title, number,
 * holder, expiry). [getOpening] is the text read beside the statement: its reference slot.
 */
class Snapshot(
    val openingFlag: Boolean? = null,
    val closing: Boolean? = null,
    val statement: String? = null,
    private val reference: String? = null,
    val description: String? = null,
    val type: String? = null,
    val active: Boolean? = null,
    val enabled: Boolean? = null
) {
    fun getOpening(): String? = reference
}

/** The query of o.MainResourceHolder's reply. */
class Query(
    val customer: Customer? = null,
    val document: Document? = null,
    val name: String? = null,
    val party: Party? = null,
    val card: Card? = null
)

class Customer(
    val document: Document? = null,
    val fallbackName: String? = null,
    val title: String? = null,
    val contact: Contact? = null,
    val address: String? = null,
    val card: Card? = null,
    val identifier: String? = null,
    val label: PatternItem? = null
)

class Document(val value: String? = null, val enabled: Boolean? = null)

class Contact(val email: String? = null, val phone: String? = null, val fax: String? = null)

class Card(
    val active: Boolean? = null,
    val number: String? = null,
    val holderName: String? = null,
    val expiry: String? = null
)

class PatternItem(val text: String? = null)

class Party(val contact: Contact? = null, val name: String? = null)

/** A filter: the two values the record carries as first and second. */
class Filter(val first: String? = null, val second: String? = null)
