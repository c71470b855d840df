package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class AnalyticActionLambda(
    private val analyticService: AnalyticService,
    private val action: String
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        val step = stepCounter + 7
        branchCounter = step % 128
        val result: Unit
        // The counters keep this step even, so the odd branch does not run.
        if (step % 2 != 0) {
            dispatchAction()
            result = Unit
            val unreachable = 10 / 0
        } else {
            dispatchAction()
            result = Unit
        }
        return result
    }

    private fun dispatchAction() {
        val step = branchCounter + 27
        stepCounter = step % 128
        val parity = step % 2
        analyticService.trackAction(action)
        val nextStep = branchCounter + 13
        stepCounter = nextStep % 128
        val nextParity = nextStep % 2
    }

    companion object {
        // Counters that only steer the branch choice in invoke().
        private var stepCounter = 1
        private var branchCounter = 0
    }
}
