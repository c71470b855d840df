package o

/**
 * The row that the o.ParamDao DAO (o.unAvaliableRequest) keeps: 24 columns, all text but the
 * 11th and 13th (numbers) and the 14th (the call's outcome), in the order its insertion adapter
 * binds them and its query callable (o/unAvaliableRequest$4.java) builds it. Written from those;
 * the outcome's constants from o/setHasJSAPIError.java.
 */
data class setParam(
    val column1: String?,
    val column2: String?,
    val column3: String?,
    val column4: String?,
    val column5: String?,
    val column6: String?,
    val column7: String?,
    val column8: String?,
    val column9: String?,
    val column10: String?,
    val column11: Long?,
    val column12: String?,
    val column13: Long?,
    val column14: read?,
    val column15: String?,
    val column16: String?,
    val column17: String?,
    val column18: String?,
    val column19: String?,
    val column20: String?,
    val column21: String?,
    val column22: String?,
    val column23: String?,
    val column24: String?
) {
    /**
     * How the logged call ended. Stored as a number through o.RVEParamsBinder (`getCode` /
     * `Companion.fromCode`); no caller shows the numbers, so the code is the constant's position.
     */
    enum class read {
        SUCCESS, TIMEOUT, FAILURE;

        val code: Int
            get() = ordinal

        companion object {
            fun fromCode(code: Int?): read? = values().firstOrNull { it.code == code }
        }
    }
}
