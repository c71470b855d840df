package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The row holder of o/DomainListAdapter.kt, which names it `InputFieldViewHolder` (pointed by an import alias: the
 * built o.InputFieldViewHolder is the dynamic form's field row, another class). Its views come from the row binding.
 */
class DomainItemHolder(private val binding: DomainItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun root(): View = binding.root

    fun iconView(): ImageView = binding.iconView

    fun contentView(): View = binding.contentView

    fun titleView(): TextView = binding.titleView

    fun subtitleView(): TextView = binding.subtitleView

    fun removeButton(): View = binding.removeButton
}
