package o

/**
 * Returns a new [setMediaPlaybackRequiresUserGesture] with [ViewModelOwnerArgs]
 *
 */
internal class NewInstanceProvider(private val args: ViewModelOwnerArgs) : FieldInfo<setMediaPlaybackRequiresUserGesture> {

    override fun invoke(): setMediaPlaybackRequiresUserGesture = setMediaPlaybackRequiresUserGesture(
        arrayOf<Any?>(args).toMutableList()
    )

}
