package shared

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.repository.movemoney.models.SelectedBundle
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The airtime-and-bundles flow's view model, shared by the activity's screens: its state tells the
 * bundle form (MoveMoneyFormFragment) which bundle was picked; its steps are app/StepObserver.kt's
 * (app.BundlesFragment shows each step's menu).
 */
class BundlesViewModel : ViewModel() {

    enum class Step {
        AllBundles,
        Network,
        Frequency,
        Amount,
        Complete
    }

    /** The step the bundles screen stands at. */
    class MenuState(private val step: Step?) {
        fun currentStep(): Step? = step
    }

    private val mutableState = MutableStateFlow<BundlesContract.State>(BundlesContract.State.Idle)

    val state: StateFlow<BundlesContract.State> = mutableState

    private val step = MutableLiveData<Step>()

    /** Each step's entries, as they are given (setItems); a step with none shows the empty message. */
    private val stepItems = HashMap<Step, List<MenuItems.MenuItem>>()

    private var emptyMessage: String? = null

    fun steps(): LiveData<Step> = step

    fun menuState(): MenuState = MenuState(step.value)

    fun start() {
        step.value = Step.AllBundles
    }

    fun reset() {
        step.value = null
        mutableState.value = BundlesContract.State.Idle
    }

    fun setItems(forStep: Step, items: List<MenuItems.MenuItem>) {
        stepItems[forStep] = items
    }

    /** Moves to [next] with [bundle] picked so far. */
    fun select(bundle: SelectedBundle?, next: Step) {
        mutableState.value = BundlesContract.State.Loaded(bundle)
        step.value = next
    }

    /** The bundle picked so far; before a pick, an empty one. */
    fun selectedBundle(): SelectedBundle =
        (mutableState.value as? BundlesContract.State.Loaded)?.selectedBundle ?: SelectedBundle()

    fun setEmptyMessage(message: String?) {
        emptyMessage = message
    }

    fun hasEmptyMessage(): Boolean = !emptyMessage.isNullOrEmpty()

    fun emptyMessage(): String = emptyMessage.orEmpty()

    /** The first step's menu; [store] is the host activity's, which holds this view model. */
    fun allBundlesMenu(context: Context, store: ViewModelStore): MenuItems.MenuItem.ListMenuItem =
        menu(context, Step.AllBundles, R.string.buy_send_money_bundles_all_bundles)

    fun networkMenu(context: Context): MenuItems.MenuItem.ListMenuItem =
        menu(context, Step.Network, R.string.bundle_select_bundle_title)

    fun frequencyMenu(context: Context): MenuItems.MenuItem.ListMenuItem =
        menu(context, Step.Frequency, R.string.bundle_select_bundle_title)

    fun amountMenu(context: Context): MenuItems.MenuItem.ListMenuItem =
        menu(context, Step.Amount, R.string.bundle_select_bundle_title)

    private fun menu(context: Context, forStep: Step, titleRes: Int): MenuItems.MenuItem.ListMenuItem =
        MenuItems.MenuItem.ListMenuItem(
            titleRes = titleRes,
            topLevelTitle = R.string.send_money_bundles_menu_title,
            title = context.getString(titleRes),
            subItems = stepItems[forStep].orEmpty()
        )
}
