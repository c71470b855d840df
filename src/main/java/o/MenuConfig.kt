package o

/** A menu entry's configuration: its media and extra binder ids and its comma-separated values (o/MediaIdProvider.kt, o/ExtraBinderIdProvider.kt, o/ResultChannelListProvider.kt). */
class MenuConfig(
    val mediaId: Int? = null,
    val extraBinderId: Int? = null,
    val rawValues: String? = null,
)
