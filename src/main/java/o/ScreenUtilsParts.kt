package o

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import org.koin.java.KoinJavaComponent

/*
 * The parts of o/ScreenUtils.kt (the home screen's helpers), written from its calls: the menu provider and its
 * owner under the names it uses, the back stack's name, the store-page launch, the loading indicator's states,
 * and the balance picker (the balances held now, else the stored ones).
 */

/** Who a menu provider lives as long as. */
typealias getPlayAdId = androidx.lifecycle.LifecycleOwner

/** A screen's menu (androidx.core's MenuProvider, the stand-in in stubs/). */
typealias reloadNonPlayIds = androidx.core.view.MenuProvider

object BackStackNames {
    /** The name popAll pops by: none, so the top entry goes. */
    @JvmStatic
    fun defaultName(): String = ""
}

/** What the store-page launch needs of the app: its package. */
class AppDependency(@JvmField val packageName: String)

object Injector {
    @JvmStatic
    fun lazyDependency(context: Context): Lazy<AppDependency> = lazy { AppDependency(context.applicationContext.packageName) }
}

object LaunchIntents {
    /** The app's page in the store app, or on the store's web site. */
    enum class Target { APP, WEB }

    @JvmStatic
    fun create(target: Target): Intent {
        val packageName = App.instance().packageName
        val uri = when (target) {
            Target.APP -> "market://details?id=$packageName"
            Target.WEB -> "https://play.google.com/store/apps/details?id=$packageName"
        }
        return Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** The QR scanner again (o/PaymentScanResultHandler.kt: a code of no known kind), flagged by the given extra. */
    @JvmStatic
    fun create(context: Context, extra: String): Intent = ScannerController.newIntent(context).putExtra(extra, true)
}

/** A loading indicator's message (0: none). */
class LoadingRequest(@JvmField val messageRes: Int = 0)

/** The loading indicator's states (o.LoadState is a loaded value's state). */
enum class LoadIndicatorState { NONE, LOADING, TAKE_TO_LONG }

/** The balance picked in the balance picker, and its place in the list. */
class BalanceSelection(@JvmField val balance: AccountBalance, @JvmField val index: Int)

/** The balances held now (the last ones read); empty until some are. */
object HolderHelper {
    class State(@JvmField val balances: List<AccountBalance>)

    @Volatile
    @JvmField
    var state: State = State(emptyList())

    @JvmStatic
    fun current(): HolderHelper = this

    @JvmStatic
    fun update(balances: List<AccountBalance>) {
        state = State(balances)
    }
}

/** What the balance picker shows. */
class BalancePickerConfig(
    @JvmField val title: String,
    @JvmField val isCancelable: Boolean,
    @JvmField val showHeader: Boolean,
    @JvmField val titleRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val balances: List<AccountBalance>,
    @JvmField val selected: Int,
    @JvmField val showFooter: Boolean
) {
    companion object {
        /** The stored balances (o.AppDataSource's, when one is registered); empty when none. */
        @JvmStatic
        fun storedBalances(): List<AccountBalance> =
            KoinJavaComponent.getOrNull<AppDataSource>(AppDataSource::class.java)?.getAccountBalances().orEmpty()

        /** The wallet picker over [balances]: titled, cancelable, nothing picked yet. */
        @JvmStatic
        fun of(balances: List<AccountBalance>): BalancePickerConfig =
            BalancePickerConfig("", true, true, R.string.choose_wallet_title, 0, balances, -1, false)
    }
}

object BalancePickerContract {
    class Model(
        @JvmField val title: String,
        @JvmField val isCancelable: Boolean,
        @JvmField val showHeader: Boolean,
        @JvmField val titleRes: Int,
        @JvmField val iconRes: Int,
        @JvmField val balances: List<AccountBalance>,
        @JvmField val selected: Int,
        @JvmField val showFooter: Boolean
    )
}

/** Lists the balances by account (type and balance); a tap picks one and closes the picker. */
class BalancePickerDialog : DialogFragment() {
    interface Callback {
        fun model(): BalancePickerContract.Model
        fun onSelected(selection: BalanceSelection)
        fun onClosed()
    }

    private var callback: Callback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val model = callback?.model() ?: return super.onCreateDialog(savedInstanceState).also { dismissAllowingStateLoss() }
        isCancelable = model.isCancelable
        val labels = model.balances.map { balance ->
            listOfNotNull(balance.accountType, balance.currentBalance?.let { "${balance.accountCurrencyCode.orEmpty()} $it".trim() })
                .joinToString(" · ")
        }.toTypedArray()
        val builder = AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(labels, model.selected) { dialog, which ->
                callback?.onSelected(BalanceSelection(model.balances[which], which))
                dialog.dismiss()
            }
        if (model.showHeader) {
            builder.setTitle(model.title.ifEmpty { if (model.titleRes != 0) getString(model.titleRes) else "" })
            if (model.iconRes != 0) builder.setIcon(model.iconRes)
        }
        if (model.showFooter) builder.setNegativeButton(android.R.string.cancel, null)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onClosed()
    }

    companion object {
        @JvmStatic
        fun newInstance(callback: Callback): BalancePickerDialog = BalancePickerDialog().also { it.callback = callback }
    }
}
