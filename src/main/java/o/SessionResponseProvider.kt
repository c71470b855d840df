package o

import o.FieldInfo
import o.`MediaSessionCompat$QueueItem`
import o.SessionResponseData
import o.getInstallTracked
import o.getMinimumLogicalFontSize
import o.isKotlin
import o.setAllowContentAccess
import o.setMinimumFontSize
import o.willHandleJSAPI

/**
 * Builds the dashboard view model from the activity's own store; the optional producers supply
 * creation extras and the second is passed through unchanged.
 */
class SessionResponseProvider(
    private val item: `MediaSessionCompat$QueueItem`,
    private val size: setMinimumFontSize?,
    private val info: FieldInfo?,
    private val extraInfo: FieldInfo?
) : isKotlin(0), FieldInfo {
    override fun invoke(): SessionResponseData = buildResponse()

    fun buildResponse(): SessionResponseData {
        val viewModelStore = item.viewModelStore
        // Creation extras come from the optional producer, else from the activity itself.
        val tracked = info?.let {
            it.invoke() as getInstallTracked?
        } ?: item.defaultViewModelCreationExtras
        // Derived from the same item that owns the store, so both belong to one owner.
        val focus = getMinimumLogicalFontSize.write(item)
        // The class key must stay DashboardViewModel, or a different model is created in the same
        // store.
        val update = willHandleJSAPI.RemoteActionCompatParcelizer(DashboardViewModel::class.java)
        return setAllowContentAccess.RemoteActionCompatParcelizer(
            update,
            viewModelStore,
            null,
            tracked,
            size,
            focus,
            extraInfo
        )
    }
}
