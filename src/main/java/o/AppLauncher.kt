package o

import android.content.Context
import app.PackageParsedPoint
import java.util.concurrent.ConcurrentHashMap

/**
 * Opens a mini app from its snapshot (o/ExtensionBlackListImpl.java): through the host screen that opens mini apps by
 * id (o.MiniAppLauncher, o.HomeActivity), keeping the API configuration the app was launched with under its id; the
 * done callback is told whether the app was opened.
 */
object AppLauncher {
    private val points = ConcurrentHashMap<String, PackageParsedPoint>()

    fun launch(context: Context, point: PackageParsedPoint, snapshotInfo: SnapshotInfo?, doneCallback: DoneCallback?) {
        val appId = snapshotInfo?.appId()
        val host = context as? MiniAppLauncher
        if (appId != null) {
            points[appId] = point
        }
        host?.openMiniApp(appId)
        doneCallback?.onDone(host != null && appId != null)
    }

    /** The API configuration the app with this id was last launched with. */
    fun pointOf(appId: String): PackageParsedPoint? = points[appId]
}
