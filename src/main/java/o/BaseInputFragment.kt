package o

import android.os.Bundle
import android.view.View
import base.BaseFragment
import com.ixvoza.mpesa.R
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

/**
 * A one-field step of account activation (o/YearOfBirthFragment.kt): a title, a subtitle, a
 * labelled field and a button. The field's watcher tells when the input is complete and valid;
 * the button submits it; the step that follows goes to the activation's view model.
 */
abstract class BaseInputFragment(screenName: String) : BaseFragment(screenName, R.layout.fragment_year_of_birth) {

    private var binding: YearOfBirthBinding? = null

    fun binding(): YearOfBirthBinding = binding!!

    /** The error shown when a complete input is not valid. */
    abstract fun invalidInputMessage(): String

    abstract fun setupViews()

    abstract fun onSubmit(message: String)

    abstract fun onInvalidInput()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = YearOfBirthBinding.bind(view)
        binding = views
        setupViews()
        views.setFieldError.setOnClickListener { onSubmit(views.inputText.input.text.toString()) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The input is shorter than required: no error, and the button waits. */
    fun onInputIncomplete() {
        binding?.inputText?.input?.error = null
    }

    fun showMessage(message: String?) {
        binding?.inputText?.input?.error = message
    }

    /** Hands the step that follows to the activation's view model. */
    fun handleEvent(step: AccountActivationViewModel.Step) {
        getActivityViewModel<AccountActivationViewModel>().navigateTo(step)
    }

    companion object {
        /** A complete input: valid clears the error, else [message] (or the screen's own) shows and the step is refused. */
        @JvmStatic
        fun onInputComplete(fragment: BaseInputFragment, valid: Boolean, message: String?) {
            if (valid) {
                fragment.showMessage(null)
            } else {
                fragment.showMessage(message ?: fragment.invalidInputMessage())
                fragment.onInvalidInput()
            }
        }
    }
}
