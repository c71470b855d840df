/*
 * Holds one voucher-code inbox notification and carries it across Android Parcels. The primary
 * constructor hands the shared fields to UserInboxNotifications. The Parcel constructor reads
 * fields back in the same order that writeToParcel writes them, and CREATOR sends every Parcel
 * read to that constructor. Derived properties read the code from the body and build a payment
 * config from the voucher type.
 */
package com.ixvoza.mpesa.v2.ui.notifications.model

import android.os.Parcel
import android.os.Parcelable
import com.ixvoza.mpesa.network.logic.entities.TranslationItem.TranslationLanguagesItem
import o.Permission
import o.PaymentDialogConfig
import common.VoucherType

data class VoucherCodeInboxNotification(
    override val title: String,
    val read: Boolean,
    override val sourceLanguage: TranslationLanguagesItem,
    override val targetLanguage: TranslationLanguagesItem,
    val pinned: Boolean,
    val expiresAt: Long?,
    val body: String,
    override val timestamp: Long,
    val type: VoucherType
) : UserInboxNotifications(
    title = title,
    isRead = read,
    sourceLanguage = sourceLanguage,
    targetLanguage = targetLanguage,
    isDeleted = pinned,
    timestamp = timestamp
) {

    /** The voucher's code: the notification's body. */
    val voucherCode: String
        get() = body

    /** The voucher's value: the notification carries none, so the payment asks for the amount. */
    val voucherValue: Long
        get() = 0L

    /** The payment that spends the voucher, by its kind. */
    val paymentDialogConfig: PaymentDialogConfig
        get() = PaymentDialogConfig(type.transactionType)

    /** Whether the customer has shown who they are to see the code (VoucherVerificationActivity). */
    var isUnlocked: Boolean = false

    /**
     * Each read must match writeToParcel's order, or every later field is misread. isUnlocked is
     * not written, so a rebuilt instance starts with it false. A null string or an unknown type
     * name throws here.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        read = parcel.readInt() != 0,
        sourceLanguage = parcel.readParcelable(VoucherCodeInboxNotification::class.java.classLoader)!!,
        targetLanguage = parcel.readParcelable(VoucherCodeInboxNotification::class.java.classLoader)!!,
        pinned = parcel.readInt() != 0,
        expiresAt = if (parcel.readInt() != 0) parcel.readLong() else null,
        body = parcel.readString()!!,
        timestamp = parcel.readLong(),
        type = VoucherType.valueOf(parcel.readString()!!)
    )

    // True once the validity period counted from the timestamp has passed.
    fun isExpired(): Boolean {
        // The comparison is strict: with timestamp 1000 and a period of 500, the result stays
        // false at 1500 and turns true at 1501.
        return timestamp + Permission.validityPeriod() < System.currentTimeMillis()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(if (read) 1 else 0)
        parcel.writeParcelable(sourceLanguage, flags)
        parcel.writeParcelable(targetLanguage, flags)
        parcel.writeInt(if (pinned) 1 else 0)
        // A flag comes first, 1 followed by the long or 0 alone for null, so the reader knows
        // whether a long follows.
        expiresAt?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(body)
        parcel.writeLong(timestamp)
        // The enum is stored by name and read back with valueOf, so renaming a constant breaks
        // reading parcels written under the old name.
        parcel.writeString(type.name)
    }

    /**
     * Android looks up a static CREATOR to rebuild a Parcelable, which is why the companion
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<VoucherCodeInboxNotification> {
        override fun createFromParcel(parcel: Parcel): VoucherCodeInboxNotification {
            return VoucherCodeInboxNotification(parcel)
        }

        override fun newArray(size: Int): Array<VoucherCodeInboxNotification?> {
            return arrayOfNulls(size)
        }
    }
}
