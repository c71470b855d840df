/*
 * Carries the starting details of a payment (addressee, amount, optional reference and a flag) and
 * flattens them into an Android Parcel so they can pass between components. CREATOR rebuilds the
 * object by reading the fields back in the same order writeToParcel wrote them.
 */
package com.ixvoza.mpesa.repository.movemoney.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal

class InitialPaymentData(
        val addressee: Addressee,
        val amount: BigDecimal = BigDecimal.ZERO,
        val reference: String? = null,
        val flag: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here (addressee, amount, reference, flag) must match the read order in
        // createFromParcel.
        parcel.writeParcelable(addressee as Parcelable, flags)
        // Writing the BigDecimal as Serializable keeps its exact value and scale, so 10.50 comes
        // back as 10.50.
        parcel.writeSerializable(amount as Serializable)
        parcel.writeString(reference)
        // The Boolean is stored as 1 or 0; on reading, any nonzero value becomes true.
        parcel.writeInt(if (flag) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<InitialPaymentData> {
        override fun createFromParcel(parcel: Parcel): InitialPaymentData {
            // The class loader is needed to locate the Addressee class, and !! throws if a null
            // was stored.
            val addressee = parcel.readParcelable<Addressee>(InitialPaymentData::class.java.classLoader)!!
            val amount = parcel.readSerializable() as BigDecimal
            val reference = parcel.readString()
            val flag = parcel.readInt() != 0
            return InitialPaymentData(addressee, amount, reference, flag)
        }

        override fun newArray(size: Int): Array<InitialPaymentData?> {
            return arrayOfNulls(size)
        }
    }
}
