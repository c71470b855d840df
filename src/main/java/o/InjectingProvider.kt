package o

/**
 * Injects [setMediaPlaybackRequiresUserGesture] with [ViewModelOwnerArgs]
 *
 * @property info Expression returning the [setMediaPlaybackRequiresUserGesture]
 * @property args [ViewModelOwnerArgs]
 */
internal class InjectingProvider(
    private val info: FieldInfo<out setMediaPlaybackRequiresUserGesture>,
    private val args: ViewModelOwnerArgs
) : FieldInfo<setMediaPlaybackRequiresUserGesture> {

    override fun invoke(): setMediaPlaybackRequiresUserGesture = info().apply {
        items.add(args)
    }

}
