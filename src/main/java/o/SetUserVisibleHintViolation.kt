/*
 * SetUserVisibleHintViolation supplies progress-indicator defaults. The threshold is read from
 * IndicatorTokens once, when the object initialises, and is returned unchanged. The circular color
 * is resolved through ColorResolver inside a composer group wrapped in an optional trace section.
 */
package o

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress

object SetUserVisibleHintViolation {
    /**
     * The threshold is computed once at object initialisation, so later token changes are not
     * seen.
     */
    private val threshold: Float = IndicatorTokens.threshold()

    init {
        SpringSettings(1.0f, 50.0f, 0.001f)
    }

    @JvmStatic
    fun getCircularColor(composer: GroupRecorder): Long {
        // startGroup must be paired with endGroup under the same composer, and the trace section
        // closes only when tracing is active.
        composer.startGroup(1803349725)
        if (isTraceInProgress()) {
            traceEventStart(1803349725, 0, -1, "androidx.compose.material3.ProgressIndicatorDefaults.<get-circularColor> (ProgressIndicator.kt:400)")
        }
        val value = ColorResolver.resolve(IndicatorTokens.colorKey(), composer)
        if (isTraceInProgress()) traceEventEnd()
        composer.endGroup()
        return value
    }

    @JvmStatic
    fun getThreshold(): Float {
        return threshold
    }

}
