package o

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.Resource
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/*
 * What the purchase-bundles list o/IPCContextManager.kt uses and the tree holds nowhere (DEVELOPERS.md step 3),
 * written from its calls: the bundles (the P2P available bundles of o.IPCException, o.setValByKey), their list and
 * observer, the purchase with its dialog and view model, and the account selector's balances, flags and callback.
 * Its compiled pieces o/IPCContextManagerTransactionsObserver.kt and o/IPCContextManagerAccountPickerListener.kt
 * show the same steps under other names (loading, then the list and the chips for the selected account).
 */

/** One bundle that can be bought: an available P2P bundle. */
typealias SendMoneyBundle = setValByKey

/** The account selector's flags (bool settings, off: their source is not in the tree). */
object Features {
    @JvmStatic
    fun isAccountSwitchEnabled(): Boolean = App.getInstance().resources.getBoolean(R.bool.bundles_account_switch_enabled)

    @JvmStatic
    fun isMultiAccountEnabled(): Boolean = App.getInstance().resources.getBoolean(R.bool.bundles_multi_account_enabled)
}

object Dates {
    /** Whether the two dates fall on the same calendar day. */
    @JvmStatic
    fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}

/** The balances of the customer's accounts, the first the primary one. */
class AccountBalances(private val accounts: List<AccountBalance>) {
    fun getAccounts(): List<AccountBalance> = accounts

    fun getPrimary(): AccountBalance = accounts.first()

    companion object {
        @JvmStatic
        fun from(accounts: List<AccountBalance>): AccountBalances = AccountBalances(accounts)
    }
}

/** A balance's account type and currency, under the names the list reads them by. */
fun AccountBalance.getAccountType(): String? = accountType

fun AccountBalance.getCurrency(): String? = currency ?: accountCurrencyCode

object ByteArrayParcelable {
    /** A balance as the selector shows it: the currency (its own, else [currency]) and the balance. */
    @JvmStatic
    fun format(balance: AccountBalance, context: Context, currency: String?): String =
        listOfNotNull(balance.getCurrency() ?: currency, balance.balanceText).joinToString(" ")
}

/** One purchase of a bundle: its start and end dates and how it is activated. */
class BundlePurchase(private val bundle: SendMoneyBundle) {
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var activationType: String? = null

    fun setStartDate(date: Date) {
        startDate = date
    }

    fun setEndDate(date: Date) {
        endDate = date
    }

    fun setActivationType(type: String) {
        activationType = type
    }

    /** The bundle's validity, a count of days (the chips' "days" label). */
    fun getValidityDays(): Int = bundle.getValidity().trim().toIntOrNull() ?: 0

    /** The purchase request's fields for [accountType]'s account. */
    fun toMeta(accountType: String?): ActionMeta {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val meta = ActionMeta(true)
        meta.setServiceId(bundle.getId())
        meta.setAccount(accountType)
        meta.setAmount(bundle.`MediaBrowserCompat$SearchResultReceiver`())
        meta.setValidity(bundle.getValidity())
        meta.setCode(activationType)
        startDate?.let { meta.setStartDate(format.format(it)) }
        endDate?.let { meta.setEndDate(format.format(it)) }
        return meta
    }
}

/**
 * The purchase's view model (the parent screen's): the account bought from (the primary one at first), and the
 * purchase sent through the transaction repository (PURCHASE_P2P_BUNDLES), its reply in [purchaseResult].
 */
class PurchaseBundleViewModel(private val repository: DefaultExtensionManager) : ViewModel() {
    private var accountType: String? = BalancePickerConfig.storedBalances().firstOrNull()?.accountType
    private val result = MutableLiveData<Resource<SimpleSorter>>()

    val purchaseResult: LiveData<Resource<SimpleSorter>> = result

    fun getAccountType(): String? = accountType

    fun selectAccount(type: String?) {
        accountType = type
    }

    fun submitPurchase(purchase: BundlePurchase) {
        viewModelScope.launch {
            repository.buyP2pBundles(purchase.toMeta(accountType)).collect { result.value = it }
        }
    }
}

