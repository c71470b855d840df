package com.ixvoza.mpesa.v2.ui.dashboard.transaction.history

import android.os.Parcel
import android.os.Parcelable
import com.ixvoza.mpesa.repository.movemoney.models.TransactionOperationType
import java.util.Date

/**
 * One transaction of the history as the details, receipt and pending screens show it; passed
 * between them in the fragments' arguments.
 */
data class TransactionHistoryDetails(
    val status: String,
    val operationStatus: String? = null,
    val transactionId: String? = null,
    val type: TransactionOperationType,
    val operationDateTime: Date,
    val amount: Double = 0.0,
    val location: String? = null,
    val isReversible: Boolean = false,
    val recipientMsisdn: String? = null,
    val notes: String? = null
) : Parcelable {

    /** The history screen's info line (o/TransactionHistoryFragment.kt) is for a transaction that can be reversed. */
    fun isInfoHidden(): Boolean = !isReversible

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(operationStatus)
        parcel.writeString(transactionId)
        parcel.writeParcelable(type, flags)
        parcel.writeLong(operationDateTime.time)
        parcel.writeDouble(amount)
        parcel.writeString(location)
        parcel.writeInt(if (isReversible) 1 else 0)
        parcel.writeString(recipientMsisdn)
        parcel.writeString(notes)
    }

    companion object CREATOR : Parcelable.Creator<TransactionHistoryDetails> {
        override fun createFromParcel(parcel: Parcel): TransactionHistoryDetails {
            // Read back in the order writeToParcel writes.
            return TransactionHistoryDetails(
                status = parcel.readString() ?: "",
                operationStatus = parcel.readString(),
                transactionId = parcel.readString(),
                type = parcel.readParcelable(TransactionOperationType::class.java.classLoader)!!,
                operationDateTime = Date(parcel.readLong()),
                amount = parcel.readDouble(),
                location = parcel.readString(),
                isReversible = parcel.readInt() != 0,
                recipientMsisdn = parcel.readString(),
                notes = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransactionHistoryDetails?> = arrayOfNulls(size)
    }
}
