package o

// The event o/BaseEmbedView.java posts on the reply to REPORT_FORM (success, or the error text).
data class EmbedResult(val success: Boolean, val error: String? = null)
