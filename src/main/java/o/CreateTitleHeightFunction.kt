package o


import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal final class CreateTitleHeightFunction : Lambda<getTitleAndStatusBarHeight>(2), Function2<setNeedInitialFocus, setMediaPlaybackRequiresUserGesture, getTitleAndStatusBarHeight> {

    fun create(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): getTitleAndStatusBarHeight {
        // The receiver is the first definition parameter; the rest are resolved from the scope.
        val myBroadcastReceiver = parameters.RemoteActionCompatParcelizer(0, willHandleJSAPI.RemoteActionCompatParcelizer(NetworkUtil.MyBroadcastReceiver::class.java)) as NetworkUtil.MyBroadcastReceiver
        // Each lookup passes null for the qualifier and parameters, so the unqualified definition
        // of that type is used; a missing one fails the whole creation.
        val downloadCallback = scope.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(RVDownloadCallback::class.java), null, null) as RVDownloadCallback
        val finish = scope.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(onFinish::class.java), null, null) as onFinish
        val download = scope.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(addDownload::class.java), null, null) as addDownload
        val fileUtils = scope.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(FileUtils::class.java), null, null) as FileUtils
        // Argument order must match the getTitleAndStatusBarHeight constructor exactly.
        return getTitleAndStatusBarHeight(myBroadcastReceiver, downloadCallback, finish, download, fileUtils)
    }

    override fun invoke(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): getTitleAndStatusBarHeight {
        return create(scope, parameters)
    }

    companion object {
        @JvmField
        val INSTANCE = CreateTitleHeightFunction()
    }
}
