package base

/**
 * An activity that hosts pages and answers their requests.
 */
interface HostActivity {
    fun onHostRequest()

    fun setHostFlag(hasAppended: Boolean)
}
