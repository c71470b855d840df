package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixvoza.mpesa.R
import shared.MoveMoneyViewModel

/**
 * The home screen's move-money tab (also opened for the airtime tab and for one service item):
 * the host whose content frame, R.id.fragmentContent, shows the move-money screens
 * (o/ScreenNavigator.kt's host).
 */
class ServiceFragment : ContentHostFragment() {

    val viewModel: MoveMoneyViewModel by viewModels()

    companion object {
        private const val ARG_ITEM_ID = "item_id"
        private const val ARG_PAYLOAD = "payload"
        private const val ARG_TITLE = "title"

        @JvmStatic
        fun newInstance(): ServiceFragment = ServiceFragment()

        /**
         * The host opened on one service item, with the item's payload and the title shown for it.
         */
        @JvmStatic
        fun forItem(itemId: String, payload: String?, title: String): ServiceFragment {
            val fragment = ServiceFragment()
            val arguments = Bundle()
            arguments.putString(ARG_ITEM_ID, itemId)
            arguments.putString(ARG_PAYLOAD, payload)
            arguments.putString(ARG_TITLE, title)
            fragment.arguments = arguments
            return fragment
        }
    }
}
