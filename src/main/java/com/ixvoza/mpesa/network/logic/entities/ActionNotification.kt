package com.ixvoza.mpesa.network.logic.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A notification that asks the app to do something: its title and its [Action]. Handed between
 * screens in intents.
 */
class ActionNotification(val title: String?, val action: Action) : Parcelable {

    /** The pushed notification's id (o/MessagingService.java reads it from the message's JSON). */
    var id: String? = null

    /**
     * The action of a notification: its [type] and what it opens (a link, a screen, a service).
     */
    class Action(
        val type: ActionType?,
        val url: String? = null,
        val screen: String? = null,
        val serviceId: String? = null,
        val serviceName: String? = null
    )

    /**
     * An inbox notification's action (o/NotificationInboxFragment.kt): a link action opens its uri (Metadata),
     * another a screen (Dashboard); the uri is the link and the screen, the event id the service. The message, time, confirmation switch and
     * number are not kept (nothing reads them).
     */
    constructor(
        title: String?,
        message: String?,
        createdAtInSeconds: Long?,
        skipConfirmDialog: Boolean,
        vodafoneNumber: String?,
        dashboardActionData: DashboardActionData
    ) : this(
        title,
        Action(
            typeOf(dashboardActionData.type),
            dashboardActionData.uri, dashboardActionData.uri, dashboardActionData.eventId
        )
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(action.type?.name)
        dest.writeString(action.url)
        dest.writeString(action.screen)
        dest.writeString(action.serviceId)
        dest.writeString(action.serviceName)
    }

    override fun describeContents(): Int = 0

    companion object {
        /** A configured action's kind as a notification's: a link opens its address (Metadata), another a screen. */
        @JvmStatic
        fun typeOf(type: o.ActionType?): ActionType? = when (type) {
            null -> null
            o.ActionType.DEEP_LINK, o.ActionType.EXTERNAL_LINK -> ActionType.Metadata
            else -> ActionType.Dashboard
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionNotification> {
            override fun createFromParcel(source: Parcel): ActionNotification {
                val title = source.readString()
                val type = source.readString()?.let { ActionType.valueOf(it) }
                return ActionNotification(
                    title,
                    Action(type, source.readString(), source.readString(), source.readString(), source.readString())
                )
            }

            override fun newArray(size: Int): Array<ActionNotification?> = arrayOfNulls(size)
        }
    }
}
