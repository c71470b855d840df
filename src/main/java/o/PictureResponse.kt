package o

/**
 * The server's reply to a picture's state call as o/ExitNodeRead.kt maps it: whether the call
 * succeeded, the server's message, whether the stored picture is up to date, and the server's
 * picture (o.PictureInfo). An interface of those four reads, as o.PairResponse; the server is not in
 * the tree. Written from that caller (DEVELOPERS.md step 3).
 */
interface PictureResponse {
    fun isSuccessful(): Boolean

    fun getMessage(): String?

    fun getResult(): Boolean?

    fun getDetails(): PictureInfo?
}
