package app

import o.StringUtils2

/**
 * Holds a success flag and four string values; [second] falls back to a generated value.
 */
class AuthExecuteResult(
    val flag: Boolean = false,
    val first: String? = null,
    val second: String = StringUtils2.emptyString(),
    val third: String? = null,
    val fourth: String? = null,
)
