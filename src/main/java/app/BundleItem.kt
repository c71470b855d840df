package app

import com.ixvoza.mpesa.repository.movemoney.models.BundlePlan

/** An entry of the bundles list: a plan (shown by app.BundlePlanViewHolder with its parts). */
sealed class BundleItem {
    class PlanItem(private val bundlePlan: BundlePlan?) : BundleItem() {
        fun bundlePlan(): BundlePlan? = bundlePlan
    }
}
