package app

import androidx.recyclerview.widget.DiffUtil
import o.ExtHubContextBinder

/** The contact list's rows: the same row when kind, number and name agree; unchanged while its selection is too. */
class ContactItemDiffCallback : DiffUtil.ItemCallback<ExtHubContextBinder>() {
    override fun areItemsTheSame(oldItem: ExtHubContextBinder, newItem: ExtHubContextBinder): Boolean =
        oldItem.type == newItem.type && oldItem.number == newItem.number && oldItem.displayName == newItem.displayName

    override fun areContentsTheSame(oldItem: ExtHubContextBinder, newItem: ExtHubContextBinder): Boolean =
        areItemsTheSame(oldItem, newItem) && oldItem.isSelected == newItem.isSelected &&
            oldItem.reference == newItem.reference && oldItem.isFeatured == newItem.isFeatured
}
