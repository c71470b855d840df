package o


import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal final class RegistryNameFunction : Lambda<String>(2), Function2<setNeedInitialFocus, setMediaPlaybackRequiresUserGesture, String> {

    fun create(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): String {
        // Resolves Binder from the scope and returns only its activityResultRegistry string; the
        // Binder itself is not kept.
        val activityResultRegistry = (scope.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(Binder::class.java), null, null) as Binder).activityResultRegistry
        return activityResultRegistry
    }

    override fun invoke(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): String {
        return create(scope, parameters)
    }

    companion object {
        @JvmField
        val INSTANCE = RegistryNameFunction()
    }
}
