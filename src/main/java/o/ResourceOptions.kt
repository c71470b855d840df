package o

/** The event o.ScreenFieldBinder posts when its form's values changed: all the form's values by name. */
class ResourceOptions(@JvmField val values: Map<String, String?>) {
    /** The text helpers that o/PatternFactory.kt and o/PatternUtils.kt call under this name. */
    companion object {
        @JvmStatic
        fun hasText(text: CharSequence?): Boolean = !text.isNullOrEmpty()

        /** What o/PatternUtils.kt's `escapeText` puts in place of each match: nothing (the default-text row). */
        @JvmStatic
        fun replacement(): String = StringUtils2.emptyString()

        /** The text o/ExtensionFlowSource.kt puts in its flows' log ids: empty, as o.SearchTexts' `value()`. */
        @JvmStatic
        fun value(): String = StringUtils2.emptyString()

        /** Whether o/RVEThreadTypeFlag.kt's content key is on: it is when it holds text. */
        @JvmStatic
        fun isEnabled(text: CharSequence?): Boolean = hasText(text)
    }
}
