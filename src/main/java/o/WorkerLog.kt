package o

import androidx.recyclerview.widget.DiffUtil

/**
 * The diff of o/SourceTypeAdapter.java's rows (o.InstanceParam: a title and a value, shown by
 * o.MultiInstanceUtils): a row is the same item when its title is, and unchanged when its value is too.
 * Written from the adapter, its one user (DEVELOPERS.md step 3).
 */
class WorkerLog : DiffUtil.ItemCallback<InstanceParam>() {
    override fun areItemsTheSame(oldItem: InstanceParam, newItem: InstanceParam): Boolean =
        oldItem.title() == newItem.title()

    override fun areContentsTheSame(oldItem: InstanceParam, newItem: InstanceParam): Boolean =
        oldItem.title() == newItem.title() && oldItem.value() == newItem.value()
}
