package o

internal class IconTask(private val worker: StepForm) :
    BaseLambda<StepIcon?>(0),
    FieldInfo {

    /**
     * Delegates to icon(), so both always return the same worker.icon value.
     */
    override fun invoke(): StepIcon? = icon()
    fun icon(): StepIcon? = worker.icon
}
