package o

class MetadataLogger internal constructor() : LogSink {
    override fun log(
        tag: String,
        message: String,
        e: Throwable,
        vararg args: Any?
    ) {
        // The argument array is handed on as a single element
        LogRouter.dispatch(tag, message, e, args)
    }
}
