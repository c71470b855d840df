package o

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The view models that two compiled Koin `viewModel()` lazies resolve by class (o/ViewModelSessionLoader.kt and
 * o/FragmentSessionLoader.kt: SessionModel; o/ViewModelStoreSupplier.kt: SharedViewModel, shared through the owner's
 * store). Written from those callers (DEVELOPERS.md step 3); no caller reads a member of either yet.
 */
open class SessionModel : ViewModel()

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
