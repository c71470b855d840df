package shared

import androidx.fragment.app.Fragment

/** A screen that holds a move-money form in a page of its own (the form's view models come from its host). */
interface FormHostProvider {
    fun getHostFragment(): Fragment?
}
