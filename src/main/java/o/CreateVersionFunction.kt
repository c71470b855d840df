package o


import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Factory for a new setVersion on every call; neither the scope nor the definition parameters are
 * read, so any parameter list works.
 */
internal final class CreateVersionFunction : Lambda<setVersion>(2), Function2<setNeedInitialFocus, setMediaPlaybackRequiresUserGesture, setVersion> {

    fun create(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): setVersion {
        return setVersion()
    }

    override fun invoke(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): setVersion {
        return create(scope, parameters)
    }

    companion object {
        @JvmField
        val INSTANCE = CreateVersionFunction()
    }
}
