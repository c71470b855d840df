package o

import android.content.Context
import app.BaseResponse
import app.EventCatalog
import com.calmetra.configurationmanager.entities.ConfigActionSet
import org.greenrobot.eventbus.EventBus

/*
 * The server API reply handlers that o/ServerApiBizHandler.java makes for the kinds of server request
 * (app.EventCatalog.Type) whose handler stands nowhere else in the tree (21 kinds have the tree's own, e.g.
 * o.BaseEmbedView for REPORT_FORM, o.generateStartToken for REQUEST_MONEY_LIST: each takes that kind's reply
 * as o/uri.java reads it), written from that one caller: each is constructed with the request's
 * kind, package name, path, action set and context.
 * What each reply holds is shown nowhere, so each handler does the plain work the base's two calls
 * ask: the reply (or its error code and text) is posted on the EventBus as an o.ServerReplyEvent with
 * the request's kind and id, for the screen that made the request; the event record is finished.
 */

/** A server reply: the request's kind and id, the reply on success, the error code and text on failure. */
class ServerReplyEvent(
    val type: EventCatalog.Type?,
    val requestId: String?,
    val success: Boolean,
    val response: BaseResponse?,
    val errorCode: String?,
    val errorMessage: String?,
    val value: String? = null
)

/** The handlers' shared step: each reply and each failure posted as a [ServerReplyEvent]. */
open class ServerReplyHandler(
    type: EventCatalog.Type,
    packageName: String?,
    path: String?,
    actionSet: ConfigActionSet,
    context: Context?,
    /** The value read from the request's data that the reply belongs to (a statement's or a notification's id). */
    val value: String? = null
) : RemoteReplyHandler(type, packageName, path, actionSet, context) {

    override fun notifyBuilder(response: BaseResponse) {
        EventBus.getDefault().post(ServerReplyEvent(eventType, requestId, true, response, null, null, value))
    }

    override fun notifyPair(errorCode: String, errorMessage: String) {
        EventBus.getDefault().post(ServerReplyEvent(eventType, requestId, false, null, errorCode, errorMessage, value))
    }
}

class AtmWithdrawalHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class AvailableBundlesHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class BlockMsisdnHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class BundleLoanDetailsHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class BundlesTransactionHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class ChangeLanguageHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class ChangePinHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class ChargesHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class CustomerInfoHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class CustomerKycHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class DeleteRequestMoneyHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class DynamicScreenHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class ExternalBundlesHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class ForexRateHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class GetCustomerKycHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class GetGamblingStatusHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class InteroperabilityKycHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class KycUpdateOtpHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class LoanReminderHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class LoanRequestListHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class LoginHistoryHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class LoyaltyPointsHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class MiniAppRequestHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class NotificationListHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class OverdraftFeesHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class PictureDeleteHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class PictureFetchHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class PictureUploadHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class PurchaseBundlesHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class ReferralInvitesHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class ReferralRegisterInviteHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class RequestMoneyBlockHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class RequestMoneyBlockedListHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class RequestMoneyHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class RequestMoneyUnblockHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class StatementsPdfHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class SubmitRequestHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class TopUpCodeHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class TransactionDetailsHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class TransactionReceiptPdfHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class TransactionRequestHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class TransactionsForStatusHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class UpdateRequestMoneyStatusHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class ValidateOtcHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)

class ValidateSimHandler(type: EventCatalog.Type, packageName: String?, path: String?, actionSet: ConfigActionSet, context: Context?) :
    ServerReplyHandler(type, packageName, path, actionSet, context)
