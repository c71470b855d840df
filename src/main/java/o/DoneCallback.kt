package o

/** Told when a mini app's launch is done (o.AppLauncher): whether the app was opened. */
fun interface DoneCallback {
    fun onDone(opened: Boolean)
}
