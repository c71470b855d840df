package core

import app.FeedbackViewModel
import app.SignatureViewModel
import o.GamblingControlsViewModel
import o.PermissionRequestViewModel
import o.ReferralViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The account screens' view models (issue 18). */
val accountModule = module {
    viewModel { GamblingControlsViewModel() }
    viewModel { FeedbackViewModel() }
    viewModel { SignatureViewModel() }
    viewModel { PermissionRequestViewModel() }
    viewModel { ReferralViewModel() }
}
