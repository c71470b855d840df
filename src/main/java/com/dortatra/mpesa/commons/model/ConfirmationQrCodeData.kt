/*
 * Holds an operator id, short code and amount, mapped by Gson from JSON keys of the same names,
 * and copies them through an Android Parcel. writeToParcel and CREATOR must keep one order: two
 * strings, an int flag, then the double only when present.
 */
package com.dortatra.mpesa.commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ConfirmationQrCodeData(
    @JvmField @SerializedName("operatorId") val operatorId: String? = "",
    @JvmField @SerializedName("shortCode") val shortCode: String? = "",
    @JvmField @SerializedName("amount") val amount: Double? = 0.0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(operatorId)
        dest.writeString(shortCode)
        // The flag carries a null amount across: null writes 0 and no double.
        dest.writeInt(if (amount != null) 1 else 0)
        amount?.let { dest.writeDouble(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmationQrCodeData> = object : Parcelable.Creator<ConfirmationQrCodeData> {
            override fun createFromParcel(parcel: Parcel): ConfirmationQrCodeData {
                return ConfirmationQrCodeData(
                    operatorId = parcel.readString(),
                    shortCode = parcel.readString(),
                    amount = if (parcel.readInt() != 0) parcel.readDouble() else null
                )
            }

            override fun newArray(size: Int): Array<ConfirmationQrCodeData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
