package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row that is bound to a name (o/ConfigViewHolder.kt overrides [bindName]). */
abstract class BindableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindName(name: String)
}
