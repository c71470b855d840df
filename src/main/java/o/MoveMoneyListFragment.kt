package o

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.R
import core.LocalizedStrings

/**
 * A list screen of the move-money flow (layout fragment_simple_list): its entries, one a row, or
 * the text that says there are none (o.BlockedRequestsFragment, o.SendMoneyBundlesFragment,
 * o.AvailableBundlesFragment).
 */
abstract class MoveMoneyListFragment : Fragment(R.layout.fragment_simple_list) {

    abstract fun entries(): List<String>

    abstract fun emptyTextRes(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val entries = entries()
        ViewCompat.requireViewById<TextView>(view, R.id.emptyView).apply {
            text = LocalizedStrings.get(this@MoveMoneyListFragment, emptyTextRes())
            visibility = if (entries.isEmpty()) View.VISIBLE else View.GONE
        }
        ViewCompat.requireViewById<TextView>(view, R.id.emptyText).visibility = View.GONE
        ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).text = entries[position]
                }

                override fun getItemCount(): Int = entries.size
            }
        }
    }
}
