package com.ixvoza.mpesa.core.storage.room

import androidx.room.Room
import app.AccountBalanceRepository
import o.BalanceCallback
import o.AppDataSource
import o.AppRepository
import o.BalancesViewModel
import o.BinderRepository
import o.ContactRepository
import o.ContactListMode
import o.ContactListViewModel
import o.ConfigDataService
import o.ContactsViewModel
import o.RVClassLoaderFactory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The Koin definitions of the app's two Room databases (the application loads them at start),
 * built by Room from their generated _Impl classes: AppDatabase (schema version 30) and
 * SensitiveAppDatabase (version 8). The tree gives no file name for either (its own strings are
 * hidden), so each is stored under its class's name. With them the repositories over them: the
 * account balances (app.AccountBalanceRepository, on SensitiveAppDatabase's balance DAO, its network
 * side o.BalanceCallback, the balances' view model and the app data source o.AppRepository over them) and the contacts (o.ContactRepository, on AppDatabase's favourites, and the
 * contact pickers' view models (the business lists' one takes its list mode), which o/ContactsTabsFragment.kt and o/ContactsListFragment.kt resolve).
 */
object DatabaseModule {

    @JvmField
    val module = module {
        single<AppDatabase> {
            Room.databaseBuilder(androidContext(), AppDatabase::class.java, "AppDatabase").build()
        }
        single<SensitiveAppDatabase> {
            Room.databaseBuilder(androidContext(), SensitiveAppDatabase::class.java, "SensitiveAppDatabase").build()
        }
        single<RVClassLoaderFactory> { BalanceCallback(androidContext()) }
        single { AccountBalanceRepository(get<SensitiveAppDatabase>().handlerCenterDao()) }
        viewModel { BalancesViewModel(get()) }
        // The app data source (o.AppRepository): the balance picker's stored balances (o.BalancePickerConfig), these
        // balances; its plans and picker lists from the stored configuration.
        single<AppDataSource> { AppRepository(androidContext(), ConfigDataService(get()), get<AccountBalanceRepository>()) }
        single<ContactRepository> { BinderRepository(lazy { get<AppDatabase>() }) }
        viewModel { ContactsViewModel(get(), get()) }
        viewModel { (mode: ContactListMode) -> ContactListViewModel(get(), get(), mode) }
    }
}
