package core

import app.PinPadViewModel
import app.PhoneVerificationViewModel
import o.AccountActivationViewModel
import o.FraudCodeViewModel
import o.LoginViewModel
import o.YearOfBirthViewModel
import o.PinResetViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The login and PIN reset screens' view models. */
val loginModule = module {
    viewModel { PinPadViewModel(SessionManager(androidContext())) }
    viewModel { LoginViewModel(SessionManager(androidContext()), LoginServer(androidContext())) }
    viewModel { PinResetViewModel(SessionManager(androidContext()), LoginServer(androidContext())) }
    viewModel { AccountActivationViewModel(SessionManager(androidContext())) }
    viewModel { YearOfBirthViewModel() }
    viewModel { PhoneVerificationViewModel(androidContext(), SessionManager(androidContext()), LoginServer(androidContext())) }
    viewModel { FraudCodeViewModel(SessionManager(androidContext()), LoginServer(androidContext())) }
}
