package com.ixvoza.mpesa.v2.ui.notifications.model

import com.ixvoza.mpesa.network.logic.entities.TranslationItem
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest

/**
 * An inbox notification that opens a payment filled in ahead with its [request] (a money request
 * to pay, ...). Written from its readers (o/InboxNotificationsViewModel.kt, o/NotificationInboxFragment.kt).
 */
class PreFilledNotification(
    title: String,
    isRead: Boolean,
    sourceLanguage: TranslationItem.TranslationLanguagesItem,
    targetLanguage: TranslationItem.TranslationLanguagesItem,
    isDeleted: Boolean,
    timestamp: Long?,
    val request: PreFilledRequest?
) : UserInboxNotifications(title, isRead, sourceLanguage, targetLanguage, isDeleted, timestamp)
