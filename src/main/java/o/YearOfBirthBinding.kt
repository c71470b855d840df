package o

import androidx.core.view.ViewCompat
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.R

/** The view binding of fragment_year_of_birth (o/YearOfBirthFragment.kt). */
class YearOfBirthBinding private constructor(
    private val rootView: LinearLayout,
    val setTitle: TextView,
    val setSubtitle: TextView,
    val inputText: LabeledInputBinding,
    val setFieldError: Button
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): YearOfBirthBinding = YearOfBirthBinding(
            view as LinearLayout,
            ViewCompat.requireViewById(view, R.id.setTitle),
            ViewCompat.requireViewById(view, R.id.setSubtitle),
            LabeledInputBinding.bind(ViewCompat.requireViewById(view, R.id.inputText)),
            ViewCompat.requireViewById(view, R.id.setFieldError)
        )
    }
}

/** The view binding of labeled_input: a label over a text field. */
class LabeledInputBinding private constructor(
    private val rootView: LinearLayout,
    val label: TextView,
    val input: EditText
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): LabeledInputBinding =
            LabeledInputBinding(view as LinearLayout, ViewCompat.requireViewById(view, R.id.label), ViewCompat.requireViewById(view, R.id.input))
    }
}
