/*
 * Holds an operator identity, a RequestApp role plus a text label, and lets it be written to and
 * rebuilt from an Android Parcel. writeToParcel writes the role's enum name and then the label,
 * and CREATOR reads them back in that same order.
 */
package com.dortatra.mpesa.commons.model.user

import android.os.Parcel
import android.os.Parcelable
import common.RequestApp

class OrgOperatorIdentity : Parcelable {

    constructor(
        role: RequestApp,
        label: String
    ) {
        this.role = role
        this.label = label
    }

    val role: RequestApp

    val label: String

    override fun describeContents(): Int {
        return 0
    }

    /**
     * OrganizationOperator calls this for each identity with no header, so these two strings are
     * the identity's whole parcel form.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(role.name)
        dest.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrgOperatorIdentity> {

            // A null string fails the !! check, and a role name with no matching RequestApp
            // constant makes valueOf throw IllegalArgumentException.
            private fun fromParcel(parcel: Parcel): OrgOperatorIdentity {
                val result = OrgOperatorIdentity(
                    RequestApp.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )
                return result
            }

            private fun createArray(size: Int): Array<OrgOperatorIdentity?> {
                val results = arrayOfNulls<OrgOperatorIdentity>(size)
                return results
            }

            override fun createFromParcel(parcel: Parcel): OrgOperatorIdentity {
                val results = fromParcel(parcel)
                return results
            }

            override fun newArray(size: Int): Array<OrgOperatorIdentity?> {
                val resultContent = createArray(size)
                return resultContent
            }
        }
    }
}
