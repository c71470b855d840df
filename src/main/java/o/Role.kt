package o

/**
 * The row that o.EntryDaoImpl keeps (RVEApiInfo's Role): three text columns in the order its
 * adapters bind them, the first the key that the deletion adapter binds and that collect() reads
 * the rows of an app by. Written from the adapters, the cursor reader and RVEApiInfo.Defaults.
 */
data class Role(val appId: String?, val firstValue: String?, val secondValue: String?)
