/*
 * Custom snackbar content that inflates a layout holding a message text and an action button, then
 * exposes setters for the text and the button's click handler; the snackbar animation callbacks do
 * nothing.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.ContentViewCallback
import com.calmetra.android.ui.components.R

/**
 * A cohesive view to be used inside a snackbar with action.
 */
class ActionSnackbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    private val messageView: TextView
    private val actionButton: MaterialButton

    /**
     * Inflation must run before the lookups, and the !! throws if the layout lacks either id.
     */
    init {
        inflate(context, R.layout.action_snackbar_view, this)
        actionButton = findViewById(R.id.actionSnackbarActionButton)!!
        messageView = findViewById(R.id.actionSnackbarText)!!
    }

    override fun animateContentIn(i: Int, i2: Int) {
    }

    override fun animateContentOut(i: Int, i2: Int) {
    }

    fun setButtonClickListener(action: (View) -> Unit) {
        // Calling this again replaces the earlier listener.
        actionButton.setOnClickListener { action(it) }
    }

    fun setMessage(message: String) {
        messageView.text = message
    }
}
