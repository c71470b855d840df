package o

/**
 * The kind of feedback the user sends from the feedback screens: general feedback or a problem
 * report (the screens branch on it for their texts).
 */
enum class FeedbackType {
    FEEDBACK,
    REPORT_PROBLEM
}
