/*
 * Shows one plan row as a horizontal list of sub-bundle cells. bind gives the row's RecyclerView a
 * horizontal LinearLayoutManager and a new SubBundleAdapter over the plan's sub-bundles. The
 * adapter inflates a cell per position, sizing it from the parent's measured width, and hands each
 * SubBundleType to SubBundleViewHolder.bind. Each cell shows the translated label. SMS, calls and
 * data cells also get a localized unit and an icon, and every other category clears both.
 */
package app

import core.LocalizedStrings
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.repository.movemoney.models.SubBundleType
import o.Translator
import o.PlanBundleHolder as ItemBundlePlanBinding
import o.EngineUtilsBundlePlan as ItemSubBundleBinding

class BundlePlanViewHolder(private val binding: ItemBundlePlanBinding): androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    /**
     * The view is looked up once, on first use, and reused by every later bind.
     */
    private val recyclerHolder: Lazy<RecyclerView> = lazy { binding.recyclerView }

    fun holder() = binding

    private fun recyclerView():RecyclerView{
        return recyclerHolder.value
    }

    fun bind(item: BundleItem.PlanItem) {
        recyclerView().layoutManager = LinearLayoutManager(recyclerView().context, OrientationHelper.HORIZONTAL, false)
        // bundlePlan() must not be null here, because !! throws. A new adapter is set on every
        // bind, so the row lists only the latest item's sub-bundles.
        recyclerView().adapter = SubBundleAdapter(item.bundlePlan()!!.subBundles(), recyclerView().context)
    }


    inner class SubBundleAdapter(
        val subBundles: List<SubBundleType>, val context: Context
    ): RecyclerView.Adapter<SubBundleViewHolder>() {
        override fun onBindViewHolder(holder: SubBundleViewHolder, position: Int) {
            holder.bind(subBundles[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubBundleViewHolder {
            return createHolder(parent)
        }

        /**
         * Example: a parent measured at 900 px gives cells 300 px wide, so three fit across at
         * once.
         */
        private fun createHolder(group: ViewGroup) =
            ItemSubBundleBinding.inflate(LayoutInflater.from(group.context), group)
                // Each item takes a third of the list's width.
                .apply { root.layoutParams.width = group.measuredWidth / 3 }
                .let { SubBundleViewHolder(it) }

        /**
         * An empty sub-bundle list gives zero cells, so the row stays blank.
         */
        override fun getItemCount() = subBundles.size

    }

    class SubBundleViewHolder(val binding: ItemSubBundleBinding): RecyclerView.ViewHolder(binding.root){

        /**
         * Each view is fetched from the binding once and cached for later binds of this recycled
         * holder.
         */
        private val interceptorHolder = lazy { binding.unit }
        private val valueHolder = lazy { binding.value }
        private val iconHolder = lazy { binding.icon }

        private fun interceptor() = interceptorHolder.value

        private fun valueView() = valueHolder.value

        private fun icon() = iconHolder.value

        fun bind(type: SubBundleType) {
            valueView().text =  Translator.read(
                    itemView.context,
                    0, type.label()
            )
            // The drawable stays 0 for unmatched categories, and that 0 is the signal to clear the
            // unit and icon below.
            var unit: String? = null
            var drawable: Int = 0
            val context: Context = binding.root.context

            // The label is set before this branch, so every category shows its value text even
            // when it gets no unit or icon.
            when (type.category()) {
                BundleCategory.SMS -> {
                    unit = LocalizedStrings.getString(context, R.string.bundles_sms_unit)
                    drawable = R.drawable.si_mail
                }
                BundleCategory.CALLS -> {
                    unit = LocalizedStrings.getString(context, R.string.bundles_calls_unit)
                    drawable = R.drawable.si_unified_communications
                }
                BundleCategory.DATA -> {
                    unit = LocalizedStrings.getString(context, R.string.bundles_data_unit)
                    drawable = R.drawable.si_international
                }
                else -> {}
            }
            // Other categories clear the unit text and icon.
            if (drawable != 0) {
                interceptor().text = unit
                icon().setImageResource(drawable)
            } else {
                // Holders are recycled, so without this a cell reused from an SMS bundle would
                // keep its old unit and icon.
                interceptor().text = null
                icon().setImageDrawable(null)
            }
        }

    }

}
