/*
 * Shows a mutable list of DomainUtil entries in a RecyclerView, one DomainItemHolder row per
 * entry, and lets each row remove its own entry. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder fills title, subtitle, click listeners and icon. The remove button goes through
 * RemoveItemClickListener to removeAt, which edits the same items list that getItemCount reads.
 */
package o

import androidx.viewbinding.ViewBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixvoza.mpesa.R
import o.DomainItemHolder as InputFieldViewHolder

class DomainListAdapter (
	private val items: MutableList<DomainUtil>,
	private val context: Context,
        	) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever returns this holder type.
    performInfoClick(holder as InputFieldViewHolder, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = EditProfileActivity(parent)

  override fun getItemCount(): Int = items.size

  private fun performInfoClick(holder: InputFieldViewHolder, pos: Int) {
    val item = items[pos]
    holder.root().setClickableForeground(item.clickAction())

    holder.titleView().text = item.title()
    holder.subtitleView().text = item.subtitle()

    holder.contentView().setOnClickListener(item.onClickListener())
    holder.subtitleView().setOnClickListener(item.onClickListener())
    holder.removeButton().setOnClickListener(RemoveItemClickListener(this, item))

    // A null iconPath leaves image null, so Glide gets no URL to load.
    val image = item.iconPath()?.let {
      ImageUrlBuilder.build(it)
    }

    Glide.with(context)
        .load(image)
        .placeholder(R.drawable.ic_squircle_generic)
        .into(holder.iconView())
  }

  private fun EditProfileActivity(parent: ViewGroup): InputFieldViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    val itemBinding = DomainItemBinding
        .inflate(inflater, parent) as ViewBinding

    return InputFieldViewHolder(itemBinding as DomainItemBinding)
  }

  companion object {
    @JvmStatic
    @JvmName(name = "removeItem")
    fun removeAt(adapter: DomainListAdapter, item: DomainUtil) {
      // indexOf matches by equals; a second click on an entry already removed finds -1 and does
      // nothing.
      val index = adapter.items.indexOf(item)
      if (index == -1) {
        return
      }

      adapter.items.removeAt(index)

      adapter.notifyItemRemoved(index)
      // When exactly one entry remains, row 0 is also rebound.
      if (adapter.items.size == 1) {
        adapter.notifyItemChanged(0)
      }

      // The callback gets the count left after removal, e.g. 3 entries minus one reports 2.
      item.removalCallback().onItemRemoved(adapter.items.size)
    }
  }
}
