package o

/** The dimensions over the display data and the services registered beside them ([DimensionsMapper], o/ApiRegistrar.kt). */
class Dimensions(
    private val displayDimensions: DimensionsData,
    private val repository: Binder,
    private val apiCallError: ApiCallError,
    private val vm: InboxNotificationsViewModel,
    private val networkTypeProvider: NetworkTypeProvider
)
