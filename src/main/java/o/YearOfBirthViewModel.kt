package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar

/** A year of birth as typed: four digits, not before 1900 and not after this year. */
object YearOfBirthValidator {
    private const val FIRST_YEAR = 1900

    @JvmStatic
    fun isValid(text: String): Boolean {
        if (text.length != 4 || !text.all { it.isDigit() }) return false
        val year = text.toInt()
        return year >= FIRST_YEAR && year <= Calendar.getInstance().get(Calendar.YEAR)
    }
}

/**
 * The year-of-birth step of account activation (o/YearOfBirthFragment.kt): a valid year lets
 * activation go on to the start PIN, a wrong one to the incorrect-date screen. The step goes to
 * the activation's view model (o.AccountActivationViewModel) through [events].
 */
class YearOfBirthViewModel : ViewModel() {

    enum class Failure { InvalidDateOfBirth }

    private val messages = MutableLiveData<String>()
    private val steps = MutableLiveData<OneTimeEvent<AccountActivationViewModel.Step>>()

    /** A refusal's text from the activation service, shown to the user (the service's check is not in the tree: none comes). */
    val message: LiveData<String> = messages
    val events: LiveData<OneTimeEvent<AccountActivationViewModel.Step>> = steps

    fun submit(year: String) {
        if (YearOfBirthValidator.isValid(year)) {
            steps.value = OneTimeEvent(AccountActivationViewModel.Step.StartPin)
        } else {
            handleFailure(Failure.InvalidDateOfBirth)
        }
    }

    fun handleFailure(failure: Failure) {
        when (failure) {
            Failure.InvalidDateOfBirth -> steps.value = OneTimeEvent(AccountActivationViewModel.Step.InvalidDateOfBirth)
        }
    }
}
