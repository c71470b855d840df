/*
 * Holds the details of one chosen bundle and carries them between Android components as a
 * Parcelable. The data lives in mutable private properties behind explicit getters and setters.
 * writeToParcel writes the fields in a fixed order, and CREATOR rebuilds the object by reading
 * them back in exactly that order, with the nested plan handled by BundlePlan's own parcel
 * methods. A few extra read-only getters expose the same fields under other names.
 */
package com.ixvoza.mpesa.repository.movemoney.models

import android.os.Parcel
import android.os.Parcelable
import common.TrackId

/**
 * Because this is a data class, equals, hashCode and copy use all eleven constructor properties,
 * so any setter call changes how an instance compares and hashes, including one already held in a
 * set or used as a map key.
 */
data class SelectedBundle(
    private var beneficiary: String = "",
    private var name: String = "",
    private var phone: String = "",
    private var trackId: TrackId = TrackId.SUB_BUNDLE,
    private var category: String = "",
    private var bundleId: String = "",
    private var planId: String = "",
    private var planDescription: String = "",
    private var planGroup: String = "",
    private var plan: BundlePlan = BundlePlan(),
    private var active: Boolean = false
) : Parcelable {

    fun getBeneficiary(): String = beneficiary

    fun setBeneficiary(value: String) {
        beneficiary = value
    }

    fun getName(): String = name

    fun setName(value: String) {
        name = value
    }

    fun getPhone(): String = phone

    fun setPhone(value: String) {
        phone = value
    }

    fun getTrackId(): TrackId = trackId

    fun setTrackId(value: TrackId) {
        trackId = value
    }

    fun getCategory(): String = category

    fun setCategory(value: String) {
        category = value
    }

    fun getBundleId(): String = bundleId

    fun setBundleId(value: String) {
        bundleId = value
    }

    fun getPlanId(): String = planId

    fun setPlanId(value: String) {
        planId = value
    }

    fun getPlanDescription(): String = planDescription

    fun setPlanDescription(value: String) {
        planDescription = value
    }

    fun getPlanGroup(): String = planGroup

    fun setPlanGroup(value: String) {
        planGroup = value
    }

    fun getPlan(): BundlePlan = plan

    fun setPlan(value: BundlePlan) {
        plan = value
    }

    /**
     * No setter takes a Boolean, so the flag is false unless it is set through the constructor, a
     * parcel or setActive.
     */
    fun getActive(): Boolean = active

    /** The bundle's id, title, code and type as o/Schedulable.java reads them: its id, name, plan id and plan group. */
    fun getId(): String = bundleId

    fun getTitle(): String = name

    fun getCode(): String = planId

    fun getType(): String = planGroup

    /** How long the bundle lasts: its plan's validity. */
    fun getDuration(): String = plan.getValidity().orEmpty()

    /** Whether the bundle renews itself: its one switch, [getActive]. */
    fun isRenewable(): Boolean = active

    // Only ever switches the flag on
    fun setActive() {
        active = true
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(beneficiary)
        dest.writeString(name)
        dest.writeString(phone)
        // The enum is written by name, so valueOf on read survives reordering of the constants but
        // throws IllegalArgumentException if the constant is renamed or removed.
        dest.writeString(trackId.name)
        dest.writeString(category)
        dest.writeString(bundleId)
        dest.writeString(planId)
        dest.writeString(planDescription)
        dest.writeString(planGroup)
        // The plan's fields go inline into this same parcel rather than as a separate Parcelable,
        // so they must be read back at exactly this point.
        plan.writeToParcel(dest, flags)
        dest.writeInt(if (active) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SelectedBundle> = object : Parcelable.Creator<SelectedBundle> {
            override fun createFromParcel(parcel: Parcel): SelectedBundle {
                // The reads mirror the write order one for one; swapping two of them would
                // silently swap values such as name and phone. Each !! throws if a null string
                // comes back.
                val beneficiary = parcel.readString()!!
                val name = parcel.readString()!!
                val phone = parcel.readString()!!
                val trackId = TrackId.valueOf(parcel.readString()!!)
                val category = parcel.readString()!!
                val bundleId = parcel.readString()!!
                val planId = parcel.readString()!!
                val planDescription = parcel.readString()!!
                val planGroup = parcel.readString()!!
                val plan = BundlePlan.CREATOR.createFromParcel(parcel)
                // The Boolean travels as 1 or 0, and any nonzero value reads back as true.
                val active = parcel.readInt() != 0
                return SelectedBundle(
                    beneficiary,
                    name,
                    phone,
                    trackId,
                    category,
                    bundleId,
                    planId,
                    planDescription,
                    planGroup,
                    plan,
                    active
                )
            }

            // Returns an all-null array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<SelectedBundle?> = arrayOfNulls(size)
        }
    }
}
