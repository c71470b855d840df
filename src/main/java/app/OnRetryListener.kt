package app

/** A host activity that retries its flow when an error screen's "try again" is tapped (app/ActivationErrorFragment.kt). */
interface OnRetryListener {
    fun onRetry()
}
