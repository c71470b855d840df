package o

/** The snapshot a mini app is launched from (o/ExtensionBlackListImpl.java, o.AppLauncher): the app it shows. */
class SnapshotInfo(private val appId: String?) {
    fun appId(): String? = appId
}
