package o

import java.util.regex.Pattern

/** Kotlin's `Regex(pattern, RegexOption)` in the form Java reads it (o/getPBRpcProxy.java): the compiled [pattern]. */
class TextRegex(patternText: String, option: MatchOption) {
    @JvmField
    val pattern: Pattern = Pattern.compile(patternText, option.flags)
}

/** The options of a o.TextRegex, as Kotlin's RegexOption: each a java.util.regex flag. */
enum class MatchOption(@JvmField val flags: Int) {
    IGNORE_CASE(Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE),
    MULTILINE(Pattern.MULTILINE)
}
