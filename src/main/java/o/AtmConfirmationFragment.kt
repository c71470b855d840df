package o

import com.ixvoza.mpesa.R

/** The confirmation of a cash withdrawal at an ATM or a bank's point of sale. */
class AtmConfirmationFragment : ConfirmationFragment() {
    override fun titleRes(): Int = R.string.move_money_atm_confirmation_title

    companion object {
        @JvmStatic
        fun newInstance(): AtmConfirmationFragment = AtmConfirmationFragment()
    }
}
