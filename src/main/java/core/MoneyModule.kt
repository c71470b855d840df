package core

import o.MenuListViewModel
import o.TransactionHistoryFragmentVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ui.WithdrawFormViewModel
import ui.WithdrawType

/** The money screens' view models (issue 17). */
val moneyModule = module {
    viewModel { MenuListViewModel() }
    viewModel { TransactionHistoryFragmentVM() }
    viewModel { params -> WithdrawFormViewModel(params.getOrNull<WithdrawType>() ?: WithdrawType.WithdrawCashAtm) }
}
