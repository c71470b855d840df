/*
 * Builds a shared form for naming a favourite and entering its number, while subclasses supply the
 * title, presenter, listed items, validation and state display. When the view is created, a number
 * from the fragment arguments goes into the number field. setupViews then fills the title, name
 * field and number field from the presenter and its favourite, applies edit mode, loads the items
 * and validates. Each field's TextWatcher writes edits into the presenter's favourite when there
 * is one, then calls validate and updateState, so that favourite is the state shared between the
 * fields and the subclass. The presenter's business, agent and merchant flags choose the number
 * label, the input type and whether the till number or the account number is used.
 */
package app

import core.viewBinding
import core.localizedString
import core.localizedFormattedString
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import base.BaseFragment
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R

/**
 * Base screen for entering the name and number of a favourite.
 */
abstract class AddFavouriteFragment : BaseFragment() {

    private var iconDrawable: Drawable? = null
    /**
     * Holds the ARG_NUMBER value, or an empty string. It is set in onViewCreated before setupViews
     * runs, and setupNumberField reads it to decide whether the number field is locked, so reading
     * it earlier would throw.
     */
    private lateinit var prefilledNumber: String

    /**
     * Bound to the view inflated in onCreateView, so it can only be used from onViewCreated on.
     */
    private val binding by viewBinding(FragmentAddFavouriteBinding::bind)

