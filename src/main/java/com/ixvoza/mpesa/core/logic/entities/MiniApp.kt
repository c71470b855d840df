package com.ixvoza.mpesa.core.logic.entities

/**
 * A mini app of the services list: what its callers read (o/MiniAppFragment.kt opens [url] as a
 * page when it has one, else the app itself; the list's holders show [iconUrl] and [name];
 * common/MiniAppHelper.kt builds its path from [basePath] and [suffix] and tests its [type];
 * common/MiniAppUsageTracker.kt reports [appName] and [appVersion]).
 */
data class MiniApp(
    val appId: String,
    val name: String = "",
    val appVersion: String = "",
    val iconUrl: String = "",
    val url: String = "",
    val type: String = "",
    val basePath: String = "",
    val suffix: String = "",
    /** How often it was opened: its place in the frequents list (o.sendStartupMessage), as its caller gives it. */
    val useCount: Long = 0L
) : app.ServiceItem, o.AppEntry, o.sendStartupMessage {
    val appName: String get() = name

    /** Its id, in the call form the services-list look-up (o/CommaListAsyncItem.kt) uses. */
    fun appId(): String = appId

    override fun serviceId(): String = appId

    override fun serviceName(): String = name

    /** The frequents order's value (o/NegatedAmountMapper.kt): the most opened first. */
    override fun sortValue(): Long = useCount
}
