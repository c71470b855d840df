package app

import com.google.gson.Gson

/*
 * What app/StatementsPdfRequest.java (the statement PDF request) takes and sends, written from its
 * calls (DEVELOPERS.md step 3): the mini statement's rows, each row as the request lists it with the
 * text its hash is made of, and the JSON writer of that list.
 */

/**
 * One row of the mini statement: what app/MiniStatementRowBinding.java shows of a transaction (its
 * description, amount, balance after it and whether it can be reversed), with its id and date.
 */
data class MiniStatement(
    val transactionId: String? = null,
    val date: String? = null,
    val description: String? = null,
    val amount: String? = null,
    val balance: String? = null,
    val isReversible: Boolean = false,
)

/** A row as the statement PDF request lists it. */
class MiniStatementRequestItem(
    val transactionId: String?,
    val date: String?,
    val description: String?,
    val amount: String?,
    val balance: String?,
) {
    /** The row's part of the request's hash input: its values in order, a missing one as empty. */
    fun getHashInput(): String = listOf(transactionId, date, description, amount, balance).joinToString("") { it.orEmpty() }

    companion object {
        @JvmStatic
        fun fromStatement(statement: MiniStatement?): MiniStatementRequestItem? = statement?.let {
            MiniStatementRequestItem(it.transactionId, it.date, it.description, it.amount, it.balance)
        }
    }
}

/** The JSON text of a value (a request's nested list), by Gson. */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
