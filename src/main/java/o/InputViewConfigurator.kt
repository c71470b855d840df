package o

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.ixvoza.mpesa.R
import com.calmetra.configurationmanager.entities.modules.ConfigInputModule

@Suppress("unused")
class InputViewConfigurator(
    module: ConfigInputModule<*>,
    listener: CheckableInputListener
) : InputModuleView(module, listener) {

    override fun write(view: View) {
        super.write(view)
        setupViews(view)
    }

    private fun setupViews(view: View) {
        view.visibility = 0
        showLabelLayout(view)
        setupInputLayout(view)
        hideCheckedValueLayout(view)
    }

    private fun setupInputLayout(view: View) {
        val inputLayout: View = view.findViewById<View>(R.id.InputLayout)!!
        inputLayout.visibility = 0
        val context: Context = view.context
        // Height comes from a dimension resource rounded to whole pixels; requestLayout and
        // invalidate make the new height and background take effect on a view that may already be
        // laid out.
        inputLayout.layoutParams.height = multiLineInputHeight(context)
        inputLayout.requestLayout()
        inputLayout.invalidate()
        val readOnly: Boolean? = module.isReadOnly()
        // Comparing against Boolean.TRUE treats a null read-only flag as editable, so only an
        // explicit true gives the disabled background.
        if (java.lang.Boolean.TRUE == readOnly) {
            inputLayout.setBackgroundResource(R.drawable.bg_label_input_input_layout_disabled)
        } else {
            inputLayout.setBackgroundResource(R.drawable.bg_label_input_input_layout_inactive)
        }
        setupInputView(view)
    }

    private fun setupInputView(view: View) {
        val inputView: TextView = view.findViewById<TextView>(R.id.InputView)!!
        inputView.visibility = 0
        // 51 is Gravity.TOP or Gravity.LEFT, so multi-line text starts at the top-left corner
        // instead of being centered.
        inputView.gravity = 51
        inputView.isVerticalScrollBarEnabled = true
        inputView.isHorizontalScrollBarEnabled = false
        val readOnly: Boolean? = module.isReadOnly()
        // Same null-as-editable rule as the background; the read-only branch clears both
        // listeners, so a view written earlier as editable does not keep its touch and click
        // handlers.
        if (java.lang.Boolean.TRUE != readOnly) {
            // The captured inputView is passed along so onInputTouch can check that the touched
            // view is this same view.
            inputView.setOnTouchListener { touched, event -> onInputTouch(inputView, touched, event) }
            inputView.setOnClickListener(this)
            inputView.isEnabled = true
            inputView.isFocusable = true
        } else {
            inputView.setOnTouchListener(null)
            inputView.setOnClickListener(null)
            inputView.isEnabled = false
            inputView.isFocusable = false
        }
    }

    companion object {

        private fun showLabelLayout(view: View) {
            view.findViewById<View>(R.id.InputLabelAndExtraLayout)!!.visibility = 0
        }

        private fun hideCheckedValueLayout(view: View) {
            val checkedValueLayout: View = view.findViewById<View>(R.id.InputCheckedValueLayout)!!
            // 8 is View.GONE, so the checked-value row takes no space in the layout.
            checkedValueLayout.visibility = 8
        }

        private fun multiLineInputHeight(context: Context): Int {
            return context.resources.getDimensionPixelSize(R.dimen.label_input_input_layout_height_multi_line)
        }

        // Keeps scrolling parents from stealing the gesture while the multi-line input is touched.
        private fun onInputTouch(inputView: TextView, touched: View, event: MotionEvent): Boolean {
            val parent = touched.parent
            if (parent != null && inputView === touched) {
                parent.requestDisallowInterceptTouchEvent(true)
                // Masking with 0xff keeps only the action code and drops the pointer-index bits of
                // multi-touch events.
                val action = event.action and 0xff
                // 1 is ACTION_UP and 3 is ACTION_CANCEL: once the gesture ends, parents may
                // intercept again, while every other action leaves the disallow request in place.
                if (action == 1 || action == 3) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event unconsumed, so the TextView still runs its own
            // scrolling and click handling.
            return false
        }
    }
}
