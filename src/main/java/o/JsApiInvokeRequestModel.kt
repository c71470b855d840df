/*
 * Exposes a set of methods to JavaScript running in an Android WebView and forwards each one
 * straight to a single WebAppBridgeHandler, which is imported here under the alias JsApiHandler.
 * The class keeps no state besides that handler reference, and every forwarding method passes its
 * arguments through unchanged. Two pairs of methods differ only in an extra flag: makeRequest and
 * makeSyncRequest, and getPhoto and getPhotoFromCamera. Methods that take a callback string return
 * nothing here, so any reply to the page comes from the handler. Calls made by web content arrive
 * on a WebView-owned background thread rather than the main thread, and the handler receives them
 * on that thread.
 */
package o

import android.webkit.JavascriptInterface
import o.WebAppBridgeHandler as JsApiHandler

/**
 * Object exposed to web content through a JavaScript interface; each call is forwarded to the handler.
 */
class JsApiInvokeRequestModel(private val handler: JsApiHandler) {

    /**
     * The five logging methods map one-to-one by level onto the handler's log calls, so a new
     * level exposed here needs a matching handler method.
     */
    @JavascriptInterface
    fun verbose(message: String) {
        handler.logVerbose(message)
    }

    @JavascriptInterface
    fun debug(message: String) {
        handler.logDebug(message)
    }

    @JavascriptInterface
    fun info(message: String) {
        handler.logInfo(message)
    }

    @JavascriptInterface
    fun warning(message: String) {
        handler.logWarning(message)
    }

    @JavascriptInterface
    fun error(message: String) {
        handler.logError(message)
    }

    /**
     * Only the annotated methods in this class can be called from JavaScript, so removing the
     * annotation silently hides a method from the page.
     */
    @JavascriptInterface
    fun close() {
        handler.close()
    }

    /**
     * The title is nullable, so a page may pass null and the handler must accept it.
     */
    @JavascriptInterface
    fun setNavBarTitle(title: String?) {
        handler.setNavBarTitle(title)
    }

    @JavascriptInterface
    fun showOverlay(showIcon: Boolean, text: String) {
        handler.showOverlay(showIcon, text)
    }

    @JavascriptInterface
    fun hideOverlay() {
        handler.hideOverlay()
    }

    /**
     * Cached and remote balance both hand over only the callback string, so the choice of data
     * source lives entirely in the handler.
     */
    @JavascriptInterface
    fun getCachedBalance(callback: String) {
        handler.getCachedBalance(callback)
    }

    @JavascriptInterface
    fun getRemoteBalance(callback: String) {
        handler.getRemoteBalance(callback)
    }

    /**
     * The currency string is forwarded as given, with no check for an empty or unknown value.
     */
    @JavascriptInterface
    fun getBalancesByCurrency(currency: String, callback: String) {
        handler.getBalancesByCurrency(currency, callback)
    }

    @JavascriptInterface
    fun makeRequest(url: String, payload: String, replaceParams: Array<String>, callback: String, configOptions: String) {
        // Relies on the handler's default for the last argument.
        handler.makeRequest(url, payload, replaceParams, callback, configOptions)
    }

    /**
     * This differs from makeRequest only by passing false as the sixth argument instead of taking
     * the handler's default. Changing that default in the handler would change makeRequest but not
     * this method.
     */
    @JavascriptInterface
    fun makeSyncRequest(url: String, payload: String, replaceParams: Array<String>, callback: String, configOptions: String) {
        handler.makeRequest(url, payload, replaceParams, callback, configOptions, false)
    }

    /**
     * The amount arrives as a Double converted from a JavaScript number, and nothing here rounds
     * it or checks its range. Rules such as rejecting zero or negative amounts therefore belong to
     * the handler.
     */
    @JavascriptInterface
    fun payPerson(amount: Double, msisdn: String, callback: String) {
        handler.payPerson(amount, msisdn, callback)
    }

    @JavascriptInterface
    fun payMerchant(amount: Double, tillNumber: String, callback: String) {
        handler.payMerchant(amount, tillNumber, callback)
    }

    @JavascriptInterface
    fun payBusiness(amount: Double, businessId: String, billReference: String, callback: String) {
        handler.payBusiness(amount, businessId, billReference, callback)
    }

    /**
     * The parameters string is nullable, while the amount, business id and bill reference are
     * required.
     */
    @JavascriptInterface
    fun payBusinessWithParameters(amount: Double, businessId: String, billReference: String, parameters: String?, callback: String) {
        handler.payBusinessWithParameters(amount, businessId, billReference, parameters, callback)
    }

    @JavascriptInterface
    fun validatePin(callback: String) {
        handler.validatePin(callback)
    }

    @JavascriptInterface
    fun alert(message: String, callback: String) {
        handler.alert(message, callback)
    }

