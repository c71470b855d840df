/*
 * Carries an amount and its label through an Android Parcel: writeToParcel writes the double and
 * then the string, and CREATOR reads them back in that same order.
 */
package com.dortatra.mpesa.commons.model.termloans

import android.os.Parcel
import android.os.Parcelable

data class CreditInfo(var amount: Double,
                      var label: String) : Parcelable {
    /**
     * The read order must match writeToParcel, and a null label read here throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(label)
    }

    companion object CREATOR: Parcelable.Creator<CreditInfo> {
        override fun createFromParcel(parcel: Parcel): CreditInfo {
            return CreditInfo(parcel)
        }

        override fun newArray(size: Int): Array<CreditInfo?> {
            return arrayOfNulls(size)
        }
    }
}
