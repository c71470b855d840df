package o

// Animates the offset from its current value to [target].
internal class MinValueAnimation(saved: OffsetState, target: Float, completion: ResumeHandle<in MinValueAnimation>?) :
    SuspendBlock(1, completion), UnaryFunction<Any?, Any?> {

    private val saved: OffsetState
    private val target: Float

    init {
        this.saved = saved
        this.target = target
    }

    override fun create(completion: ResumeHandle<*>?): ResumeHandle<EmptyResult> {
        return MinValueAnimation(saved, target, completion as ResumeHandle<in MinValueAnimation>?) as ResumeHandle<EmptyResult>
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as ResumeHandle<*>?) as MinValueAnimation).invokeSuspend(EmptyResult.INSTANCE)
    }

    /**
     * Label 0 starts the animation and label 1 resumes after it finishes; any other label means
     * resume ran before invoke.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is Outcome.Failure)
                    throw result.exception
                // The spring starts from the offset as it is when the coroutine runs, not when it
                // was created, so an interrupted animation continues smoothly.
                val current = OffsetState.offsetOf(saved)
                val updater = MinValueUpdater(saved) as BinaryFunction<Float, Float, EmptyResult>
                // The label is set before the call so that a suspended animation resumes into
                // branch 1.
                label = 1
                // The initial velocity is zero, so each animation starts from rest even if a
                // previous one was moving.
                if (ValueAnimations.animate(
                        current, target, 0f,
                        SpringSpecs.create(),
                        updater,
                        this as ResumeHandle<Any?>
                    ) === suspended
                )
                    return suspended
            }
            1 -> {
                if (result is Outcome.Failure)
                    throw result.exception
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return EmptyResult.INSTANCE
    }

    private var label: Int = 0
}
