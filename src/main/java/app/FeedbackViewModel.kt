package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The feedback flow's view model, shared by its screens through their activity
 * (app/FeedbackSuccessFragment.kt): turns the screens' events into the effect the host acts on.
 */
class FeedbackViewModel : ViewModel() {

    private val _effects = MutableLiveData<FeedbackContract.Effect>()
    val effects: LiveData<FeedbackContract.Effect> = _effects

    fun onEvent(event: FeedbackContract.Event) {
        when (event) {
            is FeedbackContract.Event.Exit -> _effects.value = FeedbackContract.Effect.Close
        }
    }
}
