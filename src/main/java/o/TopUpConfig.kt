package o

import com.ixvoza.mpesa.R

/** Whether airtime is bought on the move-money form rather than on the airtime / bundles tabs: a setting. */
object TopUpConfig {
    @JvmStatic
    fun useMoveMoneyForm(): Boolean = App.getInstance().resources.getBoolean(R.bool.top_up_use_move_money_form)
}
