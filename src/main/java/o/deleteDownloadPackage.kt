/*
 * Keeps one shared instance whose initialize passes point and p2 to write, takes
 * installedAppVersion from point, then calls isPreRenderingApp.start with point, its settings,
 * resourceEnvironment() and p3. initialize must run before installedAppVersion is read, since the
 * lateinit property throws until then.
 */
package o

import android.content.Context

// All repository calls come from the default implementations of the implemented interfaces.
object deleteDownloadPackage : setPreRenderMainDoc(),
    RVResourceEnviromentProxy, deleteInstallStatus,
    loadTitleBarSnapshot, AppxResourcePackage, getPresetAppInfos,
    getResourceHeaderMap, getAllPlugins, onParseDone,
    PluginDownloadCallbackOwner, ResourceRepository, fastReadTarIntoMemory,
    MainResourceSource {

    @JvmStatic
    lateinit var installedAppVersion: getInstalledAppVersion
        private set

    fun initialize(
        context: Context,
        point: PackageParsedPoint,
        p2: checkAppxSupportCrossVersionSnapshot?,
        p3: isPrepareDone?
    ) {
        write(point)
        write(p2)
        // The !! throws if requestHeadersMap() returns null, and the cast throws if the value is
        // not a getInstalledAppVersion.
        installedAppVersion = point.requestHeadersMap()!! as getInstalledAppVersion
        isPreRenderingApp.start(
            context,
            point as getOriginUrl,
            point.settings(),
            resourceEnvironment(),
            p3,
            getRuntimeSupportMin() as getRuntimeVersion
        )
    }

    override fun packageParsedPoint(): PackageParsedPoint {
        return parsedPoint()
    }
}
