package o

import android.os.Bundle
import android.view.View
import android.widget.TextView
import base.BaseFragment
import com.ixvoza.mpesa.R
import core.LocalizedStrings

/** The forgotten-PIN screen: goes on to set a new PIN on the PIN pad, or back to the login. */
class PinResetFragment : BaseFragment("", R.layout.fragment_pin_reset) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.pinResetMessage)!!.text = LocalizedStrings.getString(this, R.string.forgot_pin_title)
        view.findViewById<View>(R.id.pinResetButton)!!.setOnClickListener(PinResetClickListener(this))
        view.findViewById<View>(R.id.pinResetCancelButton)!!.setOnClickListener(StateViewController(this))
    }

    companion object {
        @JvmStatic
        fun newInstance(): PinResetFragment = PinResetFragment()

        /** Asks for the new PIN. */
        @JvmStatic
        fun reset(fragment: PinResetFragment) = PinResetNavigator.showPinPad(fragment.requireActivity())

        /** Leaves the reset: back to the login. */
        @JvmStatic
        fun write(fragment: PinResetFragment) = fragment.requireActivity().finish()
    }
}
