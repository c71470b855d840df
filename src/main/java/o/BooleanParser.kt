package o

/** A stored flag's text as a Boolean (o/RVEThreadType.kt): "true" in any case is true; anything else, or none, is false. */
object BooleanParser {
    @JvmStatic
    fun parse(text: String?): Boolean = text.toBoolean()
}
