package o

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager

/**
 * The "call customer care" button's listener (o/GamblingControlsFragment.kt). The care line's
 * number and the customer-care sheet's options are not in the tree, so the button opens the
 * phone's dialer for the user to place the call.
 */
object CustomerCare {
    @JvmStatic
    fun clickListener(context: Context, fragmentManager: FragmentManager): View.OnClickListener =
        View.OnClickListener {
            context.startActivity(Intent(Intent.ACTION_DIAL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
}
