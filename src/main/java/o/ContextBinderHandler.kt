package o

/**
 * Where the contact launches of o/ContextBinderJob.kt and o/ContextBinderTask.kt hand their contact record
 * (DEVELOPERS.md step 3, from those two callers: `ContextBinderHandler.handle(binder)`). The tree shows
 * nothing more of what is done with it: the record goes to the listener set here, if any.
 */
object ContextBinderHandler {
    @JvmStatic
    var listener: ((ExtHubContextBinder) -> Unit)? = null

    @JvmStatic
    fun handle(binder: ExtHubContextBinder) {
        listener?.invoke(binder)
    }
}
