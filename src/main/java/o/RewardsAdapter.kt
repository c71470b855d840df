package o

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The invite screen's rewards list: one text row per reward. */
class RewardsAdapter(private val rewards: List<RewardItem>, private val context: Context) :
    RecyclerView.Adapter<RewardsAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = rewards[position].description
    }

    override fun getItemCount(): Int = rewards.size
}
