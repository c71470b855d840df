package o

/** Tracks the user's actions by name (o/AnalyticActionLambda.kt). */
interface AnalyticService {
    fun trackAction(action: String)
}
