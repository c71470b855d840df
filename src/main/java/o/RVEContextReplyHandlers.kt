package o

import android.content.Context
import app.EventCatalog
import com.calmetra.configurationmanager.entities.ConfigActionSet

/*
 * The reply handlers that o/RVEContext.java makes beside o.ServerApiBizHandler's, for the request kinds of
 * o.RequestOrdinalMap (written from that caller, as o/ServerReplyHandlers.kt): each does the base's plain work
 * (the reply or its error posted as an o.ServerReplyEvent). What each reply holds is shown nowhere.
 */

/** REQUEST_DELETE_FAVORITE's reply; [value] is the favourite read from the request's data. */
class getPageUrl(value: String?, type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context, value)

/** BLOCK_DEVICE's reply. */
class sendError(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

/** REQUEST_OTP's reply. */
class getCurrentActivity(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)
