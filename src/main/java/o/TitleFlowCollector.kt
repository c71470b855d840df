/*
 * Receives ApiResult values from a flow and, on success, passes two texts to
 * ExtensionPage.applyResult, replacing a null text with an empty string. emit casts each value and
 * hands it to handleResult. Results that are not successes leave the page unchanged.
 */
package o

import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.flow.FlowCollector

/**
 * The two texts are fixed at construction and reused for every emission.
 */
internal class TitleFlowCollector(private val primaryText: String?, private val secondaryText: String?) : FlowCollector<Any> {
    companion object {
        private var cipherKey: Long = 2162807563057193416
        // Counters for the parity checks; some of the branches they pick throw on purpose
        private var guardState: Int = 1
        private var guardStateNext: Int = 0
        private var cipherTable: CharArray = CharArray(0)
    }

    override suspend fun emit(value: Any) {
        val i = guardState + 87
        guardStateNext = i % 128
        // A value that is not an ApiResult fails this cast with ClassCastException.
        handleResult(value as ApiResult<Boolean>)
        val i2 = guardStateNext + 121
        guardState = i2 % 128
        if (i2 % 2 != 0) {
            return
        }
        (null as Array<Any?>?)!!.size
    }

    private fun handleResult(result: ApiResult<Boolean>): Any? {
        // The results of these calls are discarded. Only the success check below decides whether
        // the page is updated.
        ExtensionPage.instance.onRetainCustomNonConfigurationInstance()
        ViewConfiguration.getTouchSlop()
        View.combineMeasuredStates(0, 0)
        ExpandableListView.getPackedPositionChild(0L)
        if (result.isSuccess) {
            val i1 = guardState + 11
            guardStateNext = i1 % 128
            val page = ExtensionPage.instance
            val first = primaryText ?: ""
            var second = ""
            val text = secondaryText
            if (text != null) {
                val i2 = guardStateNext + 93
                guardState = i2 % 128
                second = text
            }
            // For example, with primaryText "A" and a null secondaryText, this call receives "A"
            // and "".
            ExtensionPage.applyResult(page, first, second)
        }
        return Unit
    }
}
