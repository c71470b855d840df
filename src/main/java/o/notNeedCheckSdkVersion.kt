package o

/**
 * The money-request list's result as o/generateStartToken.java (the REQUEST_MONEY_LIST reply handler) posts it on
 * the EventBus: the reply's list data, or the failure's message. Written from that caller (DEVELOPERS.md step 3).
 */
data class notNeedCheckSdkVersion(val data: downloadAndInstallApp?, val errorMessage: String?)
