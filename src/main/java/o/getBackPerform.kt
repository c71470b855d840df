package o

/**
 * The row that the o.RemoteService DAO (o.unbindRVERemoteService) keeps: an Int key and six
 * text columns, in the order its query callable builds it (`getBackPerform(c1 … c7)`) and its
 * insertion adapter o/RemoteServiceBinder.java binds them; the deletion adapter
 * o/RemoteServiceTask.java binds the key alone. Written from those; the adapter's getter names
 * kept, the key as `id`.
 */
class getBackPerform(
    val id: Int,
    val firstText: String?,
    val secondText: String?,
    val thirdText: String?,
    val fourthText: String?,
    val fifthText: String?,
    val sixthText: String?
)
