package o

/**
 * The base of o/RVDownloadCallback.java (the form fields' validator). The tree shows only the entry hook
 * that its check calls first; no body for it stands in the tree, so it does nothing.
 */
abstract class DownloadCallbackBase {
    protected fun onRetainCustomNonConfigurationInstance() {
    }
}
