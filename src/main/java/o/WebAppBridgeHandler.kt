package o

/**
 * What a web page's script bridge (o/JsApiInvokeRequestModel.kt, the object a WebView exposes to page script) hands
 * each call to, under the name `JsApiHandler` there (pointed by an import alias: the built o.JsApiHandler is a
 * CompoundButton listener, another class). Written from that bridge's calls (DEVELOPERS.md step 3): logging, the host
 * screen's title, overlay and closing, balances, requests, payments, dialogs, contacts, permissions, photos, card
 * linking, links, calls and messages, key-value storage and the clipboard. A `callback` is the name of the page's
 * script function that receives the answer. Nothing in the tree creates the bridge or implements this yet.
 */
interface WebAppBridgeHandler {
    fun logVerbose(message: String)
    fun logDebug(message: String)
    fun logInfo(message: String)
    fun logWarning(message: String)
    fun logError(message: String)

    fun close()
    fun setNavBarTitle(title: String?)
    fun showOverlay(showIcon: Boolean, text: String)
    fun hideOverlay()

    fun getCachedBalance(callback: String)
    fun getRemoteBalance(callback: String)
    fun getBalancesByCurrency(currency: String, callback: String)

    /** [async] false is the page's synchronous form of the request (`makeSyncRequest`). */
    fun makeRequest(url: String, payload: String, replaceParams: Array<String>, callback: String, configOptions: String, async: Boolean = true)

    fun payPerson(amount: Double, msisdn: String, callback: String)
    fun payMerchant(amount: Double, tillNumber: String, callback: String)
    fun payBusiness(amount: Double, businessId: String, billReference: String, callback: String)
    fun payBusinessWithParameters(amount: Double, businessId: String, billReference: String, parameters: String?, callback: String)
    fun validatePin(callback: String)

    fun alert(message: String, callback: String)
    fun customAlert(title: String, message: String, confirmText: String?, cancelText: String?, callback: String)
    fun confirm(message: String, callback: String)
    fun logEvent(name: String, parameters: String?)

    fun getBusinessList(callback: String)
    fun getContact(callback: String)
    fun getMultipleContacts(callback: String)
    fun contactNames(msisdns: Array<String>, callback: String)
    fun getCustomerName(callback: String)
    fun requestPermission(permissionType: String, title: String?, description: String?, callback: String)

    /** [fromCamera] true takes the photo with the camera (`getPhotoFromCamera`), else from the library. */
    fun getPhoto(maxSize: String, callback: String, fromCamera: Boolean = false)

    fun linkCard(acsURL: String, pareq: String, xid: String, callback: String)
    fun genericLinkCard(htmlText: String, callback: String)
    fun setupLinkCard(accessToken: String, deviceDataCollectionUrl: String, callback: String)
    fun linkCardV2(accessToken: String, stepUpUrl: String, callback: String)

    fun openLink(link: String, callback: String)
    fun shareLink(link: String, callback: String)
    fun callToNumber(phoneNumber: String, callback: String)
    fun sendMessage(phoneNumber: String, defaultMessage: String?, callback: String)

    fun setStorageValue(key: String, value: String, callback: String)
    fun setStorageValueList(key: String, list: Array<String>, callback: String)
    fun removeStorageValue(key: String, callback: String)
    fun getStorageValue(key: String, callback: String)
    fun getStorageValueList(key: String, callback: String)

    fun copyToClipboard(label: String, text: String, callback: String)
}
