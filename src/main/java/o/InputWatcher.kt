/*
 * Reacts to each edit of the year field. The action view is enabled exactly when the validator
 * accepts the text, and the fragment is told the input is incomplete until its length equals
 * maxLength, then complete with that validity.
 */
package o

import android.text.Editable
import android.text.TextWatcher

class InputWatcher(
    private val binding: YearOfBirthBinding,
    private val fragment: YearOfBirthFragment
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val isReady = YearOfBirthValidator.isValid(s.toString()).also {
            binding.setFieldError.isEnabled = it
        }

        // A null Editable gives a null length, which never equals maxLength, so it takes the
        // incomplete path.
        if (s?.length != fragment.maxLength) {
            fragment.onInputIncomplete()
            return
        }

        BaseInputFragment.onInputComplete(fragment, isReady, null)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