    // The form's own members, lost from the file and written from its calls: the screen's layout, the
    // number handed in (a prefilled number can't be changed), and what each subclass gives (title,
    // presenter, its items, its validation and state).
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_favourite, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or key gives an empty string, which counts as blank and
        // leaves the number field untouched.
        prefilledNumber = arguments?.getString(ARG_NUMBER).orEmpty()
        // This runs before setupNumberField, so a favourite's own non-null till or account number
        // replaces the handed-in one. For example, argument "12345" with a favourite whose account
        // number is "999" ends up showing "999".
        if (prefilledNumber.isNotBlank()) binding.numberInput.setText(prefilledNumber)
        setupViews()
    }

    protected abstract fun titleText(): CharSequence

    protected abstract fun presenter(): FavouriteFormPresenter

    /** Loads what the subclass lists beside the form. */
    protected abstract fun loadItems()

    /** Checks the favourite's name and number (the subclass enables its save action). */
    protected abstract fun validate()

    /** Shows the favourite's changed state. */
    protected abstract fun updateState()

    /** An existing favourite keeps its number. */
    protected open fun applyEditMode(editMode: Boolean) {
        // This sets enabled in both directions. Outside edit mode it re-enables the field even if
        // setupNumberField disabled it for a handed-in number, and the focusability set there
        // stays as it was.
        binding.numberInput.isEnabled = !editMode
    }

    /** The name's counter: its length, against the limit when there is one. */
    protected fun applyCursor(counter: TextView, length: Int) {
        // The limit is read on every call. For example, length 5 with a limit of 30 shows "5/30",
        // and with no limit it shows just "5".
        val limit = presenter().getMaxNameLength()
        counter.text = if (limit != null) "$length/$limit" else length.toString()
    }

    companion object {
        /** The argument holding a number to prefill. */
        const val ARG_NUMBER = "number"

        private var charKey: Char = '\u0000'
        private var charSeed: Char = '\u0000'
        private var charMask: Char = '\u0000'

        // Counters that pick between the alternate branches below.
        private var stepCounter: Int = 0
        private var stepState: Int = 1
    }

    /**
     * The steps run in a fixed order. The number field is set up before applyEditMode, so
     * applyEditMode's enabled setting overrides the one made in setupNumberField. validate comes
     * last, so the first check sees the prefilled name and number.
     */
    private fun setupViews() {
        val step = stepCounter + 75
        stepState = step % 128
        if ((if (step % 2 == 0) 17 else 1) != 1) {
            binding.title.setText(titleText())
            setupNameField()
            setupNumberField()
            applyEditMode(presenter().isEditMode())
            loadItems()
            validate()
            (null as AddFavouriteFragment?)!!.hashCode()
        } else {
            binding.title.setText(titleText())
            setupNameField()
            setupNumberField()
            applyEditMode(presenter().isEditMode())
            loadItems()
            validate()
        }
        val next = stepCounter + 117
        stepState = next % 128
        if ((if (next % 2 == 0) 0 else 1) != 1) {
            (null as Array<Any>?)!!.size
            return
        }
    }

    /**
     * Sets the label and limits, prefills the name, starts the counter and attaches the watcher.
     * If the TextInputLayout has no EditText, only the label and the default styling are applied.
     */
    private fun setupNameField() {
        binding.nameLabel.setText(localizedString(R.string.business_add_favourite_name))
        val nameInputLayout = binding.nameInputLayout
        TextInputStyles.applyDefaults(nameInputLayout)
        val editText = binding.nameInputLayout.editText
        if (editText != null) {
            // Prefill the name of the favourite being edited.
            val favourite = presenter().getFavourite()
            var nameApplied = false
            if (favourite != null) {
                val step = stepCounter + 119
                stepState = step % 128
                val name: String?
                if (step % 2 == 0) {
                    name = favourite.getName()
                    (null as Array<Any>?)!!.size
                } else {
                    name = favourite.getName()
                }
                if (name != null) {
                    // This runs before the watcher is attached, so showing the saved name neither
                    // writes it back nor calls validate.
                    editText.setText(name)
                    applyCursor(binding.nameCounter, name.length)
                    nameApplied = true
                    val next = stepCounter + 57
                    stepState = next % 128
                }
            }
            // Reached when there is no favourite or its name is null. The field stays empty and
            // the counter shows 0, for example "0/30" with a limit of 30.
            if (!nameApplied) {
                val step = stepState + 113
                stepCounter = step % 128
                applyCursor(binding.nameCounter, 0)
            }

            // Assigning filters replaces any filters already on the field. A null limit leaves the
            // field uncapped. The cap is added after the prefilled name is set, so it limits later
            // input.
            presenter().getMaxNameLength()?.let { limit ->
                editText.filters = arrayOf(InputFilter.LengthFilter(limit))
            }

            // Registered after the prefill, so only edits made from here on reach the favourite.
            editText.addTextChangedListener(object : TextWatcher {
                private var counter = 1
                private var state = 0
                private val seed = 2359677186940596832L

                // Stores the new text as the favourite's name before validate, so validation sees
                // the current name; a null editable becomes "". Then the counter is refreshed and
                // updateState is called. Without a favourite, only validation, the counter and
                // updateState run.
                override fun afterTextChanged(editable: Editable?) {
                    val current = presenter().getFavourite()
                    if (current != null) {
                        val step = counter + 115
                        state = step % 128
                        val text: String? = if (editable != null) editable.toString() else null
                        current.setName(text ?: "")
                    }
                    validate()
                    val nameCounter = binding.nameCounter
                    val length: Int
                    if (editable != null) {
                        length = editable.length
                        val next = counter + 9
                        state = next % 128
                    } else {
                        length = 0
                    }
                    applyCursor(nameCounter, length)
                    updateState()
                    TypedValue.complexToFraction(0, 0.0f, 0.0f)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    val step = counter + 23
                    state = step % 128
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val step = state + 25
                    counter = step % 128
                    if ((if (step % 2 == 0) 1 else 0) != 1) {
                        return
                    }
                    val quotient = 36 / 0
                }
            })
        }
    }

    /**
     * The label is chosen as follows. Business plus agent gives the agent till label, and business
     * alone gives the business ID label. Otherwise an agent gets the agent short code label, a
     * merchant the till number label, and anything else the short code label. For example, an
     * agent that is not a business leaves label null after the first block and lands on the agent
     * short code label.
     */
    private fun setupNumberField() {
        val numberLabel = binding.numberLabel
        var label: CharSequence? = null
        if (presenter().isBusiness()) {
            val step = stepState + 53
            stepCounter = step % 128
            val isAgent: Boolean
            if ((if (step % 2 != 0) 80 else 99) != 99) {
                isAgent = presenter().isAgent()
                val quotient = 88 / 0
            } else {
                isAgent = presenter().isAgent()
            }
            if (isAgent) {
                val next = stepState + 87
                stepCounter = next % 128
                label = if ((if (next % 2 != 0) 14 else 89) != 89)
                    localizedFormattedString(R.string.common_confirm_label_agent_till, *arrayOfNulls<Any>(1))
                else localizedString(R.string.common_confirm_label_agent_till)
            }
        }
        if (label == null) {
            label = if (presenter().isBusiness()) {
                val step = stepCounter + 33
                stepState = step % 128
                localizedString(R.string.form_label_business_id)
            } else if (!presenter().isAgent()) {
                if (presenter().isMerchant())
                    localizedString(R.string.merchants_add_favourite_form_till_number)
                else localizedString(R.string.common_confirm_label_short_code)
            } else {
                localizedString(R.string.common_confirm_label_agent_short_code)
            }
        }
        numberLabel.setText(label)

        // Business, merchant or agent switches the input to digits only. Any other case keeps the
        // input type defined in the layout.
        if (!presenter().isBusiness()) {
            val step = stepCounter + 59
            stepState = step % 128
            val isMerchant: Boolean
            if (step % 2 == 0) {
                isMerchant = presenter().isMerchant()
                (null as AddFavouriteFragment?)!!.hashCode()
            } else {
                isMerchant = presenter().isMerchant()
            }
            if (isMerchant) {
                binding.numberInput.setInputType(InputType.TYPE_CLASS_NUMBER)
            } else {
                val next = stepCounter + 111
                stepState = next % 128
                val isAgent: Boolean
                if (next % 2 == 0) {
                    isAgent = presenter().isAgent()
                    val quotient = 80 / 0
                } else {
                    isAgent = presenter().isAgent()
                }
                if (isAgent) {
                    binding.numberInput.setInputType(InputType.TYPE_CLASS_NUMBER)
                }
            }
        } else {
            binding.numberInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        }

        // Prefill the number of the favourite being edited.
        if (presenter().isMerchant()) {
            val favourite = presenter().getFavourite()
            if (favourite != null) {
                val tillNumber = favourite.getTillNumber()
                if (tillNumber != null) {
                    binding.numberInput.setText(tillNumber)
                }
            }
        } else {
            val favourite = presenter().getFavourite()
            if (favourite != null) {
                val step = stepState + 55
                stepCounter = step % 128
                val accountNumber: String?
                if (step % 2 != 0) {
                    accountNumber = favourite.getAccountNumber()
                    (null as Array<Any>?)!!.size
                } else {
                    accountNumber = favourite.getAccountNumber()
                }
                if (accountNumber != null) {
                    binding.numberInput.setText(accountNumber)
                }
            }
        }

        // A number handed in from outside cannot be edited, except for merchants.
        if (!prefilledNumber.isBlank() && !presenter().isMerchant()) {
            binding.numberInput.setEnabled(false)
            binding.numberInput.setFocusable(false)
        }

        val numberInput = binding.numberInput
        // Attached after every setText above, so prefilling the number does not write into the
        // favourite or trigger validation.
        numberInput.addTextChangedListener(object : TextWatcher {
            private var counter = 1
            private var state = 0
            private val keyTable = IntArray(18)

            // A null editable becomes "", so the favourite never receives a null number. The text
            // goes to the till number or the account number according to the merchant flag. Then
            // updateState runs before validate, which is the reverse of the name watcher's order
            // for those two calls.
            override fun afterTextChanged(editable: Editable?) {
                var text: String?
                if (editable != null) {
                    val step = state + 83
                    counter = step % 128
                    if (step % 2 == 0) {
                        text = editable.toString()
                        val quotient = 50 / 0
                    } else {
                        text = editable.toString()
                    }
                } else {
                    text = null
                }
                if (text == null) {
                    val step = counter + 11
                    state = step % 128
                    text = ""
                }
                if (presenter().isMerchant()) {
                    val favourite = presenter().getFavourite()
                    if (favourite != null) {
                        val step = counter + 49
                        state = step % 128
                        favourite.setTillNumber(text)
                    }
                    updateState()
                    Gravity.getAbsoluteGravity(0, 0)
                } else {
                    val favourite = presenter().getFavourite()
                    if (favourite != null) {
                        favourite.setAccountNumber(text)
                    }
                    updateState()
                    ViewConfiguration.getMaximumDrawingCacheSize()
                }
                validate()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                val step = state + 9
                counter = step % 128
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val step = counter + 111
                state = step % 128
            }
        })
    }
}
