package o

/**
 * The kind of a stored feedback draft, read back from its stored name: general feedback, a problem
 * report, or none.
 */
enum class FeedbackOption {
    FEEDBACK,
    REPORT_PROBLEM,
    NONE
}