    /**
     * The confirm and cancel labels are nullable, so the page may pass null for either one.
     */
    @JavascriptInterface
    fun customAlert(title: String, message: String, confirmText: String?, cancelText: String?, callback: String) {
        handler.customAlert(title, message, confirmText, cancelText, callback)
    }

    @JavascriptInterface
    fun confirm(message: String, callback: String) {
        handler.confirm(message, callback)
    }

    @JavascriptInterface
    fun logEvent(name: String, parameters: String?) {
        handler.logEvent(name, parameters)
    }

    @JavascriptInterface
    fun getBusinessList(callback: String) {
        handler.getBusinessList(callback)
    }

    @JavascriptInterface
    fun getContact(callback: String) {
        handler.getContact(callback)
    }

    @JavascriptInterface
    fun getMultipleContacts(callback: String) {
        handler.getMultipleContacts(callback)
    }

    @JavascriptInterface
    fun requestPermission(permissionType: String, title: String?, description: String?, callback: String) {
        handler.requestPermission(permissionType, title, description, callback)
    }

    @JavascriptInterface
    fun getPhoto(maxSize: String, callback: String) {
        // Relies on the handler's default for the camera flag.
        handler.getPhoto(maxSize, callback)
    }

    /**
     * This mirrors getPhoto but passes true explicitly as the third argument. maxSize stays a
     * string here, so any parsing of it happens in the handler.
     */
    @JavascriptInterface
    fun getPhotoFromCamera(maxSize: String, callback: String) {
        handler.getPhoto(maxSize, callback, true)
    }

    /**
     * The four card-linking entry points take different inputs and call separate handler methods,
     * so each one can be changed on its own.
     */
    @JavascriptInterface
    fun linkCard(acsURL: String, pareq: String, xid: String, callback: String) {
        handler.linkCard(acsURL, pareq, xid, callback)
    }

    @JavascriptInterface
    fun genericLinkCard(htmlText: String, callback: String) {
        handler.genericLinkCard(htmlText, callback)
    }

    @JavascriptInterface
    fun setupLinkCard(accessToken: String, deviceDataCollectionUrl: String, callback: String) {
        handler.setupLinkCard(accessToken, deviceDataCollectionUrl, callback)
    }

    @JavascriptInterface
    fun linkCardV2(accessToken: String, stepUpUrl: String, callback: String) {
        handler.linkCardV2(accessToken, stepUpUrl, callback)
    }

    /**
     * The array of numbers is handed over as received, and an empty array is forwarded just like
     * any other.
     */
    @JavascriptInterface
    fun contactNames(msisdns: Array<String>, callback: String) {
        handler.contactNames(msisdns, callback)
    }

    @JavascriptInterface
    fun openLink(link: String, callback: String) {
        handler.openLink(link, callback)
    }

    @JavascriptInterface
    fun shareLink(link: String, callback: String) {
        handler.shareLink(link, callback)
    }

    @JavascriptInterface
    fun callToNumber(phoneNumber: String, callback: String) {
        handler.callToNumber(phoneNumber, callback)
    }

    @JavascriptInterface
    fun sendMessage(phoneNumber: String, defaultMessage: String?, callback: String) {
        handler.sendMessage(phoneNumber, defaultMessage, callback)
    }

    @JavascriptInterface
    fun getCustomerName(callback: String) {
        handler.getCustomerName(callback)
    }

    /**
     * The storage methods are all keyed by a caller-supplied string that is not checked here. The
     * list variants pair an array value with the same kind of key.
     */
    @JavascriptInterface
    fun setStorageValue(key: String, value: String, callback: String) {
        handler.setStorageValue(key, value, callback)
    }

    @JavascriptInterface
    fun setStorageValueList(key: String, list: Array<String>, callback: String) {
        handler.setStorageValueList(key, list, callback)
    }

    @JavascriptInterface
    fun removeStorageValue(key: String, callback: String) {
        handler.removeStorageValue(key, callback)
    }

    @JavascriptInterface
    fun getStorageValue(key: String, callback: String) {
        handler.getStorageValue(key, callback)
    }

    @JavascriptInterface
    fun getStorageValueList(key: String, callback: String) {
        handler.getStorageValueList(key, callback)
    }

    /**
     * Both the label and the text are forwarded unchanged to the handler.
     */
    @JavascriptInterface
    fun copyToClipboard(label: String, text: String, callback: String) {
        handler.copyToClipboard(label, text, callback)
    }

    @JavascriptInterface
    fun isUsingDarkStatusBarText(callback: String) {
    }

    @JavascriptInterface
    fun isUsingLightStatusBarText(callback: String) {
    }

    @JavascriptInterface
    fun useDarkStatusBarText() {
    }

    @JavascriptInterface
    fun useLightStatusBarText() {
    }
}
