package o

/**
 * The row that the RVELogProvider requests DAO keeps: a text key, a text column and a number in
 * the order its insertion adapter (o/StatementBinder.7.java) binds them, and the action kind
 * that o.EnumNameUtils converts. Written from those; nothing names the kind's constants.
 */
data class RequestBinder(val key: String?, val text: String?, val number: Long?) {
    enum class Action
}
