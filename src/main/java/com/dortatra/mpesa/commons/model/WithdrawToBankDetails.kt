/*
 * Carries eight text fields for a bank withdrawal and lets Android pass them between components as
 * a Parcelable. writeToParcel flattens the fields to strings, and the CREATOR companion reads them
 * back in that same sequence into the constructor, so both sides must keep one shared order.
 */
package com.dortatra.mpesa.commons.model

import android.os.Parcel
import android.os.Parcelable

class WithdrawToBankDetails(

    bankCode: String,
    accountNumber: String,
    accountName: String,
    branchCode: String,
    bankName: String,
    currency: String,
    reference: String,
    amount: String
) : Parcelable {

    @JvmField
    var reference:String = reference

    @JvmField
    var  bankCode: String = bankCode

    @JvmField
    var accountNumber:String = accountNumber

    @JvmField
    var accountName:String = accountName

    @JvmField
    var branchCode:String = branchCode

    @JvmField
    var  bankName:String = bankName

    @JvmField
    var currency:String = currency

    @JvmField
    var amount:String = amount

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Written in constructor order so that readDetails can rebuild the object
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.bankCode)
        parcel.writeString(this.accountNumber)
        parcel.writeString(this.accountName)
        parcel.writeString(this.branchCode)
        parcel.writeString(this.bankName)
        parcel.writeString(this.currency)
        parcel.writeString(this.reference)
        parcel.writeString(this.amount)
    }


    companion object CREATOR : Parcelable.Creator<WithdrawToBankDetails> {

        override fun createFromParcel(source: Parcel) = readDetails(source)

        override fun newArray(size: Int) = newDetailsArray(size)

        private fun newDetailsArray(size: Int) = arrayOfNulls<WithdrawToBankDetails>(size)

        /**
         * Reads by position, so the first string becomes bankCode and the eighth becomes amount.
         * Each !! throws NullPointerException if that slot was written as null, so every field
         * must be non-null when parcelled.
         */
        private fun readDetails(parcel: Parcel) = WithdrawToBankDetails(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)
    }
}
