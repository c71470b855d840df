package o


import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Builds unRegisterServerChannel from two scope lookups, recordApiCallError then setEventId;
 * definition parameters are ignored.
 */
internal final class ServerChannelFunction : Lambda<unRegisterServerChannel>(2), Function2<setNeedInitialFocus, setMediaPlaybackRequiresUserGesture, unRegisterServerChannel> {

    fun create(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): unRegisterServerChannel {
        // The third constructor argument keeps its default value.
        return unRegisterServerChannel(scope.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(recordApiCallError::class.java), null, null) as recordApiCallError, scope.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(setEventId::class.java), null, null) as setEventId)
    }

    override fun invoke(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): unRegisterServerChannel {
        return create(scope, parameters)
    }

    companion object {
        @JvmField
        val INSTANCE = ServerChannelFunction()
    }
}
