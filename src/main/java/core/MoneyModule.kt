package core

import o.MenuListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The money screens' view models (issue 17). */
val moneyModule = module {
    viewModel { MenuListViewModel() }
}