/** The bundles' observer: loading, then the chips and the list for the selected account. */
class BundlesObserver(private val manager: IPCContextManager) : Observer<Resource<List<SendMoneyBundle>>> {
    override fun onChanged(value: Resource<List<SendMoneyBundle>>) {
        when (value) {
            is Resource.Loading -> IPCContextManager.accessShowLoading(manager, true)
            is Resource.Success -> {
                IPCContextManager.accessShowLoading(manager, false)
                val accountType = IPCContextManager.accessPurchaseViewModel(manager).getAccountType()
                IPCContextManager.accessShowFilterChips(manager, value.data, accountType)
                IPCContextManager.accessShowBundles(manager, value.data, accountType)
            }
            is Resource.Error -> IPCContextManager.accessShowLoading(manager, false)
        }
    }
}

/** The bundles' list: each row its title and price; a tap hands the bundle to [onClick]. */
class BundlesAdapter(private val onClick: (SendMoneyBundle) -> Unit) :
    ListAdapter<SendMoneyBundle, BundlesAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<View>(android.R.id.text1) as TextView
        val detail: TextView = view.findViewById<View>(android.R.id.text2) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bundle = getItem(position)
        holder.title.text = bundle.RemoteActionCompatParcelizer()
        holder.detail.text = bundle.`MediaBrowserCompat$SearchResultReceiver`()
        holder.itemView.setOnClickListener { onClick(bundle) }
    }

    private object Diff : DiffUtil.ItemCallback<SendMoneyBundle>() {
        override fun areItemsTheSame(oldItem: SendMoneyBundle, newItem: SendMoneyBundle): Boolean =
            oldItem.getId() == newItem.getId()

        override fun areContentsTheSame(oldItem: SendMoneyBundle, newItem: SendMoneyBundle): Boolean =
            oldItem.getId() == newItem.getId() && oldItem.getValidity() == newItem.getValidity() &&
                oldItem.`MediaBrowserCompat$SearchResultReceiver`() == newItem.`MediaBrowserCompat$SearchResultReceiver`()
    }
}

/**
 * The purchase dialog of a bundle: the day the bundle starts is picked (today at the earliest), and the purchase
 * goes to the list screen that opened it ([IPCContextManager.onStartDateSelected]).
 */
class IIPCManager : DialogFragment() {
    private var bundle: SendMoneyBundle? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val shown = bundle ?: return super.onCreateDialog(savedInstanceState).also { dismissAllowingStateLoss() }
        val today = Calendar.getInstance()
        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                val start = Calendar.getInstance().apply { set(year, month, day) }.time
                (parentFragment as? IPCContextManager)?.onStartDateSelected(BundlePurchase(shown), start)
            },
            today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.minDate = today.timeInMillis
        dialog.setTitle(shown.RemoteActionCompatParcelizer())
        return dialog
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: SendMoneyBundle): IIPCManager = IIPCManager().also { it.bundle = bundle }
    }
}

/**
 * The account selector's picker callback: the wallets with the current one picked; a picked account shows its
 * balance, becomes the purchase's account, and the chips and the list show its bundles.
 */
class AccountPickerCallback(
    private val balances: AccountBalances,
    private val index: Int,
    private val balance: AccountBalance,
    private val manager: IPCContextManager,
    private val anchor: LinearLayout
) : BalancePickerDialog.Callback {

    override fun model(): BalancePickerContract.Model = BalancePickerContract.Model(
        "", true, true, R.string.choose_wallet_title, 0, balances.getAccounts(), index, false
    )

    override fun onSelected(selection: BalanceSelection) {
        if (selection.balance == balance) return
        val accountType = selection.balance.accountType
        IPCContextManager.accessBinding(manager).accountBalance.text =
            ByteArrayParcelable.format(selection.balance, anchor.context, balances.getPrimary().getCurrency())
        IPCContextManager.accessPurchaseViewModel(manager).selectAccount(accountType)
        val bundles = IPCContextManager.accessBundlesViewModel(manager).getBundles().value?.data
        IPCContextManager.accessShowFilterChips(manager, bundles, accountType)
        IPCContextManager.accessShowBundles(manager, bundles, accountType)
    }

    override fun onClosed() {
    }
}
