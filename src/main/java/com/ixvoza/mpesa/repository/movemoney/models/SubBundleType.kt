package com.ixvoza.mpesa.repository.movemoney.models

import app.BundleCategory

/** One part of a bundle plan (app/BundlePlanViewHolder.kt): its amount's label and what it is of. */
class SubBundleType(private val label: String, private val category: BundleCategory) {
    /** The label's translation key (the amount with its unit, as the server words it). */
    fun label(): String = label

    fun category(): BundleCategory = category
}
