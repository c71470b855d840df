package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.OneTimeEvent

/**
 * The view model that the favourite-business screens (app/ManageFavouriteBusinessFragment.kt, o/FavouritePromptFragment.kt)
 * share with their parent fragment, written from its callers: the add prompt (o/AddBusinessFavouriteFragment.kt)
 * tells it the user agreed to add the business ([confirmAddFavourite]), which it hands on as a one-time event to
 * whoever follows [addConfirmations]; and it tells the prompt whether the plain "add favourite" title is asked for.
 * Nothing in the tree asks for it, so both title flags are off.
 */
class FavouriteBusinessViewModel : ViewModel() {
    private val addConfirmations = MutableLiveData<OneTimeEvent<Unit>>()

    /** The user agreed to add the business to the favourites. */
    fun confirmAddFavourite() {
        addConfirmations.value = OneTimeEvent(Unit)
    }

    fun addConfirmations(): LiveData<OneTimeEvent<Unit>> = addConfirmations

    /** Whether the screens run in the mode that shows the plain title (none sets it). */
    fun isDefaultTitleMode(): Boolean = false

    /** Whether the plain title was asked for (none asks). */
    fun isDefaultTitleRequested(): Boolean = false
}
