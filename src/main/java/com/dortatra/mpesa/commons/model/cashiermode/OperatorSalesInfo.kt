package com.dortatra.mpesa.commons.model.cashiermode

import android.os.Parcel
import android.os.Parcelable

/**
 * The overall sale information of an OrganizationReports (written from that one user, which parcels it through
 * `writeToParcel` / `CREATOR.createFromParcel` and reads none of its values: the tree shows no field of it).
 */
class OperatorSalesInfo() : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperatorSalesInfo> = object : Parcelable.Creator<OperatorSalesInfo> {
            override fun createFromParcel(source: Parcel): OperatorSalesInfo = OperatorSalesInfo()

            override fun newArray(size: Int): Array<OperatorSalesInfo?> = arrayOfNulls(size)
        }
    }
}
