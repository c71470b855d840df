/*
 * Models two kinds of balance as a sealed Parcelable hierarchy so that instances can travel
 * through Android Parcels. Each subclass writes its fields to a Parcel in a fixed order, and its
 * nested Creator reads them back in that same order. ConsumerBalance keeps its amounts as doubles,
 * while OrgBalance keeps every value as a string and derives one numeric amount when it is
 * constructed.
 */
package com.dortatra.mpesa.commons.model

import android.os.Parcel
import android.os.Parcelable

sealed class Balance : Parcelable {

    data class ConsumerBalance(
        val id: String,
        val currency: String,
        val label: String,
        val amount: Double,
        val available: Double,
        val pending: Double,
        val limit: Double
    ) : Balance() {
        override fun describeContents(): Int = 0

        /**
         * Writes three strings and then four doubles, amount, available, pending and limit. The
         * Creator reads them back by position only, so reordering either side would silently swap
         * the numbers.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(currency)
            parcel.writeString(label)
            parcel.writeDouble(amount)
            parcel.writeDouble(available)
            parcel.writeDouble(pending)
            parcel.writeDouble(limit)
        }

        /**
         * Holds a copy of amount taken at construction and is exposed to Java as a plain field.
         * Because it is declared in the body, the data class leaves it out of equals, hashCode and
         * copy.
         */
        @JvmField
        val balance = amount

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConsumerBalance> = Creator()
        }


        class Creator : Parcelable.Creator<ConsumerBalance> {
            override fun createFromParcel(parcel: Parcel): ConsumerBalance {
                // Each !! throws if the parcel holds a null string. writeToParcel only writes the
                // non-null properties, so a matching parcel never does.
                return ConsumerBalance(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            /**
             * Returns an array of null slots of the requested size, for the caller to fill.
             */
            override fun newArray(size: Int): Array<ConsumerBalance?> {
                return arrayOfNulls(size)
            }

        }
    }

    data class OrgBalance(
        val orgId: String = "",
        val orgCode: String = "",
        val orgName: String = "",
        val orgType: String = "",
        val orgStatus: String = "",
        val orgRegion: String = "",
        val orgCurrency: String = "",
        val orgLabel: String = "",
        val orgNote: String = "",
        val orgAmount: String = "",
        val orgLimit: String = "",
        val orgCreated: String = "",
        val orgUpdated: String = "",
        val orgOwner: String = ""
    ) : Balance() {

        // Numeric value of orgAmount, 0.0 when it cannot be parsed.
        var amountValue: Double = 0.0

        init {
            // For example, "12.50" gives 12.5, while "", "abc" or "1,000" fail to parse and give
            // 0.0. This value is not parceled, so it is recomputed whenever the Creator builds an
            // instance.
            amountValue = orgAmount.toBigDecimalOrNull()?.toDouble() ?: 0.0
        }

        override fun describeContents(): Int = 0

        /**
         * Compares the fourteen constructor strings only. The mutable amountValue is ignored, so
         * two equal instances can differ in amountValue after one of them is reassigned.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrgBalance) return false
            return orgId == other.orgId && orgCode == other.orgCode && orgName == other.orgName &&
                orgType == other.orgType && orgStatus == other.orgStatus && orgRegion == other.orgRegion &&
                orgCurrency == other.orgCurrency && orgLabel == other.orgLabel && orgNote == other.orgNote &&
                orgAmount == other.orgAmount && orgLimit == other.orgLimit && orgCreated == other.orgCreated &&
                orgUpdated == other.orgUpdated && orgOwner == other.orgOwner
        }

        override fun hashCode(): Int {
            // Folds the same fourteen fields with the multiplier 31, which keeps equal objects on
            // equal hash codes.
            var result = orgId.hashCode()
            result = 31 * result + orgCode.hashCode()
            result = 31 * result + orgName.hashCode()
            result = 31 * result + orgType.hashCode()
            result = 31 * result + orgStatus.hashCode()
            result = 31 * result + orgRegion.hashCode()
            result = 31 * result + orgCurrency.hashCode()
            result = 31 * result + orgLabel.hashCode()
            result = 31 * result + orgNote.hashCode()
            result = 31 * result + orgAmount.hashCode()
            result = 31 * result + orgLimit.hashCode()
            result = 31 * result + orgCreated.hashCode()
            result = 31 * result + orgUpdated.hashCode()
            result = 31 * result + orgOwner.hashCode()
            return result
        }

        /**
         * Writes the fourteen strings in constructor order. The Creator reads them back in exactly
         * this sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orgId)
            parcel.writeString(orgCode)
            parcel.writeString(orgName)
            parcel.writeString(orgType)
            parcel.writeString(orgStatus)
            parcel.writeString(orgRegion)
            parcel.writeString(orgCurrency)
            parcel.writeString(orgLabel)
            parcel.writeString(orgNote)
            parcel.writeString(orgAmount)
            parcel.writeString(orgLimit)
            parcel.writeString(orgCreated)
            parcel.writeString(orgUpdated)
            parcel.writeString(orgOwner)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrgBalance> = Creator()
        }

        class Creator : Parcelable.Creator<OrgBalance> {
            override fun createFromParcel(parcel: Parcel): OrgBalance {
                // Passes the values positionally, so the parameter defaults never apply here.
                return OrgBalance(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OrgBalance?> {
                return arrayOfNulls(size)
            }

        }
    }

}
