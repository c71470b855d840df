package o

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The view models that two compiled Koin `viewModel()` lazies resolve by class (o/ViewModelSessionLoader.kt and
 * o/FragmentSessionLoader.kt: SessionModel; o/ViewModelStoreSupplier.kt: SharedViewModel, shared through the owner's
 * store). Written from those callers (DEVELOPERS.md step 3); no caller reads a member of either yet.
 */
open class SessionModel : ViewModel() {
    /** A session's status as the start records it (o.SessionStarter, o/ExtraStringHolder.kt). */
    enum class Status { ACTIVE }
}

open class SharedViewModel : ViewModel()

/** The receiver of the compiled property reference o/SessionContextInvoker.kt (`(receiver as SessionHost).context`). */
interface SessionHost {
    val context: Context?
}

/**
 * A session step's outcome as o/SessionResultCollector.kt turns it into a `Resource<Boolean>`: success, or a
 * network error with the step's message.
 */
interface SessionState {
    fun isSuccessful(): Boolean

    fun errorMessage(): String?
}

/**
 * Two more view models that compiled Koin lazies resolve by class: SessionViewModel (o/ResponseBuilderInvoker.kt,
 * o/SessionDataProvider.kt; app/TransactionPreFilledDetailsFragment.kt hands it on as a parameter) and PageViewModel
 * (o/SessionLoader.kt). No caller reads a member of either yet.
 */
open class SessionViewModel : ViewModel()

open class PageViewModel : ViewModel()

/**
 * The owner of a view-model store as the compiled Koin lazies of activities hold it (o/SessionCallable.kt,
 * o/SessionResponseFactory.kt, o/SessionResponseProvider.kt, o/ResponseBuilderInvoker.kt: `viewModelStore`,
 * `defaultViewModelCreationExtras`, `getKoinScope()`): androidx.activity's ComponentActivity.
 */
typealias `MediaSessionCompat$QueueItem` = androidx.activity.ComponentActivity

/** The same store owner under the name o/SessionDataSupplier.kt gives it (an activity's view-model lazy). */
typealias ViewModelHost = androidx.activity.ComponentActivity

/**
 * More view models that compiled Koin lazies resolve by class, with no member read by any caller yet:
 * ScreenViewModel (o/ViewModelProviderSupplier.kt, o/FragmentViewModelSupplier.kt, o/FragmentSessionBuilder.kt),
 * getTinyAppId (o/TinyAppIdViewModelProvider.kt, o/SessionListLoader.kt; o/removeOnMain.kt reads one),
 * buildStandardLogInfo (o/SessionDataFactory.kt).
 */
open class ScreenViewModel : ViewModel()

open class getTinyAppId : ViewModel() {
    /** What the screens post to the activity (o/removeOnMain.kt: the settings entry to open after a form is done). */
    val events = androidx.lifecycle.MutableLiveData<onReceiveData.write>()

    fun write(event: onReceiveData.write) {
        events.value = event
    }
}

open class buildStandardLogInfo : ViewModel()

/**
 * One more view model that a compiled Koin lazy resolves by class (o/SessionDataProvider.4.kt, built as
 * o/FragmentArray2StringSupplier.kt: the fragment form), with no member read by any caller yet.
 */
open class array2String : ViewModel()

/**
 * The view model that o/SessionDataProvider.5.kt (built as o/FragmentAuthCodeSupplier.kt, a fragment's compiled Koin
 * lazy) resolves by class, with no member read by any caller yet.
 */
open class AuthCode : ViewModel()

/**
 * The view model that o/ViewModelProviderLambda.2.kt (built as o/FragmentResetDimensionsSupplier.kt, a fragment's
 * compiled Koin lazy) resolves under the name `resetDimensions`, which the tree gives the balances' owner interface
 * (o/resetDimensions.java); no caller reads a member of it yet.
 */
open class ResetDimensionsViewModel : ViewModel()
