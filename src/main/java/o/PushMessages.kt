package o

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.network.logic.entities.ActionNotification
import core.LocalizedStrings
import core.SessionStore
import core.SessionValidator

/*
 * What the push service (o/MessagingService.java) calls to read and show a push message: written from that
 * caller (DEVELOPERS.md step 3). The payloads' JSON keys are the names its getters read; the action names it
 * compares are hidden strings (not decoded), so only a message with no app action reaches the push SDK.
 */

/** The action a push service starts with, before a message names one. */
object ActionDefaults {
    @JvmStatic
    fun initialAction(): String = ""
}

/** Parses a push payload's JSON; a payload that doesn't parse is none. */
object ByteArrayPool {
    private val gson = Gson()

    /**
     * The screens' UI helper for fragments: a screen's localized strings (core.LocalizedStrings), as the
     * purchase-bundles list reads them; shows a child fragment in a container of the fragment; a click on a menu
     * item's action view performs the item (o/MenuItemClickListener.java).
     */
    object ConcurrentLinkedList {
        @JvmStatic
        fun getString(fragment: androidx.fragment.app.Fragment, resId: Int, vararg args: Any?): String =
            core.LocalizedStrings.getString(fragment, resId, *args)

        /** A fragment's string under the name o/MediaItemConsumer.kt calls it by ([getString]). */
        @JvmStatic
        fun IconCompatParcelizer(fragment: androidx.fragment.app.Fragment, resId: Int, vararg args: Any?): String =
            getString(fragment, resId, *args)

        fun read(fragment: androidx.fragment.app.Fragment, containerId: Int, child: androidx.fragment.app.Fragment) {
            fragment.childFragmentManager.beginTransaction()
                .replace(containerId, child)
                .commitAllowingStateLoss()
        }

        @JvmStatic
        @Suppress("RestrictedApi")
        fun IconCompatParcelizer(menuItem: android.view.MenuItem) {
            (menuItem as? androidx.appcompat.view.menu.MenuItemImpl)?.invoke()
        }
    }

    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? = try {
        gson.fromJson(json, type)
    } catch (e: RuntimeException) {
        null
    }
}

/** A new push token is kept (o.TokenRegistry's store). */
object TokenStorage {
    @JvmStatic
    fun saveToken(token: String, context: Context) {
        TokenRegistry.prepare()
        TokenRegistry.get().save(token)
    }
}

/** Hands a new push token to the server while the customer is signed in (o.TokenRegistry: the device registration). */
object TokenSyncManager {
    @JvmStatic
    fun isActive(): Boolean = SessionValidator.isActive(SessionStore.current())

    fun updateToken(token: String) {
        TokenRegistry.prepare()
        TokenRegistry.get().handle(token)
    }
}

/** The app's own push actions, and the messages it leaves to the push SDK. */
object AppLogConfigProxy {
    /** A message that names an action is the app's to handle. */
    @JvmStatic
    fun isSupportedAction(action: String?): Boolean = !action.isNullOrEmpty()

    /** A message that is not the app's goes to the push SDK (the stand-in, off). */
    fun handleMessage(message: RemoteMessage) {
        PushMessageManager.ensureInitialized()
        PushMessageManager.getInstance().handleMessage(message)
    }

    /**
     * The push token task's end (o/getAPILengthLimit.java, its OnCompleteListener): a token that came is kept
     * (TokenStorage) and, while the customer is signed in, handed to the server (TokenSyncManager); a failed task
     * leaves the stored token as it is.
     */
    @JvmStatic
    fun onTaskComplete(task: Task<*>) {
        if (!task.isSuccessful) return
        val token = task.result as? String ?: return
        TokenStorage.saveToken(token, App.getInstance().applicationContext)
        if (TokenSyncManager.isActive()) {
            TokenSyncManager.updateToken(token)
        }
    }

    /** The kept push token (o/AppLogConfigProxyUpdateTask.kt compares a new one with it). */
    fun currentKey(): String? {
        prepare()
        return TokenRegistry.get().token()
    }

    fun prepare() = TokenRegistry.prepare()

    /** A new token is kept (TokenRegistry's store). */
    fun updateKey(key: String) = TokenRegistry.get().save(key)

