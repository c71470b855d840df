package o

/**
 * A reply that carries a status code and its description (o/LogCountInfo.kt reads both from
 * its "statusCode" / "statusDescription" fields).
 */
interface StatusResponse {
    fun getStatusCode(): String

    fun getStatusDescription(): String
}
