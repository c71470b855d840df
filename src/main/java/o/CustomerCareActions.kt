package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentManager
import com.ixvoza.mpesa.R
import core.WebActivity

/**
 * The customer-care contact: the error screens' "call customer care" buttons open the
 * customer-care sheet (o.BigDataChannelClient), whose options dial the care line, a given
 * number, or open the web chat. The line's number and the chat's address are settings
 * (strings customer_care_number, customer_care_webchat_url): the tree names neither.
 */
object CustomerCareActions {
    private const val SHEET_TAG = "CustomerCareSheet"

    @JvmStatic
    fun clickListener(context: Context, fragmentManager: FragmentManager): View.OnClickListener =
        View.OnClickListener { showSheet(fragmentManager, null) }

    /** Shows the customer-care sheet, with [phoneNumber] as the number to call when one is given. */
    @JvmStatic
    fun showSheet(fragmentManager: FragmentManager, phoneNumber: String?) {
        BigDataChannelClient.newInstance(phoneNumber).show(fragmentManager, SHEET_TAG)
    }

    @JvmStatic
    fun callAction(context: Context, fragmentManager: FragmentManager): View.OnClickListener =
        clickListener(context, fragmentManager)

    @JvmStatic
    fun onContactClick(context: Context, fragmentManager: FragmentManager): View.OnClickListener =
        clickListener(context, fragmentManager)

    @JvmStatic
    fun callNumber(context: Context, number: String) {
        dial(context, number)
    }

    @JvmStatic
    fun startCall(context: Context) {
        dial(context, context.getString(R.string.customer_care_number))
    }

    @JvmStatic
    fun openWebChat(context: Context) {
        val address = context.getString(R.string.customer_care_webchat_url)
        if (address.isNotBlank()) {
            context.startActivity(WebActivity.newIntent(context, address).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private fun dial(context: Context, number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        if (number.isNotBlank()) intent.data = Uri.parse("tel:" + Uri.encode(number))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

typealias CustomerCareCall = CustomerCareActions

/** Which customer-care channels are offered: those whose setting is filled in. */
object ChatFeatures {
    @JvmStatic
    fun isWebChatEnabled(): Boolean =
        App.getInstance().getString(R.string.customer_care_webchat_url).isNotBlank()

    @JvmStatic
    fun hasSupportLine(): Boolean =
        App.getInstance().getString(R.string.customer_care_number).isNotBlank()
}
