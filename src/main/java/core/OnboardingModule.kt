package core

import o.OnboardingViewModel
import o.SimSelectorViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The onboarding screens' view models, resolved from the onboarding activity's store. */
object OnboardingModule {

    @JvmField
    val module = module {
        viewModel { OnboardingViewModel() }
        viewModel { SimSelectorViewModel(androidApplication()) }
    }
}
