package com.ixvoza.mpesa.repository.movemoney.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A bundle's plan, as SelectedBundle keeps it (made empty, written to and read from its parcel)
 * and o/Schedulable.java reads it: its id, name, price, currency and validity. Written from those
 * callers.
 */
data class BundlePlan(
    private var id: String? = null,
    private var name: String? = null,
    private var price: Double = 0.0,
    private var currency: String? = null,
    private var validity: String? = null
) : Parcelable {

    fun getId(): String? = id

    fun getName(): String? = name

    fun getPrice(): Double = price

    fun getCurrency(): String? = currency

    fun getValidity(): String? = validity

    /** The plan's parts (SMS, calls, data), as the bundles reply lists them; not kept in the parcel. */
    private var subBundles: List<SubBundleType> = emptyList()

    fun subBundles(): List<SubBundleType> = subBundles

    fun setSubBundles(parts: List<SubBundleType>) {
        subBundles = parts.toList()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeDouble(price)
        dest.writeString(currency)
        dest.writeString(validity)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundlePlan> = object : Parcelable.Creator<BundlePlan> {
            override fun createFromParcel(source: Parcel): BundlePlan =
                BundlePlan(source.readString(), source.readString(), source.readDouble(),
                    source.readString(), source.readString())

            override fun newArray(size: Int): Array<BundlePlan?> = arrayOfNulls(size)
        }
    }
}
