package o


import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Builds unRegisterServerReadyListener from four unqualified scope lookups, taken in constructor
 * order; definition parameters are never read.
 */
internal final class ServerReadyListenerFunction : Lambda<unRegisterServerReadyListener>(2), Function2<setNeedInitialFocus, setMediaPlaybackRequiresUserGesture, unRegisterServerReadyListener> {

    fun create(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): unRegisterServerReadyListener {
        // The fifth constructor argument keeps its default value.
        return unRegisterServerReadyListener(scope.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(setEventId::class.java), null, null) as setEventId, scope.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(registerServerChannel::class.java), null, null) as registerServerChannel, scope.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(setChannelId::class.java), null, null) as setChannelId, scope.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(getChannelId::class.java), null, null) as getChannelId)
    }

    override fun invoke(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): unRegisterServerReadyListener {
        return create(scope, parameters)
    }

    companion object {
        @JvmField
        val INSTANCE = ServerReadyListenerFunction()
    }
}
