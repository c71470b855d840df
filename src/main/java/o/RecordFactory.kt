package o


import kotlin.jvm.internal.Lambda
object RecordFactory :
    Lambda<RecordKeeper>(2),
    (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> RecordKeeper {

    /**
     * Takes nothing from scope or parameters; each call returns a new RecordKeeper.
     */
    override fun invoke(
        scope: setNeedInitialFocus,
        parameters: setMediaPlaybackRequiresUserGesture
    ): RecordKeeper = RecordKeeper()
}
