package o

/**
 * The row that the RVELogProvider requests DAO keeps: a text key, a text column and a number, then
 * the list column and the action kind that its insertion adapter (o/RequestBinderStatementBinder.java)
 * binds fourth and fifth, through the DAO's o.RequestValuesConverter and o.Converters (the kind by
 * o.EnumNameUtils). Written from those; nothing names the kind's constants or the list's items.
 */
data class RequestBinder @JvmOverloads constructor(
    val key: String?,
    val text: String?,
    val number: Long?,
    private val values: List<String>? = null,
    private val action: Action? = null
) {
    enum class Action

    /** The fourth column. */
    fun read(): List<String>? = values

    /** The fifth column. */
    fun write(): Action? = action
}
