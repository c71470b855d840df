package o

import androidx.recyclerview.widget.DiffUtil
import com.ixvoza.mpesa.v2.ui.dashboard.common.model.WithdrawFeeInfoItem

/** The withdrawal fee rows' diff (o/WithdrawFeeInfoAdapter.kt): a row is the same fee when its code is. */
class WithdrawFeeInfoDiffCallback : DiffUtil.ItemCallback<WithdrawFeeInfoItem>() {
    override fun areItemsTheSame(oldItem: WithdrawFeeInfoItem, newItem: WithdrawFeeInfoItem): Boolean =
        oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: WithdrawFeeInfoItem, newItem: WithdrawFeeInfoItem): Boolean =
        oldItem == newItem
}
