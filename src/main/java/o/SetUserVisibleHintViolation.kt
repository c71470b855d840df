package o

object SetUserVisibleHintViolation {
    private val threshold: Float = IndicatorTokens.threshold()

    init {
        SpringSettings(1.0f, 50.0f, 0.001f)
    }

    @JvmStatic
    fun getCircularColor(composer: GroupRecorder): Long {
        composer.startGroup(1803349725)
        if (Tracing.isEnabled()) {
            Tracing.begin("androidx.compose.material3.ProgressIndicatorDefaults.<get-circularColor> (ProgressIndicator.kt:400)")
        }
        val value = ColorResolver.resolve(IndicatorTokens.colorKey(), composer)
        Tracing.isEnabled()
        composer.endGroup()
        return value
    }

    @JvmStatic
    fun getThreshold(): Float {
        return threshold
    }

}
