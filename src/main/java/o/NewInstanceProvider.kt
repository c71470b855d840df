package o


import kotlin.jvm.functions.Function0
/**
 * Returns a new [setMediaPlaybackRequiresUserGesture] with [ViewModelOwnerArgs]
 *
 */
internal class NewInstanceProvider(private val args: ViewModelOwnerArgs) : Function0<setMediaPlaybackRequiresUserGesture> {

    override fun invoke(): setMediaPlaybackRequiresUserGesture = setMediaPlaybackRequiresUserGesture(
        arrayOf<Any?>(args).toMutableList()
    )

}
