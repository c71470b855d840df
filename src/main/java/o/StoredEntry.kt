package o

/**
 * The row that the o.DirectoryLookup DAO (o.RVEContextProvider) keeps: eleven columns, the first
 * the text key that its deletion adapter (RVEContextProvider$4) binds. Written from its insertion
 * adapter o/ColumnBinder.java (getColumn1 … getColumn11 in column order) and its query callables,
 * which build it from the columns in order (text × 3, a nullable number, text × 6, a number).
 */
data class StoredEntry(
    val column1: String?,
    val column2: String?,
    val column3: String?,
    val column4: Long?,
    val column5: String?,
    val column6: String?,
    val column7: String?,
    val column8: String?,
    val column9: String?,
    val column10: String?,
    val column11: Long
)
