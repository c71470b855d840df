package o


import kotlin.jvm.functions.Function0
/**
 * Injects [setMediaPlaybackRequiresUserGesture] with [ViewModelOwnerArgs]
 *
 * @property info Expression returning the [setMediaPlaybackRequiresUserGesture]
 * @property args [ViewModelOwnerArgs]
 */
internal class InjectingProvider(
    private val info: Function0<out setMediaPlaybackRequiresUserGesture>,
    private val args: ViewModelOwnerArgs
) : Function0<setMediaPlaybackRequiresUserGesture> {

    override fun invoke(): setMediaPlaybackRequiresUserGesture = info().apply {
        items.add(args)
    }

}
