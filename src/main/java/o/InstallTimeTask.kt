package o

/**
 * Reads worker.section fresh on every call; zero-argument lambda with no cached value.
 */
internal class InstallTimeTask(private val worker: StepForm) :
    BaseLambda<StepSection>(0),
    FieldInfo {
    fun installEndTime(): StepSection = worker.section

    override fun invoke(): StepSection = installEndTime()
}
