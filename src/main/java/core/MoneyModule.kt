package core

import o.ContentViewModel
import o.MenuListViewModel
import o.SelectBundleViewModel
import o.TransactionHistoryFragmentVM
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import org.koin.androidx.viewmodel.dsl.viewModel
import app.PageProvider
import app.TabsViewModel
import app.TransactionViewModel
import app.PreFilledRequestViewModel
import app.RequestsListViewModel
import app.TierLimitsViewModel
import app.TierUpgradeViewModel
import com.ixvoza.mpesa.R
import o.SessionViewModel
import o.EventBinder
import o.LoanRequestRepository
import o.LoanRequestSender
import o.PendingActions
import o.MoveMoneyNavigator
import o.RequestMoneyRepository
import o.RequestMoneyViewModel
import o.StoredRequestMoneyRepository
import org.koin.android.ext.koin.androidContext
import o.NavigationViewModel
import o.BundleSharedViewModel
import shared.MoveMoneyViewModel
import org.koin.dsl.module
import com.ixvoza.mpesa.core.storage.room.AppDatabase
import shared.BundlesViewModel
import shared.MoveMoneyFormCallback
import shared.MoveMoneyFormViewModel
import ui.WithdrawFormViewModel
import ui.WithdrawType
import o.CurrencyViewModel

/** The money screens' view models (issue 17). */
val moneyModule = module {
    viewModel { MenuListViewModel() }
    viewModel { TransactionHistoryFragmentVM() }
    viewModel { (formType: MoveMoneyFormType, callback: MoveMoneyFormCallback) -> MoveMoneyFormViewModel(formType, callback) }
    viewModel { BundlesViewModel() }
    viewModel { MoveMoneyViewModel() }
    viewModel { BundleSharedViewModel() }
    // The currency chosen in o.CurrencyChooserSheet, resolved in the store of the screen that opened it.
    viewModel { CurrencyViewModel() }
    viewModel { TabsViewModel() }
    viewModel { TransactionViewModel() }
    viewModel { SessionViewModel() }
    viewModel { (session: SessionViewModel, transactions: TransactionViewModel) -> PreFilledRequestViewModel(session, transactions) }
    viewModel { WalletTransferViewModel(androidContext().getString(R.string.currency_converter_base_currency)) }
    viewModel { NavigationViewModel() }
    single { PageProvider() }
    single { app.MenuListRepository(get<AppDatabase>().getAppHandler()) }
    viewModel { app.MenuListViewModel(get()) }
    viewModel { o.TopUpViewModel() }
    viewModel { o.BusinessTabsViewModel() }
    viewModel { ContentViewModel() }
    viewModel { SelectBundleViewModel() }
    viewModel { (requestType: Int) -> RequestsListViewModel(requestType) }
    single<RequestMoneyRepository> { StoredRequestMoneyRepository() }
    viewModel { (navigator: MoveMoneyNavigator) -> RequestMoneyViewModel(navigator, get()) }
    // A move-money menu's view model: its menu type and the flow that opens its forms are the caller's.
    viewModel { (menuType: o.MenuType, navigator: MoveMoneyNavigator) -> o.MenuItemViewModel(menuType, null, navigator, get(), o.ApiAvailability()) }
    viewModel { TierLimitsViewModel() }
    viewModel { params -> o.BusinessListViewModel(params.get()) }
    viewModel { o.BusinessSelectionViewModel() }
    // The loans lists' repository: a tapped loan goes to the move-money flow that hosts the lists (their parameter), else it is kept as the pending request.
    viewModel { params -> LoanRequestRepository(params.getOrNull<LoanRequestSender>() ?: LoanRequestSender { PendingActions.setPreFilledRequest(it) }, object : EventBinder {}) }
    viewModel { TierUpgradeViewModel() }
    // Shared by the favourite-business screens, resolved in their parent fragment's store.
    viewModel { app.FavouriteBusinessViewModel() }
    viewModel { params -> WithdrawFormViewModel(params.getOrNull<WithdrawType>() ?: WithdrawType.WithdrawCashAtm) }
    // The done screen's (app/TransactionDoneFragment.kt): its view model in its parent's store, the favourites in its own.
    viewModel { app.DoneViewModel() }
    viewModel { app.FavouritesViewModel() }
}
