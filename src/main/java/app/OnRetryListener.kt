package app

/** A host activity that can run its step again when an error screen's "try again" is tapped. */
interface OnRetryListener {
    fun onRetry()
}
