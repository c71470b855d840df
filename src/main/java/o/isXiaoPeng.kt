package o

/**
 * The `result` of a payment screen's answer (H5AuthParamsModel): handed on to the mini app as it
 * came, so it stays a JSON tree.
 */
typealias isXiaoPeng = com.google.gson.JsonObject
