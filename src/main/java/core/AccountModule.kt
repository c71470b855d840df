package core

import app.FeedbackViewModel
import app.FormViewModel
import app.KycUpdateForm
import app.SignatureViewModel
import o.GamblingControlsViewModel
import o.InboxNavigator
import o.KycRepository
import o.KycUpdateViewModel
import o.InboxNotificationsRepository
import o.InboxNotificationsViewModel
import o.MpesaPointsViewModel
import o.PermissionRequestViewModel
import o.ReferralViewModel
import o.ViewModelHolder
import o.FlowType
import o.PictureHandler
import o.SandboxViewModel
import o.ServiceLocator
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
    // The notification inbox: its screen passes its host's navigator; MarkNotificationsAsReadWorker
    // resolves the view model with none, and opens no screen.
    single { InboxNotificationsRepository() }
    viewModel { params -> InboxNotificationsViewModel(params.getOrNull<InboxNavigator>() ?: NoInboxNavigator, get()) }
    // The KYC update form's submission (KycUpdateFormFragment9 resolves it in the activity's store). The form's own
    // view model (app.KycUpdateForm, KycUpdateFormFragment7 resolves it on the form fragment) takes the forms' repository
    // and the form-config store (app/KycFormParts.kt).
    single { KycRepository() }
    viewModel { KycUpdateViewModel(get()) }
    viewModel { KycUpdateForm(ServiceLocator.formRepository(), get()) }
    // A payment form's flow (app/FormResultFragment.kt resolves it in its parent fragment's store).
    viewModel { params -> FormViewModel(params.getOrNull()) }
    // The flow options screen's picture step (o/JsApiBridge.kt resolves it with the screen's flow): the chosen
    // picture goes back to the opener as the screen's result, so its handler keeps nothing more.
    viewModel { params ->
        SandboxViewModel(PictureHandler { }, params.getOrNull<FlowType>() ?: FlowType.TakeOrPickPicture)
    }
}

/** The navigator of an inbox view model that no screen shows (the mark-as-read worker's). */
private object NoInboxNavigator : InboxNavigator {
    override fun navigate(destination: InboxNavigator.Destination) = Unit
}
