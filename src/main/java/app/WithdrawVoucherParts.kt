package app

import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.Permission

/*
 * What app/WithdrawVoucherFragment.kt calls besides its Compose parts (src/compose/app/WithdrawVoucherScreen.kt),
 * written from its calls.
 */

/** The withdrawal form's view model, which the voucher screen shares with its parent (core.moneyModule). */
typealias WithdrawViewModel = ui.WithdrawFormViewModel

/** The withdrawal's kind (`WithdrawBciPos`, else the ATM's), as ui.WithdrawType. */
typealias CallbackState = common.TransactionType

/** A withdrawal's voucher: its [code] and the time it expires at (epoch ms). */
class WithdrawVoucher(private val code: String, private val expiresAt: Long) {
    fun code(): String = code

    fun expiresAt(): Long = expiresAt

    /** Not expired yet. */
    fun isActive(): Boolean = expiresAt > System.currentTimeMillis()

    companion object {
        /** How long a voucher is valid: the inbox vouchers' period (o.Permission). */
        @JvmStatic
        fun validityDuration(): Long = Permission.validityPeriod()
    }
}

/** An activity that runs a navigation step (the voucher screen's way back to the dashboard). */
interface NavigationHost {
    fun navigate(step: () -> Unit)
}

/** The activity that hosts the voucher screen: its toolbar's view model and its fragment frame. Nothing in the tree implements it. */
interface ContainerActivity : NavigationHost {
    val viewModel: ContainerViewModel?

    fun replaceFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean)
}

/** The container's toolbar: shown or not, its title, its navigation button and icon. */
class ContainerViewModel : ViewModel() {
    private val toolbarVisible = MutableLiveData(true)
    private val title = MutableLiveData<String>()
    private val navigationEnabled = MutableLiveData(false)
    private val navigationIcon = MutableLiveData<Drawable?>()

    fun setToolbarVisible(visible: Boolean) {
        toolbarVisible.value = visible
    }

    fun setTitle(text: String) {
        title.value = text
    }

    fun setNavigationEnabled(enabled: Boolean) {
        navigationEnabled.value = enabled
    }

    fun setNavigationIcon(icon: Drawable?) {
        navigationIcon.value = icon
    }

    fun toolbarVisible(): LiveData<Boolean> = toolbarVisible

    fun title(): LiveData<String> = title

    fun navigationEnabled(): LiveData<Boolean> = navigationEnabled

    fun navigationIcon(): LiveData<Drawable?> = navigationIcon
}

/** A voucher no longer active is not shown (the screen's lost state switch). */
fun WithdrawVoucherFragment.applyState(permissionDenied: Boolean) {
    view?.visibility = if (permissionDenied) View.GONE else View.VISIBLE
}
