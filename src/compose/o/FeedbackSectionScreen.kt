package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.ixvoza.mpesa.R

/**
 * The feedback sections screen (o/JsApiDispatcher.kt): the title, the description and the sections to pick, with a
 * back action. The screen itself is o.JsApiHandler2.invokeCallback, the compiled form of this composable.
 */
@Composable
fun FeedbackSectionScreen(
    title: String,
    description: String,
    sections: List<JsTimer>,
    onSelect: (JsTimer) -> Unit,
    onBack: () -> Unit
) {
    JsApiHandler2.invokeCallback(title, description, sections, onSelect, onBack, currentComposer, 0)
}

/**
 * Shows the sections screen of [task] in [view] (the plain call that o/JsApiDispatcher.kt makes: the main tree is built
 * without the Compose plugin): the texts of [type], the task's sections as they load.
 */
fun setFeedbackSectionsContent(
    view: ComposeView,
    task: JsTimerTask,
    type: FeedbackType,
    onSelect: (JsTimer) -> Unit,
    onBack: () -> Unit
) {
    view.setContent {
        val sections by task.timers.collectAsState()
        val (title, description) = when (type) {
            FeedbackType.FEEDBACK ->
                stringResource(R.string.user_feedback_select_section_title) to
                    stringResource(R.string.user_feedback_select_section_description)
            FeedbackType.REPORT_PROBLEM ->
                stringResource(R.string.user_feedback_select_section_title_report_problem) to
                    stringResource(R.string.user_feedback_select_section_description_report_problem)
        }
        FeedbackSectionScreen(title, description, sections, onSelect, onBack)
    }
}