    /** The value that came with the new token, kept beside it. */
    fun updateValue(value: String) {
        App.getInstance().applicationContext.getSharedPreferences(TOKEN_VALUES, Context.MODE_PRIVATE).edit()
            .putString(TOKEN_VALUE, value).apply()
    }

    private const val TOKEN_VALUES = "push_token_value"
    private const val TOKEN_VALUE = "value"
}

/** A push message's notification form: its action, its data and what it shows. */
class PushPayload {
    var action: String? = null
    var data: JsonObject? = null
    var title: String? = null
    var body: String? = null
    var icon: String? = null
}

/** A push payload that a notification shows: its id and its text. */
open class TRVAuthUtils {
    var id: String? = null
    var title: String? = null
    var body: String? = null
    var icon: String? = null
}

/** A money request pushed to the customer. */
class RequestMoneyNotification : TRVAuthUtils()

/** A merchant's payment request pushed to the customer. */
class MerchantPaymentNotification : TRVAuthUtils()

/** A loan request pushed to the customer. */
class LoanRequestNotification : TRVAuthUtils()

/** A money request's data in a notification-form message. */
class RequestMoneyData {
    var id: String? = null
}

/** A merchant payment's data in a notification-form message. */
class MerchantPaymentData {
    var id: String? = null
}

/** A loan request's data in a notification-form message. */
class LoanRequestData {
    var id: String? = null
}

/** A notification-form message's data with its title, body and icon, as the data-form payloads. */
object PayloadMapper {
    @JvmStatic
    fun toRequestMoney(data: RequestMoneyData, title: String?, body: String?, icon: String?) =
        fill(RequestMoneyNotification(), data.id, title, body, icon)

    @JvmStatic
    fun toMerchantPayment(data: MerchantPaymentData, title: String?, body: String?, icon: String?) =
        fill(MerchantPaymentNotification(), data.id, title, body, icon)

    @JvmStatic
    fun toLoanRequest(data: LoanRequestData, title: String?, body: String?, icon: String?) =
        fill(LoanRequestNotification(), data.id, title, body, icon)

    @JvmStatic
    fun toActionNotification(dialog: IOpenAuthDialog, title: String?, body: String?, icon: String?): ActionNotification =
        ActionNotification(title, dialog.notification.action)

    private fun <T : TRVAuthUtils> fill(payload: T, id: String?, title: String?, body: String?, icon: String?): T =
        payload.apply {
            this.id = id
            this.title = title
            this.body = body
            this.icon = icon
        }
}

/**
 * Shows the push messages as the system's notifications (tapped, they open the home screen) and keeps what
 * each message was: the actions by id, the pushed money requests.
 */
object NotificationDispatcher {

    enum class Type { RequestMoney, OpenApiMerchantPayment, LoanRequest }

    private val actions = LinkedHashMap<String, String>()
    private val requests = ArrayList<RequestMoneyNotification>()

    /** The payload of each message by its id. */
    fun actions(): Map<String, String> = actions

    /** The money requests pushed since the app started. */
    fun requests(): List<RequestMoneyNotification> = requests

    fun recordAction(id: String?, action: String, payload: String) {
        actions[id ?: action] = payload
    }

    fun recordNotification(id: String?, action: String, payload: String, notification: ActionNotification) {
        recordAction(id, action, payload)
    }

    fun storeRequestMoney(request: RequestMoneyNotification) {
        requests.add(request)
    }

    /** The notification's action waits for the home screen, which the notification opens. */
    fun showNotification(context: Context, notification: ActionNotification?) {
        notification ?: return
        SessionStore.setPendingNotification(notification)
        post(context, notification.title, null)
    }

    fun showActionNotification(context: Context, type: Type, payload: TRVAuthUtils) {
        post(context, payload.title, payload.body)
    }

    private fun post(context: Context, title: String?, text: String?) {
        val channel = LocalizedStrings.text(context, R.string.notifications_channel_id)
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val open = PendingIntent.getActivity(
            context, 0, HomeActivity.newIntent(context), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, channel)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(actions.size + requests.size, notification)
            } catch (e: SecurityException) {
                // No permission to post notifications: the message stays recorded only.
            }
        }
    }
}
