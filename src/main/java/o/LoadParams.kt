package o

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.R

/**
 * The view binding of fragment_withdraw_fees_info.xml as o/WithdrawFeeInfoFragment.2.kt reads it (its fee list,
 * `recyclerView`) and o/ScopeNameDecoder.kt binds it (`LoadParams::bind`). Written from those callers
 * (DEVELOPERS.md step 3) with the one view they look up.
 */
class LoadParams private constructor(
    private val rootView: LinearLayout,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): LoadParams =
            LoadParams(view as LinearLayout, view.findViewById(R.id.recyclerView) ?: throw NullPointerException("recyclerView"))
    }
}
