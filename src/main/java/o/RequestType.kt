package o

/** What a reversal form asks for: a reversal request, or the approval of one. */
enum class RequestType {
    Request,
    Approve,
}
