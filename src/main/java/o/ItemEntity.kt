package o

/**
 * The row that o.RVEExthubManifest (RVERemoteService$MessengerHandler) keeps: 21 integer columns,
 * the first the key that its deletion adapter binds. Written from its adapters (getColumn1 …
 * getColumn21 in column order) and its query callable, which builds it from the columns in order.
 */
data class ItemEntity(
    val column1: Int,
    val column2: Int,
    val column3: Int,
    val column4: Int,
    val column5: Int,
    val column6: Int,
    val column7: Int,
    val column8: Int,
    val column9: Int,
    val column10: Int,
    val column11: Int,
    val column12: Int,
    val column13: Int,
    val column14: Int,
    val column15: Int,
    val column16: Int,
    val column17: Int,
    val column18: Int,
    val column19: Int,
    val column20: Int,
    val column21: Int
)
