/*
 * A list row that shows a localized phone-number prompt beside a dial-pad icon; read() binds both
 * views and sets a click listener, and handleClick passes the tap on to inprovider.onKeyChanged().
 */
package o

import android.widget.ImageView
import android.widget.TextView
import core.LocalizedStrings
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RVRpcConfig(inproviderViewModelSuppliers: getCallMode, private val dateHelperFooter: Context, private val inprovider: getAppKey) :
    RecyclerView.ViewHolder(inproviderViewModelSuppliers.write() as View) {

    /**
     * The casts to TextView and ImageView run on first access, so a wrong view type fails only
     * when read() runs.
     */
    private val inorder: kotlin.Lazy<*> = lazy({ inproviderViewModelSuppliers.write }) as kotlin.Lazy<*>
    private val inerr: kotlin.Lazy<*> = lazy({ inproviderViewModelSuppliers.RemoteActionCompatParcelizer }) as kotlin.Lazy<*>

    private fun removeMessages(): TextView = inorder.value as TextView

    private fun dispatchPageFinished(): ImageView = inerr.value as ImageView

    /**
     * Each call sets the same text and icon again and replaces any earlier click listener on the
     * row.
     */
    fun read() {
        removeMessages().text = LocalizedStrings.get(itemView.context, com.ixvoza.mpesa.R.string.common_enter_phone_number)
        dispatchPageFinished().setImageResource(com.ixvoza.mpesa.R.drawable.si_dial_pad)

        itemView.setOnClickListener(ConfigClickListener(this))
    }

    companion object {
        /** The row's tap (o/ConfigClickListener.java): reported to the list's listener. */
        @JvmStatic
        fun handleClick(holder: RVRpcConfig) {
            holder.inprovider.onKeyChanged()
        }
    }
}
