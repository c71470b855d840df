package o

/**
 * The app's start-up pre-conditions as o/JobJoinContinuation.kt runs them: once a running job is cancelled, the
 * checker takes the steps in the order given. Written from that caller (DEVELOPERS.md step 3): the steps are the
 * constants it names, in its order; the checker is an interface, as nothing in the tree shows how a step is
 * checked, and nothing implements it yet.
 */
interface PreConditionChecker {
    suspend fun runSteps(steps: List<PreConditionStep>)

    companion object {
        suspend fun runSteps(checker: PreConditionChecker, steps: List<PreConditionStep>) = checker.runSteps(steps)
    }
}

enum class PreConditionStep {
    ON_PERMISSIONS_GRANTED,
    CHECK_ROOT,
    CHECK_HOOK_DETECTION,
    CHECK_DEVICE_IS_NOT_VIRTUAL_MACHINE,
    CHECK_DB_INTEGRITY,
    RESET_PRE_CONDITIONS,
    CHECK_CONNECTION_STATUS,
    CHECK_APK_TAMPERED,
    CHECK_GOOGLE_PLAY_SERVICES_MISSING,
    FRAUD_PREVENTION,
    OTT,
}
