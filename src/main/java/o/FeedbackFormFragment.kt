package o

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import app.FeedbackSuccessFragment
import com.ixvoza.mpesa.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.FragmentExtensions.replaceFragment

/**
 * The feedback form of one section (opened by o/JsApiDispatcher.kt when a section is picked): the section's label,
 * the text to send and the send button, on the form's view model o.JsTimerTask (`launchCollect(section id)`,
 * `submit(text)`, its `stateFlow`). While it sends, the loading text shows and the button is off; a failure shows its
 * message; a success opens app.FeedbackSuccessFragment of the same kind in the form's place.
 */
class FeedbackFormFragment private constructor(
    private val feedbackType: FeedbackType,
    private val section: FeedbackSection
) : Fragment(R.layout.fragment_feedback_form) {

    private val task: JsTimerTask by viewModel { parametersOf(feedbackType) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        task.launchCollect(section.payload)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.feedbackSection)!!.text = section.key
        val text = view.findViewById<EditText>(R.id.feedbackText)!!
        val message = view.findViewById<TextView>(R.id.feedbackMessage)!!
        val send = view.findViewById<Button>(R.id.feedbackSend)!!
        send.setOnClickListener {
            prepareNavigation()
            task.submit(text.text.toString())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                task.stateFlow.collect { state -> show(state, send, message) }
            }
        }
    }

    private fun show(state: SubmitState?, send: Button, message: TextView) {
        when (state) {
            is SubmitState.Loading -> {
                send.isEnabled = false
                message.visibility = View.VISIBLE
                message.setText(
                    if (feedbackType == FeedbackType.REPORT_PROBLEM) R.string.user_feedback_submit_loading_message_report_problem
                    else R.string.user_feedback_submit_loading_message
                )
            }
            is SubmitState.Error -> {
                send.isEnabled = true
                message.visibility = if (state.message.isEmpty()) View.GONE else View.VISIBLE
                message.text = state.message
            }
            SubmitState.Success -> {
                send.isEnabled = true
                message.visibility = View.GONE
                replaceFragment(parentFragment ?: this, R.id.fragmentContent, FeedbackSuccessFragment.newInstance(feedbackType))
            }
            null -> {
                send.isEnabled = true
                message.visibility = View.GONE
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(feedbackType: FeedbackType, section: FeedbackSection): FeedbackFormFragment =
            FeedbackFormFragment(feedbackType, section)
    }
}
