package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model

import android.os.Parcelable
import common.RequestProvider
import common.TransactionType

/**
 * A transaction that the app is opened with, filled in ahead: its kind, amount, who asked for it
 * and the recipient's name. Open to the request kinds of other screens (the mini-apps' requests,
 * com.ixvoza.mpesa.v2.ui.miniapps.model.MiniAppRequest, extend it from their own package).
 */
abstract class PreFilledRequest : Parcelable {
    abstract val type: TransactionType
    abstract var amount: Double
    abstract val provider: RequestProvider
    abstract var name: String

    /** A note for the recipient; the request kinds that carry one override it. */
    open val note: String?
        get() = null
}
