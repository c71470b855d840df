package o

import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * The customer-care contact shown for a given number: o/BigDataChannelModel.java's click listener, which holds
 * `(context, key, fragmentManager)`, calls `getBufferedData.write(context, key, fm)` (written from it, DEVELOPERS.md
 * step 3). It shows the customer-care sheet (o.BigDataChannelClient, as o.CustomerCareActions does) with that number.
 */
object getBufferedData {
    @JvmStatic
    fun write(context: Context, phoneNumber: String?, fragmentManager: FragmentManager) {
        CustomerCareActions.showSheet(fragmentManager, phoneNumber)
    }
}
