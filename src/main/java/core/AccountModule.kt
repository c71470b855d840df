package core

import app.FeedbackViewModel
import app.SignatureViewModel
import o.GamblingControlsViewModel
import o.MpesaPointsViewModel
import o.PermissionRequestViewModel
import o.ReferralViewModel
import o.ViewModelHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The account screens' view models (issue 18). */
val accountModule = module {
    viewModel { GamblingControlsViewModel() }
    viewModel { FeedbackViewModel() }
    viewModel { SignatureViewModel() }
    viewModel { PermissionRequestViewModel() }
    viewModel { ReferralViewModel() }
    viewModel { MpesaPointsViewModel() }
    // The home screen's view model, which the points screen shares with its activity (o.HomeActivity
    // makes it with viewModels(); Koin's lookup in the same store finds that one).
    viewModel { ViewModelHolder() }
}
